/*
 * Emits an elevated card's body into a Compose ColumnScope through the runtime ComposerImpl, and
 * the kind field chooses the layout. Kind 0 builds a padded column with a title, a row bound to
 * checked and callback, a field bound to value and handler that exists only while checked is true,
 * and a closing note. Any other kind builds a status column from a TunnelState: network text, an
 * optional tunnel line, a device count, three StatusIndicator labels, a row bound to checked and
 * callback, and a trailing element bound to handler. Every value comes from final fields set at
 * construction.
 */
package app.ui.card;

import K.TextKt;
import K.Typography;
import K.TypographyKt;

import M.ComposerImpl;
import M.SkippableUpdater;

import kotlin.Function;
import T1.Unit;

import Y.Modifier;

import bridge.FillElement;
import bridge.PaddingKt;
import bridge.SizeKt;

import f2.Function0;
import f2.Function3;

import g2.Intrinsics;
import g2.Lambda;

import q0.LayoutKt;
import q0.MeasurePolicy;

import s0.ComposeUiNode;

import app.alretra.ui.LogMenuAction;
import app.alretra.ui.PingSettings;
import app.alretra.ui.TunnelState;
import app.alretra.ui.WidgetKt;
import app.alretra.ui.WidgetSettingsHandler;

import widgets.StatusIndicator;

import x.Arrangement;
import x.ColumnKt;
import x.ColumnScope;
import x.RowKt;


/**
 * Shared three-argument lambda; {@code kind} selects which card body or modifier {@link #invoke} builds.
 */
public final class CardContentLambda extends Lambda implements Function3 {

    /**
     * Selects the branch of invoke: 0 picks the kind-0 layout, and every other value, including
     * the 1 set by the four-argument constructor, falls to the default tunnel status layout.
     */
    public final int kind;

    /**
     * Holds a String for kind 0, passed as the field's current text, and a TunnelState for every
     * other kind; invoke casts it according to kind, so the constructor used must match the kind.
     */
    public final Object value;

    /**
     * Edit handler for the field in kind 0, cast to PingSettings; in the default branch it is the
     * LogMenuAction handed to the trailing element together with checked.
     */
    public final Object handler;

    /**
     * State of the checked row. In kind 0 it also decides whether the field is emitted, and in the
     * default branch it picks which of two label resources follows the row and is passed to the
     * trailing element.
     */
    public final boolean checked;

    /**
     * Change callback for the checked row, cast to PingSettings in kind 0 and to
     * WidgetSettingsHandler in the default branch.
     */
    public final Function callback;

