/*
 * Renders a card body as a column: a heading whose text depends on isCompact, a list of message
 * lines chosen from the status flags, at most one button drawn through V_2.a, and up to three
 * drawn through V_2.j. The constructor only captures the seventeen values, and invoke makes every
 * choice from that captured snapshot each time it runs. The column setup at the start of invoke
 * matches ElevatedCardInfo step for step, so editing one without the other makes the two cards lay
 * out differently.
 */
package app.ui.card;

import K.V_2;
import K.h2_2;
import K.j2_2;
import K.k2_2;

import M.j0_2;
import M.z0_2;

import app.alretra.ui.MainActions;
import app.alretra.ui.TunnelListRefresh;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElevatedCardContent extends Lambda implements Function3 {
    public final boolean isCompact;
    public final long textColor;
    public final boolean showRefresh;
    public final TunnelListRefresh refreshAction;
    public final boolean isConfigured;
    public final MainActions configureAction;
    public final boolean showSettingsLink;
    public final MainActions settingsAction;
    public final boolean showHelpLink;
    public final MainActions helpAction;
    public final boolean showDetailsLink;
    public final MainActions detailsAction;
    public final boolean isEnabled;
    public final boolean isAllowed;
    public final boolean isConnected;
    public final boolean hasWarning;
    public final boolean isActive;

    public ElevatedCardContent(boolean isCompact, long textColor, boolean showRefresh, TunnelListRefresh refreshAction,
            boolean isConfigured, MainActions configureAction, boolean showSettingsLink, MainActions settingsAction,
            boolean showHelpLink, MainActions helpAction, boolean showDetailsLink, MainActions detailsAction,
            boolean isEnabled, boolean isAllowed, boolean isConnected, boolean hasWarning, boolean isActive) {
        super(3);
        this.isCompact = isCompact;
        this.textColor = textColor;
        this.showRefresh = showRefresh;
        this.refreshAction = refreshAction;
        this.isConfigured = isConfigured;
        this.configureAction = configureAction;
        this.showSettingsLink = showSettingsLink;
        this.settingsAction = settingsAction;
        this.showHelpLink = showHelpLink;
        this.helpAction = helpAction;
        this.showDetailsLink = showDetailsLink;
        this.detailsAction = detailsAction;
        this.isEnabled = isEnabled;
        this.isAllowed = isAllowed;
        this.isConnected = isConnected;
        this.hasWarning = hasWarning;
        this.isActive = isActive;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        x.p_2 columnScope2 = (x.p_2)columnScope;
        M.o_2 composer2 = (M.o_2)composer;
        int changedValue = ((Number)changed).intValue();
        // The receiver is checked for null before any composer call, so a null receiver fails here
        // rather than partway through the drawing.
        Intrinsics.checkNotNullParameter(columnScope2, "$this$ElevatedCard");
        // The body runs unless the masked value equals 16 and D() also returns true. Example:
        // changed 16 gives 16 & 81 = 16, so D() decides, while changed 0 gives 0 and always draws.
        if ((changedValue & 81) != 16 || !composer2.D()) {
            Y.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 16);
            x.e_2 arrangement = x.h_2.g(8);
            composer2.V(-483455358);
            q0.F_2 measurePolicy  = x.o_2.a(arrangement, Y.b_2.l, composer2);
            composer2.V(-1323940314);
            int compoundKeyHash = composer2.P;
            j0_2 localMap = composer2.n();
            s0.h_2.c.getClass();
            s0.l_2 composeUiNodeFactory = s0.g_2.b;
            U.a_2 composableLambdaInstance  = q0.T_2.i(paddedModifier);
            composer2.Y();
            if (composer2.O) {
                composer2.m(composeUiNodeFactory);
            } else {
                composer2.k0();
            }
            M.p_2.R(composer2, s0.g_2.e, measurePolicy);
            M.p_2.R(composer2, s0.g_2.d, localMap);
            s0.f_2 composeUiSetter = s0.g_2.f;
            if (composer2.O || !Intrinsics.areEqual(composer2.L(), compoundKeyHash)) {
                E.s_2.n(compoundKeyHash, composer2, compoundKeyHash, composeUiSetter);
            }
            E.s_2.o(0, composableLambdaInstance, new z0_2(composer2), composer2, 2058660585);
            String title = F1.v_2.I(!this.isCompact ? 2131558733 : 2131558732, composer2);
            A0.B_2 textStyle = ((j2_2)composer2.k(k2_2.a)).h;
            // headingColor and itemColor hold the same textColor value, so the heading and the
            // list lines share one colour. They differ only in style: the heading uses h and each
            // line uses k, both taken from the same k2_2.a lookup.
            long headingColor = this.textColor;
            long itemColor = headingColor;
            h2_2.b(title, null, headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
            // String resources of the messages listed below the title
            V1.b_2 resourceIdList = new V1.b_2();
            // Each flag adds at most one entry, and the ids are appended in the order of these
            // checks.
            if (!this.isEnabled) {
                resourceIdList.add(Integer.valueOf(2131558728));
            }
            if (!this.isAllowed) {
                resourceIdList.add(Integer.valueOf(2131558729));
            }
            // The connection and configuration checks exclude each other, so the configuration
            // message is added only while isConnected is true. Example: isEnabled false,
            // isConnected true, isConfigured false, isAllowed and isActive true, and no warning or
            // links yields two ids, 2131558728 then 2131558440.
            if (!this.isConnected) {
                resourceIdList.add(Integer.valueOf(2131558730));
            } else if (!this.isConfigured) {
                resourceIdList.add(Integer.valueOf(2131558440));
            }
            if (this.hasWarning) {
                resourceIdList.add(Integer.valueOf(2131558727));
            }
            if (!this.isActive) {
                resourceIdList.add(Integer.valueOf(2131558731));
            }
            if (this.showSettingsLink) {
                resourceIdList.add(Integer.valueOf(2131558725));
            }
            if (this.showHelpLink) {
                resourceIdList.add(Integer.valueOf(2131558726));
            }
            if (this.showDetailsLink) {
                resourceIdList.add(Integer.valueOf(2131558724));
            }
            // The loop below iterates the result of i2.a_2.p, not resourceIdList itself.
            V1.b_2 resourceIds = i2.a_2.p(resourceIdList);
            composer2.V(765010372);
            for (ListIterator listIterator = resourceIds.listIterator(0);
                 ((V1.a_2) listIterator).hasNext();
                h2_2.b("\u2022 " + F1.v_2.I(((Number)((V1.a_2)listIterator).next()).intValue(), composer2), null, itemColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j2_2)composer2.k(k2_2.a)).k, composer2, 0, 0, 65530)) {
            }
            composer2.r(false);
            // At most one of these buttons appears: refresh wins whenever showRefresh is true, and
            // configure needs both showRefresh and isConfigured false. Every branch, including the
            // empty one, pairs its own V key with r(false), whichever branch is taken.
            if (this.showRefresh) {
                composer2.V(-2054184890);
                U.a_2 buttonContent = ElevatedCardButtons.refreshButtonContent;
                V_2.a(this.refreshAction, null, false, null, null, null, null, null, null, buttonContent, composer2, 805306368, 510);
                composer2.r(false);
            } else if (!this.isConfigured) {
                composer2.V(-2053961566);
                U.a_2 buttonContent = ElevatedCardButtons.configureButtonContent;
                V_2.a(this.configureAction, null, false, null, null, null, null, null, null, buttonContent, composer2, 805306368, 510);
                composer2.r(false);
            } else {
                composer2.V(-2053779937);
                composer2.r(false);
            }
            composer2.V(765042320);
            // The settings button follows showRefresh too. Example: showRefresh true with
            // showSettingsLink false still draws it, although its message was not added to the
            // list above.
            if (this.showRefresh || this.showSettingsLink) {
                U.a_2 buttonContent = ElevatedCardButtons.settingsButtonContent;
                V_2.j(this.settingsAction, null, false, null, null, null, null, null, null, buttonContent, composer2, 805306368, 510);
            }
            composer2.r(false);
            composer2.V(765050435);
            // The help and details buttons each depend only on their own flag, which is the same
            // flag that added their message to the list.
            if (this.showHelpLink) {
                U.a_2 buttonContent = ElevatedCardButtons.helpButtonContent;
                MainActions mainActions = this.helpAction;
                V_2.j(mainActions, null, false, null, null, null, null, null, null, buttonContent, composer2, 805306368, 510);
            }
            composer2.r(false);
            composer2.V(765058144);
            if (this.showDetailsLink) {
                U.a_2 buttonContent = ElevatedCardButtons.detailsButtonContent;
                V_2.j(this.detailsAction, null, false, null, null, null, null, null, null, buttonContent, composer2, 805306368, 510);
            }
            E.s_2.r(composer2, false, false, true, false);
            composer2.r(false);
        } else {
            // When the skip test holds, only Q() runs and nothing is drawn.
            composer2.Q();
        }
        return Unit.INSTANCE;
    }
}
