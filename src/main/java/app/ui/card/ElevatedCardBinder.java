/*
 * Holds every argument of one TunnelStatusPageKt.TunnelStatusPage call and, when invoked with a
 * composer, makes that same call again. The nineteen captured values are passed through unchanged
 * in constructor order, followed by the composer and two flag ints derived from changedFlags and
 * changedFlags2. The instance has no state beyond its final fields, so each invoke repeats the
 * same call apart from the composer it is given.
 */
package app.ui.card;

import app.alretra.ui.LogMenuAction;
import app.alretra.ui.ResumeFromPause;
import app.alretra.ui.MainActions;
import app.alretra.ui.TunnelState;
import app.alretra.ui.TunnelListRefresh;
import app.alretra.ui.WidgetSettingsHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ElevatedCardBinder extends Lambda implements Function2 {
    public final TunnelState theme;
    public final boolean isDragged;
    public final boolean isPressed;
    public final boolean isFocused;
    public final boolean isSticky;
    public final boolean isCompact;
    public final boolean isOutlined;
    public final boolean isElevated;
    public final boolean isClickable;
    public final MainActions leadingContent;
    public final boolean isEnabled;
    public final MainActions trailingContent;
    public final TunnelListRefresh contentPadding;
    public final MainActions titleContent;
    public final MainActions subtitleContent;
    public final boolean hasShadow;
    public final WidgetSettingsHandler shape;
    public final LogMenuAction colors;
    public final ResumeFromPause elevation;
    /**
     * Stored as given; invoke sets its lowest bit before handing it to M.p_2.S.
     */
    public final int changedFlags;
    /**
     * Unlike changedFlags, this goes to M.p_2.S without bit 0 being set first.
     */
    public final int changedFlags2;

    public ElevatedCardBinder(
        TunnelState theme,
        boolean isDragged,
        boolean isPressed,
        boolean isFocused,
        boolean isSticky,
        boolean isCompact,
        boolean isOutlined,
        boolean isElevated,
        boolean isClickable,
        MainActions leadingContent,
        boolean isEnabled,
        MainActions trailingContent,
        TunnelListRefresh contentPadding,
        MainActions titleContent,
        MainActions subtitleContent,
        boolean hasShadow,
        WidgetSettingsHandler shape,
        LogMenuAction colors,
        ResumeFromPause elevation,
        int changedFlags,
        int changedFlags2
    ) {
        super(2);
        this.theme = theme;
        this.isDragged = isDragged;
        this.isPressed = isPressed;
        this.isFocused = isFocused;
        this.isSticky = isSticky;
        this.isCompact = isCompact;
        this.isOutlined = isOutlined;
        this.isElevated = isElevated;
        this.isClickable = isClickable;
        this.leadingContent = leadingContent;
        this.isEnabled = isEnabled;
        this.trailingContent = trailingContent;
        this.contentPadding = contentPadding;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.hasShadow = hasShadow;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not an M.o_2 makes invoke throw ClassCastException. The changed
        // argument is read as a Number but its value is not used, because the flags come from the
        // captured fields instead.
        M.o_2 composer1 = (M.o_2) composer;
        ((Number) changed).intValue();
        // Example: changedFlags 6 becomes 6 | 1 = 7 before M.p_2.S sees it, while 5, which already
        // has bit 0 set, is passed unchanged.
        int flags = M.p_2.S(this.changedFlags | 1);
        // The argument order must stay in step with both the constructor and the callee: the
        // composer follows the last captured value, and the two derived flag ints close the list.
        status.TunnelStatusPageKt.TunnelStatusPage(
            this.theme,
            this.isDragged,
            this.isPressed,
            this.isFocused,
            this.isSticky,
            this.isCompact,
            this.isOutlined,
            this.isElevated,
            this.isClickable,
            this.leadingContent,
            this.isEnabled,
            this.trailingContent,
            this.contentPadding,
            this.titleContent,
            this.subtitleContent,
            this.hasShadow,
            this.shape,
            this.colors,
            this.elevation,
            composer1,
            flags,
            M.p_2.S(this.changedFlags2));
        // Function2 needs an object result, so Unit.INSTANCE is returned and nothing is computed
        // for the caller.
        return Unit.INSTANCE;
    }
}
