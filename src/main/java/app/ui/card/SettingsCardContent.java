/*
 * Emits a settings card body in a Compose ColumnScope: a padded column with a title and a
 * description, then up to three rows, each bound to a checked flag and a WidgetSettingsHandler,
 * plus a field bound to fieldValue. The first row, and a warning text above it, are emitted only
 * when showFirstOption is true, and the field only while thirdChecked is true. All state comes
 * from final constructor fields, and invoke returns Unit after emitting or skipping.
 */
package app.ui.card;

import A0.TextStyle;

import K.TextKt;
import K.Typography;
import K.TypographyKt;

import M.ComposerImpl;
import M.SkippableUpdater;

import T1.Unit;

import Y.Modifier;

import bridge.PaddingKt;
import bridge.SizeKt;

import f2.Function3;

import g2.Intrinsics;
import g2.Lambda;

import q0.LayoutKt;
import q0.MeasurePolicy;

import s0.ComposeUiNode;

import app.alretra.ui.WidgetSettingsHandler;

import widgets.StatusIndicator;

import x.Arrangement;
import x.ColumnKt;
import x.ColumnScope;
import x.RowKt;

/**
 * Card body with three switch rows; the first row is optional and the last switch also reveals a text field.
 */
public final class SettingsCardContent extends Lambda implements Function3 {

    /**
     * Gates both the warning text and the first row. When it is false, neither is emitted and the
     * rows start with the second one.
     */
    public final boolean showFirstOption;

    /**
     * State of the third row; it also decides whether the field is emitted.
     */
    public final boolean thirdChecked;

    /**
     * Current text shown in the field; it is read only while thirdChecked is true.
     */
    public final String fieldValue;

    /**
     * Receives edits of fieldValue from the field.
     */
    public final WidgetSettingsHandler onFieldChange;

    /**
     * State and change handler of the first row, read only when showFirstOption is true.
     */
    public final boolean firstChecked;

    public final WidgetSettingsHandler onFirstChange;

    /**
     * State and change handler of the second row, which is always emitted.
     */
    public final boolean secondChecked;

    public final WidgetSettingsHandler onSecondChange;

    public final WidgetSettingsHandler onThirdChange;