    /**
     * Builds the tunnel status variant: kind is fixed at 1, so invoke takes the default branch and
     * casts value, handler and callback back to the types received here.
     */
    public CardContentLambda(TunnelState tunnelState, LogMenuAction logMenuAction, boolean checked, WidgetSettingsHandler widgetSettingsHandler) {
        super(3);
        this.kind = 1;
        this.value = tunnelState;
        this.handler = logMenuAction;
        this.checked = checked;
        this.callback = widgetSettingsHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the ColumnScope receiver, obj2 the ComposerImpl and obj3 the boxed changed
        // bitmask, in the order Function3 delivers them; each branch returns Unit.INSTANCE.
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ElevatedCard");
                // The body is skipped only when the changed bits under mask 81 equal 16 and the
                // composer reports it may skip. For example, changed 16 gives 16 & 81 = 16, so a
                // skipping composer jumps to the group end, while changed 0 gives 0 and the body
                // runs.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    Y.l_2 modifierCompanion = Y.l_2.a;
                    Modifier paddedModifier = PaddingKt.g(modifierCompanion, 16);
                    x.e_2 columnSpacing = Arrangement.g(12);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, Y.b_2.l, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // The compound key hash and the current composition locals are captured before
                    // the node starts, so they can be written into that node by the setters below.
                    int columnKeyHash = composer.compoundKeyHash;
                    M.j0_2 columnLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.c.getClass();
                    s0.l_2 nodeConstructor = s0.g_2.b;
                    U.a_2 columnContent = LayoutKt.i(paddedModifier);
                    composer.startReusableNode();
                    // On first composition a new layout node is created from nodeConstructor; on
                    // recomposition the node already at this position is reused, so the setters
                    // below update it rather than rebuild it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    s0.f_2 setMeasurePolicy = s0.g_2.e;
                    M.p_2.R(composer, setMeasurePolicy, columnPolicy);
                    s0.f_2 setLocals = s0.g_2.d;
                    M.p_2.R(composer, setLocals, columnLocals);
                    s0.f_2 setKeyHash = s0.g_2.f;
                    // The key-hash setter runs on insertion, or when composer.L() no longer equals
                    // the captured hash, so an unchanged node skips the write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                        E.s_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    E.s_2.o(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                    String title = F1.v_2.I(2131558542, composer);
                    M.T0_2 localTypography = TypographyKt.a;
                    TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).h, composer, 0, 0, 65534);
                    Y.f_2 centerVertically = Y.b_2.j;
                    composer.startReplaceableGroup(693286680);
                    // The row gets Arrangement.a with vertical alignment Y.b_2.j and a bare
                    // modifier with no padding, so it sits directly inside the padded column.
                    MeasurePolicy rowPolicy = RowKt.a(Arrangement.a, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.compoundKeyHash;
                    M.j0_2 rowLocals = composer.getCurrentCompositionLocalMap();
                    U.a_2 rowContent = LayoutKt.i(modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    M.p_2.R(composer, setMeasurePolicy, rowPolicy);
                    M.p_2.R(composer, setLocals, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                        E.s_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    E.s_2.o(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                    // The row and the field gate below read the same checked value, so within one
                    // composition they always agree.
                    PingSettings onCheckedChange = (PingSettings) this.callback;
                    boolean checked = this.checked;
                    K.z1_2.a(checked, onCheckedChange, null, null, false, null, null, composer, 0);
                    E1.A_2.e(composer, SizeKt.l(modifierCompanion, 8));
                    TextKt.b(F1.v_2.I(2131558543, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    E.s_2.r(composer, false, true, false, false);
                    // The group is opened whatever checked is, so the conditional field always
                    // sits inside the same replaceable group and the text after it keeps its place
                    // in the composition.
                    composer.startReplaceableGroup(1464917528);
                    // The text field is only shown while the switch is on
                    if (checked) {
                        FillElement fillElement = SizeKt.a;
                        U.a_2 fieldLabel = CardComposables.fullWidthFieldLabel;
                        // handler receives each edit of value; the field gets the FillElement from
                        // SizeKt.a and CardComposables.fullWidthFieldLabel as its label.
                        PingSettings onValueChange = (PingSettings) this.handler;
                        K.I0_2.a((String) this.value, onValueChange, fillElement, false, false, null, fieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                    }
                    composer.r(false);
                    TextKt.b(F1.v_2.I(2131558667, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).l, composer, 0, 0, 65534);
                    E.s_2.r(composer, false, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Tunnel status layout, reached for every kind except 0; it casts value to
            // TunnelState, handler to LogMenuAction and callback to WidgetSettingsHandler.
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ElevatedCard");
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    Y.l_2 modifierCompanion = Y.l_2.a;
                    Modifier paddedModifier = PaddingKt.g(modifierCompanion, 16);
                    // A single value of 8 serves both as the column's vertical spacing and as the
                    // spacer after the row's leading element, so changing it moves both.
                    float spacerWidth = 8;
                    x.e_2 columnSpacing = Arrangement.g(spacerWidth);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, Y.b_2.l, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = composer.compoundKeyHash;
                    M.j0_2 columnLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.c.getClass();
                    s0.l_2 nodeConstructor = s0.g_2.b;
                    U.a_2 columnContent = LayoutKt.i(paddedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    s0.f_2 setMeasurePolicy = s0.g_2.e;
                    M.p_2.R(composer, setMeasurePolicy, columnPolicy);
                    s0.f_2 setLocals = s0.g_2.d;
                    M.p_2.R(composer, setLocals, columnLocals);
                    s0.f_2 setKeyHash = s0.g_2.f;
                    if (composer.inserting || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                        E.s_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    E.s_2.o(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                    TextKt.b(F1.v_2.I(2131558552, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.a)).h, composer, 0, 0, 65534);
                    TunnelState tunnelState = (TunnelState) this.value;
                    String statusText;
                    // Network text takes the first matching case: a non-null currentSsid is
                    // formatted into 2131558533, otherwise cellularRoaming picks 2131558626,
                    // otherwise 2131558625. With currentSsid null and cellularRoaming true, the
                    // second case wins. Each case has its own group key, so the composer can tell
                    // which branch was emitted before.
                    if (tunnelState.currentSsid != null) {
                        composer.startReplaceableGroup(765112996);
                        statusText = F1.v_2.J(2131558533, new Object[]{tunnelState.currentSsid}, composer);
                        composer.r(false);
                    } else if (tunnelState.cellularRoaming) {
                        composer.startReplaceableGroup(765116567);
                        statusText = F1.v_2.I(2131558626, composer);
                        composer.r(false);
                    } else {
                        composer.startReplaceableGroup(765119151);
                        statusText = F1.v_2.I(2131558625, composer);
                        composer.r(false);
                    }
                    TextKt.b(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // This group wraps the optional tunnel line, so whether that line is present
                    // does not shift the nodes after it.
                    composer.startReplaceableGroup(765122148);
                    boolean tunnelActive = tunnelState.tunnelActive;
                    String tunnelName;
                    // The tunnel line appears only when tunnelActive is true and activeTunnelName
                    // is non-null. The name passes through WidgetKt.tunnelLabel before it is
                    // formatted into 2131558505.
                    if (tunnelActive && (tunnelName = tunnelState.activeTunnelName) != null) {
                        String tunnelText = F1.v_2.J(2131558505, new Object[]{WidgetKt.tunnelLabel(tunnelName, composer, 0)}, composer);
                        TextKt.b(tunnelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.r(false);
                    // connectedBtDeviceCount is boxed into the argument array and always shown,
                    // including when it is zero.
                    Object[] deviceArgs = {tunnelState.connectedBtDeviceCount};
                    TextKt.b(F1.v_2.J(2131558481, deviceArgs, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The three status labels sit in their own row, spaced by 20 instead of the 8
                    // used elsewhere in this branch.
                    x.e_2 indicatorSpacing = Arrangement.g(20);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy indicatorRowPolicy = RowKt.a(indicatorSpacing, Y.b_2.i, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int indicatorKeyHash = composer.compoundKeyHash;
                    M.j0_2 indicatorLocals = composer.getCurrentCompositionLocalMap();
                    U.a_2 indicatorContent = LayoutKt.i(modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    M.p_2.R(composer, setMeasurePolicy, indicatorRowPolicy);
                    M.p_2.R(composer, setLocals, indicatorLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.L(), indicatorKeyHash)) {
                        E.s_2.n(indicatorKeyHash, composer, indicatorKeyHash, setKeyHash);
                    }
                    E.s_2.o(0, indicatorContent, new SkippableUpdater(composer), composer, 2058660585);
                    // serviceRunning maps to COLOR_OK or COLOR_ERROR; on the next label,
                    // desiredTunnelDown maps to COLOR_OFF or COLOR_OK.
                    StatusIndicator.statusLabel(tunnelState.serviceRunning ? StatusIndicator.COLOR_OK : StatusIndicator.COLOR_ERROR, F1.v_2.I(2131558700, composer), composer, 0);
                    StatusIndicator.statusLabel(tunnelState.desiredTunnelDown ? StatusIndicator.COLOR_OFF : StatusIndicator.COLOR_OK, F1.v_2.I(2131558696, composer), composer, 0);
                    // waitingForInternet takes precedence: when it is true the label is
                    // COLOR_WARNING even if the tunnel is active. Otherwise tunnelActive gives
                    // COLOR_OK and false gives COLOR_OFF, so waiting false with active true yields
                    // COLOR_OK.
                    StatusIndicator.statusLabel(tunnelState.waitingForInternet ? StatusIndicator.COLOR_WARNING : tunnelActive ? StatusIndicator.COLOR_OK : StatusIndicator.COLOR_OFF, F1.v_2.I(2131558694, composer), composer, 0);
                    E.s_2.r(composer, false, true, false, false);
                    Y.f_2 centerVertically = Y.b_2.j;
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy switchRowPolicy = RowKt.a(Arrangement.a, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int switchKeyHash = composer.compoundKeyHash;
                    M.j0_2 switchLocals = composer.getCurrentCompositionLocalMap();
                    U.a_2 switchContent = LayoutKt.i(modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    M.p_2.R(composer, setMeasurePolicy, switchRowPolicy);
                    M.p_2.R(composer, setLocals, switchLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.L(), switchKeyHash)) {
                        E.s_2.n(switchKeyHash, composer, switchKeyHash, setKeyHash);
                    }
                    E.s_2.o(0, switchContent, new SkippableUpdater(composer), composer, 2058660585);
                    WidgetSettingsHandler onCheckedChange = (WidgetSettingsHandler) this.callback;
                    boolean checked = this.checked;
                    K.z1_2.a(checked, onCheckedChange, null, null, false, null, null, composer, 0);
                    E1.A_2.e(composer, SizeKt.l(modifierCompanion, spacerWidth));
                    // The text after the row follows checked: 2131558699 when true, 2131558698
                    // when false.
                    TextKt.b(F1.v_2.I(checked ? 2131558699 : 2131558698, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    E.s_2.r(composer, false, true, false, false);
                    U.a_2 buttonContent = ButtonLabels.actionLabel;
                    // The LogMenuAction receives checked as its third argument and
                    // ButtonLabels.actionLabel as content, so this element follows the same state
                    // as the row above it.
                    K.V_2.a((LogMenuAction) this.handler, null, checked, null, null, null, null, null, null, buttonContent, composer, 805306368, 506);
                    E.s_2.r(composer, false, true, false, false);
                } else {
                    // Skipping leaves the previously emitted content untouched; fields read by
                    // this branch show up only when the composer runs the body again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Suits kind 0, where value is the field text; handler and callback must be PingSettings
     * instances for the casts in invoke to succeed.
     */
    public CardContentLambda(boolean checked, String value, Object handler, Function callback, int kind) {
        super(3);
        this.kind = kind;
        this.checked = checked;
        this.value = value;
        this.handler = handler;
        this.callback = callback;
    }
}
