/*
 * Builds the log screen as three nested layers, each one a variant of this class. Variant 2, or
 * any higher value, applies AppTheme around variant 1. Variant 1 fills a Surface with variant 0.
 * Variant 0 hands a remembered ActivityLaunchAction to WidgetKt.LogScreen. Every layer carries the
 * same LogActivity down, so composition starts from the outermost layer.
 */
package app.alretra.ui;

import actions.ActivityLaunchAction;
import composable.ComposableLambdaKt;
import compose.Composer;
import compose.ComposerEmpty;
import theme.Theme;
import functions.DismissHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import material.SurfaceKt;
import org.ralrilin.alretra.LogActivity;
import androidx.compose.foundation.layout.c_2;

public final class LogActivityContent extends Lambda implements DismissHandler {

    // Selects which layer of the log screen this instance renders.
    public final int variant;

    /**
     * The activity each layer passes to the next, and that variant 0 wraps in the launch action.
     */
    public final LogActivity activity;

    public LogActivityContent(LogActivity activity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replaceable group gives the remembered action a fixed slot.
                    // startReplaceableGroup and endReplaceableGroup must stay paired around the
                    // remember steps.
                    composer.startReplaceableGroup(-1956414088);
                    LogActivity logActivity = this.activity;
                    boolean activityChanged = composer.changed(logActivity);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when the activity differs from the last
                    // composition or nothing has been stored yet (EMPTY). Otherwise the same
                    // Function0 is reused, so LogScreen gets a stable callback across
                    // recompositions.
                    if (activityChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ActivityLaunchAction(16, logActivity);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceableGroup(false);
                    WidgetKt.LogScreen(action, composer, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Each draw creates a fresh variant-0 instance bound to the same activity and
                    // passes it through composableLambda under its own int key.
                    SurfaceKt.Surface(c_2.b, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(composer2, 9674843, new LogActivityContent(this.activity, 0)), composer2, 12582918, 126);
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Applies the same pattern one level up: a variant-1 instance is wrapped and
                    // given to AppTheme with both boolean flags false.
                    Theme.AppTheme(false, false, ComposableLambdaKt.composableLambda(composer3, 1719490454, new LogActivityContent(this.activity, 1)), composer3, 384);
                }
                return unit;
        }
    }
}