    /**
     * Stores each argument unchanged; super(3) declares the three-argument arity that invoke
     * matches.
     */
    public SettingsCardContent(boolean showFirstOption, boolean thirdChecked, String fieldValue, WidgetSettingsHandler onFieldChange, boolean firstChecked, WidgetSettingsHandler onFirstChange, boolean secondChecked, WidgetSettingsHandler onSecondChange, WidgetSettingsHandler onThirdChange) {
        super(3);
        this.showFirstOption = showFirstOption;
        this.thirdChecked = thirdChecked;
        this.fieldValue = fieldValue;
        this.onFieldChange = onFieldChange;
        this.firstChecked = firstChecked;
        this.onFirstChange = onFirstChange;
        this.secondChecked = secondChecked;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ElevatedCard");
        // The body is skipped only when the changed bits under mask 81 equal 16 and the composer
        // may skip. changed 16 yields 16 & 81 = 16 and can skip; any other masked value runs the
        // body.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            Y.l_2 modifierCompanion = Y.l_2.a;
            Modifier paddedModifier = PaddingKt.g(modifierCompanion, 16);
            x.e_2 columnSpacing = Arrangement.g(12);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, Y.b_2.l, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            M.j0_2 columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.c.getClass();
            s0.l_2 nodeConstructor = s0.g_2.b;
            U.a_2 columnContent = LayoutKt.i(paddedModifier);
            composer.startReusableNode();
            // A fresh node is created on first insertion; otherwise the node at this position is
            // reused and updated by the setters below.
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
            // The key-hash setter runs on insertion, or when composer.L() differs from the
            // captured hash, so an unchanged column skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                E.s_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            E.s_2.o(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            String title = F1.v_2.I(2131558538, composer);
            M.T0_2 localTypography = TypographyKt.a;
            TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).h, composer, 0, 0, 65534);
            String description = F1.v_2.I(2131558648, composer);
            TextStyle descriptionStyle = ((Typography) composer.consume(localTypography)).l;
            TextKt.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65534);
            // The group is opened whatever showFirstOption is, which keeps the optional warning
            // and first row inside one replaceable group, so the rows after them keep their place.
            composer.startReplaceableGroup(1464972735);
            // Declared outside the condition because the second and third rows use the same
            // vertical alignment whether or not the first row is shown.
            Y.f_2 centerVertically = Y.b_2.j;
            if (this.showFirstOption) {
                String warning = F1.v_2.I(2131558649, composer);
                TextStyle warningStyle = ((Typography) composer.consume(localTypography)).l;
                // The warning text is coloured COLOR_WARNING and takes the same Typography style
                // slot as the description above it.
                TextKt.b(warning, null, StatusIndicator.COLOR_WARNING, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 384, 0, 65530);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy firstRowPolicy = RowKt.a(Arrangement.a, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int firstRowKeyHash = composer.compoundKeyHash;
                M.j0_2 firstRowLocals = composer.getCurrentCompositionLocalMap();
                U.a_2 firstRowContent = LayoutKt.i(modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                M.p_2.R(composer, setMeasurePolicy, firstRowPolicy);
                M.p_2.R(composer, setLocals, firstRowLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.L(), firstRowKeyHash)) {
                    E.s_2.n(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
                }
                E.s_2.o(0, firstRowContent, new SkippableUpdater(composer), composer, 2058660585);
                K.z1_2.a(this.firstChecked, this.onFirstChange, null, null, false, null, null, composer, 0);
                E1.A_2.e(composer, SizeKt.l(modifierCompanion, 8));
                TextKt.b(F1.v_2.I(2131558537, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                E.s_2.r(composer, false, true, false, false);
            }
            composer.r(false);
            composer.startReplaceableGroup(693286680);
            // startArrangement is shared by the second and third rows, so both lay out their
            // children the same way.
            x.c_2 startArrangement = Arrangement.a;
            MeasurePolicy secondRowPolicy = RowKt.a(startArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int secondRowKeyHash = composer.compoundKeyHash;
            M.j0_2 secondRowLocals = composer.getCurrentCompositionLocalMap();
            U.a_2 secondRowContent = LayoutKt.i(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            M.p_2.R(composer, setMeasurePolicy, secondRowPolicy);
            M.p_2.R(composer, setLocals, secondRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.L(), secondRowKeyHash)) {
                E.s_2.n(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
            }
            E.s_2.o(0, secondRowContent, new SkippableUpdater(composer), composer, 2058660585);
            K.z1_2.a(this.secondChecked, this.onSecondChange, null, null, false, null, null, composer, 0);
            // A single 8 gap is reused for the spacers of both remaining rows.
            float spacerWidth = 8;
            E1.A_2.e(composer, SizeKt.l(modifierCompanion, spacerWidth));
            TextKt.b(F1.v_2.I(2131558539, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            E.s_2.r(composer, false, true, false, false);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy thirdRowPolicy = RowKt.a(startArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int thirdRowKeyHash = composer.compoundKeyHash;
            M.j0_2 thirdRowLocals = composer.getCurrentCompositionLocalMap();
            U.a_2 thirdRowContent = LayoutKt.i(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            M.p_2.R(composer, setMeasurePolicy, thirdRowPolicy);
            M.p_2.R(composer, setLocals, thirdRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.L(), thirdRowKeyHash)) {
                E.s_2.n(thirdRowKeyHash, composer, thirdRowKeyHash, setKeyHash);
            }
            E.s_2.o(0, thirdRowContent, new SkippableUpdater(composer), composer, 2058660585);
            // The same thirdChecked value drives the third row and the field gate below, so within
            // one composition they agree.
            boolean showField = this.thirdChecked;
            K.z1_2.a(showField, this.onThirdChange, null, null, false, null, null, composer, 0);
            E1.A_2.e(composer, SizeKt.l(modifierCompanion, spacerWidth));
            TextKt.b(F1.v_2.I(2131558541, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            E.s_2.r(composer, false, true, false, false);
            // Opened regardless of showField, so the optional field always lives inside this
            // replaceable group and the elements after it keep their position.
            composer.startReplaceableGroup(1465014706);
            // The text field is only shown while the third switch is on
            if (showField) {
                ActionLambda actionLambda = new ActionLambda(0);
                E.b0_2 keyboardOptions = new E.b0_2(3, 27);
                TextStyle fieldStyle = TextStyle.a((TextStyle) composer.consume(TextKt.a), 0L, 0L, null, null, 0L, 6, 0L, null, null, 16744447);
                Modifier fieldModifier = SizeKt.l(modifierCompanion, 120);
                U.a_2 fieldLabel = CardComposables.shortFieldLabel;
                // Unlike the kind-0 field in CardContentLambda, this field also gets fieldStyle,
                // an ActionLambda of kind 0 and the E.b0_2 options, and a modifier built from 120
                // instead of a fill element.
                K.I0_2.a(this.fieldValue, this.onFieldChange, fieldModifier, false, false, fieldStyle, fieldLabel, null, null, null, null, null, null, false, actionLambda, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8208280);
            }
            E.s_2.r(composer, false, false, true, false);
            composer.r(false);
        } else {
            // When the body is skipped, the previously emitted rows and field remain as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
