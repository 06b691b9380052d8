/*
 * Draws the text label inside a Material button's row content. Each of the six shared instances
 * fixes a variant, and invoke switches on that variant to pick one string resource and draw it
 * with Text. The instances are built once at class load and reached through the ComposableFunction
 * wrappers in ComposeSingletons and DialogComposables, so each label lambda is shared rather than
 * rebuilt. Every variant skips its body when the composer allows it. Otherwise it resolves the
 * string through StringResources with the current composer.
 */
package app.alretra.ui;

import compose.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinjvm.IntrinsicChecks;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import material.TextKt;
import resources.StringResources;

public final class ButtonComposables extends Lambda implements Function3 {

    public static final ButtonComposables RESTART_TUNNEL_LABEL = new ButtonComposables(3, 0);

    /**
     * CANCEL_OUTLINED_LABEL and CANCEL_LABEL both draw resource 2131558456. They differ only in
     * the receiver name given to the null check.
     */
    public static final ButtonComposables CANCEL_OUTLINED_LABEL = new ButtonComposables(3, 1);

    public static final ButtonComposables CANCEL_LABEL = new ButtonComposables(3, 2);

    /**
     * OK_LABEL and CONFIRM_LABEL both draw resource 2131558453, and CONFIRM_LABEL reaches it
     * through the default branch.
     */
    public static final ButtonComposables OK_LABEL = new ButtonComposables(3, 3);

    public static final ButtonComposables CREATE_LABEL = new ButtonComposables(3, 4);

    public static final ButtonComposables CONFIRM_LABEL = new ButtonComposables(3, 5);

    // Selects which button label this instance renders.
    public final int variant;

    /**
     * The arity goes to Lambda and must stay 3 to match the three-argument invoke (row scope,
     * composer, changed flags). The variant only picks the switch branch.
     */
    public ButtonComposables(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changed) {
        // Variant 5, and any value outside 0 to 4, reaches the default branch.
        switch (this.variant) {
            case 0:
                RowScope spacerFactory = (RowScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changed).intValue();
                // The RowScope receiver is only handed to this null check, and the label takes
                // nothing else from it.
                IntrinsicChecks.checkNotNullParameter(spacerFactory, "$this$Button");
                // With changed = 16, 16 & 81 is 16, so the group is skipped when getSkipping() is
                // true. With changed = 0 the result is 0, and the label is always drawn. Skipping
                // goes through skipToGroupEnd so the composer moves past the group it would have
                // emitted.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The string is looked up again on each run that is not skipped. It is then
                    // handed to Text with every other argument left null, zero or false.
                    TextKt.Text(StringResources.stringResource(2131558459, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                // Every branch returns Unit.INSTANCE because Function3 must return an Object.
                return Unit.INSTANCE;
            case 1:
                RowScope spacerFactory2 = (RowScope) scopeValue;
                Composer composer2 = (Composer) composerValue;
                int intValue2 = ((Number) changed).intValue();
                IntrinsicChecks.checkNotNullParameter(spacerFactory2, "$this$OutlinedButton");
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558456, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope spacerFactory3 = (RowScope) scopeValue;
                Composer composer3 = (Composer) composerValue;
                int intValue3 = ((Number) changed).intValue();
                IntrinsicChecks.checkNotNullParameter(spacerFactory3, "$this$TextButton");
                if ((intValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558456, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                RowScope spacerFactory4 = (RowScope) scopeValue;
                Composer composer4 = (Composer) composerValue;
                int intValue4 = ((Number) changed).intValue();
                IntrinsicChecks.checkNotNullParameter(spacerFactory4, "$this$TextButton");
                if ((intValue4 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558453, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                RowScope spacerFactory5 = (RowScope) scopeValue;
                Composer composer5 = (Composer) composerValue;
                int intValue5 = ((Number) changed).intValue();
                IntrinsicChecks.checkNotNullParameter(spacerFactory5, "$this$TextButton");
                if ((intValue5 & 81) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558457, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScope spacerFactory6 = (RowScope) scopeValue;
                Composer composer6 = (Composer) composerValue;
                int intValue6 = ((Number) changed).intValue();
                IntrinsicChecks.checkNotNullParameter(spacerFactory6, "$this$TextButton");
                if ((intValue6 & 81) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558453, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
