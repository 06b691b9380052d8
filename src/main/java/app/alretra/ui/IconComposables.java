/*
 * Draws two-argument composable content, either two vector icons or six text labels, chosen by a
 * per-instance variant. The instances are used inside the ComposableFunction wrappers in
 * ComposeSingletons and DialogComposables. invoke receives the composer and changed flags, skips
 * the body when allowed, and otherwise resolves a string resource with the composer. The two icon
 * branches build their ImageVector on first use and store it in a static field,
 * ArrowBackKt.arrowBack or StringResources.clearIcon, which later calls read back, so the vectors
 * outlive any single composition. The last branch also reads the headline style from the
 * composition's typography.
 */
package app.alretra.ui;

import compose.Composer;
import compose.PathBuilder;
import functions.DismissHandler;
import graphics.ScrollFixed;
import graphics.ScrollNone;
import icons.ArrowBackKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import material.IconKt;
import material.TextKt;
import androidx.compose.material3.Typography;
import material.TypographyKeys;
import resources.StringResources;
import vector.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

public final class IconComposables extends Lambda implements DismissHandler {

    /**
     * Arity 2 goes to Lambda for the two arguments invoke takes: the composer and the changed
     * flags.
     */
    public static final IconComposables BACK_ICON = new IconComposables(2, 0);

    public static final IconComposables CLEAR_LABEL = new IconComposables(2, 1);

    public static final IconComposables SETTINGS_LABEL = new IconComposables(2, 2);

    public static final IconComposables TURN_TUNNEL_OFF_LABEL = new IconComposables(2, 3);

    public static final IconComposables CLEAR_SEARCH_ICON = new IconComposables(2, 4);

    /**
     * Draws resource 2131558456, the same one the ButtonComposables cancel variants show.
     */
    public static final IconComposables CANCEL_LABEL = new IconComposables(2, 5);

    public static final IconComposables RESUME_TUNNEL_LABEL = new IconComposables(2, 6);

    public static final IconComposables ABOUT_TITLE = new IconComposables(2, 7);

    // Selects which composable this instance renders.
    public final int variant;

    public IconComposables(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Variant 7, and any value above 6, falls to the default branch, which draws the styled
        // title.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerValue;
                // With changed = 2, 2 & 11 is 2, and the body is skipped if the composer is
                // skipping. With changed = 0 or 3 the result is not 2, so the body always runs.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The back arrow vector is built lazily once and cached in ArrowBackKt.arrowBack;
                    // later calls reuse the cached instance.
                    ImageVector imageVector = ArrowBackKt.arrowBack;
                    if (imageVector == null) {
                        // A null cache is the only trigger for building, so the builder and path
                        // are created on the first draw alone. Clearing ArrowBackKt.arrowBack
                        // forces a rebuild.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", true);
                        int blackColor = ColorKt.blackColor;
                        ScrollFixed scrollFixed = new ScrollFixed(ScrollNone.black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Traced from (20,11), the outline runs left to (7.83,11), up-right to
                        // (13.42,5.41), then to (12,4). It goes down-left to the tip at (4,12),
                        // down-right to (12,20), then to (13.41,18.59) and back to (7.83,13). It
                        // finishes right to (20,13) and up 2 to (20,11), where close seals the
                        // shaft.
                        pathBuilder.moveTo(20.0f, 11.0f);
                        pathBuilder.horizontalLineTo(7.83f);
                        pathBuilder.relativeLineTo(5.59f, -5.59f);
                        pathBuilder.lineTo(12.0f, 4.0f);
                        pathBuilder.relativeLineTo(-8.0f, 8.0f);
                        pathBuilder.relativeLineTo(8.0f, 8.0f);
                        pathBuilder.relativeLineTo(1.41f, -1.41f);
                        pathBuilder.lineTo(7.83f, 13.0f);
                        pathBuilder.horizontalLineTo(20.0f);
                        pathBuilder.relativeVerticalLineTo(-2.0f);
                        pathBuilder.close();
                        // The path must be added before build() is called, because the built
                        // vector is what gets cached and reused.
                        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, scrollFixed);
                        imageVector = imageVectorBuilder.build();
                        ArrowBackKt.arrowBack = imageVector;
                    }
                    // The icon's content description comes from resource 2131558452, looked up on
                    // every draw that is not skipped. The vector itself is not rebuilt.
                    IconKt.Icon(imageVector, StringResources.stringResource(2131558452, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558480, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558526, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558564, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Uses the same lazy build-once pattern as the back arrow, with the result
                    // cached in StringResources.clearIcon.
                    ImageVector imageVector2 = StringResources.clearIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Clear", false);
                        int blackColor2 = ColorKt.blackColor;
                        ScrollFixed scrollFixed2 = new ScrollFixed(ScrollNone.black);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        // The twelve points alternate between outer corners, such as (19,6.41) and
                        // (17.59,5), and inner notches at (12,10.59), (10.59,12), (12,13.41) and
                        // (13.41,12). Together they form two crossing bars that meet around
                        // (12,12).
                        pathBuilder2.moveTo(19.0f, 6.41f);
                        pathBuilder2.lineTo(17.59f, 5.0f);
                        pathBuilder2.lineTo(12.0f, 10.59f);
                        pathBuilder2.lineTo(6.41f, 5.0f);
                        pathBuilder2.lineTo(5.0f, 6.41f);
                        pathBuilder2.lineTo(10.59f, 12.0f);
                        pathBuilder2.lineTo(5.0f, 17.59f);
                        pathBuilder2.lineTo(6.41f, 19.0f);
                        pathBuilder2.lineTo(12.0f, 13.41f);
                        pathBuilder2.lineTo(17.59f, 19.0f);
                        pathBuilder2.lineTo(19.0f, 17.59f);
                        pathBuilder2.lineTo(13.41f, 12.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder2, pathBuilder2.nodes, scrollFixed2);
                        imageVector2 = imageVectorBuilder2.build();
                        StringResources.clearIcon = imageVector2;
                    }
                    // The content description comes from resource 2131558455.
                    IconKt.Icon(imageVector2, StringResources.stringResource(2131558455, composer5), null, 0L, composer5, 0, 12);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558456, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources.stringResource(2131558515, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return unit;
            default:
                Composer composer8 = (Composer) composerValue;
                if ((((Number) changed).intValue() & 11) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // The headline style is read through
                    // composer.consume(TypographyKeys.localTypography), so the title follows
                    // whatever Typography the enclosing theme provides. This is the only branch
                    // that passes a style to Text.
                    TextKt.Text(StringResources.stringResource(2131558441, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer8.consume(TypographyKeys.localTypography)).getHeadlineMedium(), composer8, 0, 0, 65534);
                }
                return unit;
        }
    }
}
