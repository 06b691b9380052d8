/*
 * One Function3 class drives both halves of several exposed dropdowns, chosen by kind. Kind 3
 * fills a menu with two fixed entries that clear a WgSettingUpdater, plus one entry per option.
 * Every other kind draws the read-only field and opens a menu whose items come from a
 * DropdownItemsLambda. The untyped source and label fields are cast differently per kind, so each
 * constructor fixes which kinds its arguments suit. Every kind shares the expanded MutableState,
 * and trailing icons, dismiss callbacks and item callbacks all receive that same instance.
 */
package app.ui.card;

import K.I0_2;
import K.V_2;
import K.f0_2;

import M.MutableState;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.ui.ItemCallbackFactory;
import app.alretra.ui.SetDefaultTunnel;
import app.alretra.ui.WgSettingUpdater;

public final class DropdownMenuLambda
        extends g2.Lambda
        implements f2.Function3 {
    /**
     * Kind 3 takes the menu-content overload; every other value, including negatives, takes the
     * field overload.
     */
    public final int kind;
    /**
     * Holds a LanguageOption for kind 1 and a String label otherwise. The field kinds hand that
     * String to DropdownItemsLambda, and kind 3 shows it as its second fixed entry.
     */
    public final Object label;
    public final MutableState expanded;
    public final List options;
    public final String selected;
    /**
     * Holds a Context for kind 1, a SetDefaultTunnel for kind 0, a WgSettingUpdater for kinds 2
     * and 3, and an f2.c_2 for the default field kind; each branch casts it accordingly.
     */
    public final Object source;

    /**
     * Always builds kind 1: the option's label becomes the field text, and the Context is passed
     * on to the item lambda.
     */
    public DropdownMenuLambda(LanguageOption option, MutableState expanded, List options, String selected, Context context) {
        super(3);
        this.kind = 1;
        this.label = option;
        this.expanded = expanded;
        this.options = options;
        this.selected = selected;
        this.source = context;
    }

    /**
     * Generic constructor for the field kinds. The kind given must match the runtime type of
     * source, since kind 0 casts it to SetDefaultTunnel and kind 2 to WgSettingUpdater.
     */
    public DropdownMenuLambda(String selected, MutableState expanded, f2.c_2 source, List options, String label, int kind) {
        super(3);
        this.kind = kind;
        this.selected = selected;
        this.expanded = expanded;
        this.source = source;
        this.options = options;
        this.label = label;
    }

    /**
     * Always builds kind 3, the menu-content variant that DropdownMenuBoxLambda uses.
     */
    public DropdownMenuLambda(WgSettingUpdater source, List options, String selected, MutableState expanded, String label) {
        super(3);
        this.kind = 3;
        this.source = source;
        this.options = options;
        this.selected = selected;
        this.expanded = expanded;
        this.label = label;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        switch (this.kind) {
            case 3:
                // Kind 3 expects a menu scope as p1 and the others expect the dropdown box scope;
                // a mismatched p1 throws ClassCastException here.
                invoke(
                        (x.p_2) p1,
                        (M.o_2) p2,
                        ((Number) p3).intValue());
                return T1.Unit.INSTANCE;
            default:
                invoke(
                        (f0_2) p1,
                        (M.o_2) p2,
                        ((Number) p3).intValue());
                return T1.Unit.INSTANCE;
        }
    }

    public final void invoke(f0_2 exposedDropdown, M.o_2 composer, int changed) {
        // Bits 1 to 3 are filled only when the caller left them at 0: 4 if
        // composer.f(exposedDropdown) is true, 2 otherwise.
        if ((changed & 14) == 0) {
            changed |= composer.f(exposedDropdown) ? 4 : 2;
        }
        // Example: changed 18 gives 18 & 91 == 18, so when composer.D() is true nothing is drawn
        // for any field kind. Changed 2 gives 2, so the field is drawn.
        if ((changed & 91) == 18 && composer.D()) {
            composer.Q();
            return;
        }
        switch (this.kind) {
            case 0: {
                Y.o_2 modifier = exposedDropdown.a().e(androidx.compose.foundation.layout.c_2.a);
                FieldPresets fieldStyle = FieldPresets.DEFAULT_TUNNEL_FIELD;
                U.a_2 labelContent = ComposableSingletons.defaultTunnelLabel;
                MutableState expandedState = this.expanded;
                U.a_2 trailingIcon = U.f_2.b(composer, 1295701478, new TrailingIconLambda(expandedState, 0));

                // The field shows the stored selected string. The icon and dismiss lambdas reuse
                // the branch's kind number, except in the default branch, which pairs icon kind 5
                // with dismiss kind 9.
                I0_2.a(
                        this.selected,
                        fieldStyle,
                        modifier,
                        false, true, null, labelContent, null, null,
                        trailingIcon,
                        null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);

                // Read here so that the menu's open flag follows the same shared state the
                // trailing icon was given.
                boolean value3 = (Boolean) expandedState.getValue();

                composer.V(2122382686);
                Object rememberedValue = composer.L();
                // The dismiss callback is created and stored only when L() yields the M.k_2.a
                // sentinel; otherwise the value L() returned is used.
                if (rememberedValue == M.k_2.a) {
                    rememberedValue = new DismissMenuLambda(expandedState, 0);
                    composer.h0(rememberedValue);
                }
                f2.Function0 onEvent2 = (f2.Function0) rememberedValue;
                composer.r(false);

                V_2.c(
                        value3,
                        onEvent2,
                        null, 0L, null, null,
                        U.f_2.b(
                                composer,
                                -1949222934,
                                new DropdownItemsLambda((SetDefaultTunnel) this.source, this.options, (String) this.label, expandedState, 1)),
                        composer, 1572912);
                break;
            }
            case 1: {
                // Kind 1 shows the LanguageOption's label rather than selected; selected goes to
                // the item lambda instead.
                String value = ((LanguageOption) this.label).label;
                Y.o_2 modifier = exposedDropdown.a().e(androidx.compose.foundation.layout.c_2.a);
                FieldPresets fieldStyle = FieldPresets.FIELD_B;
                MutableState expandedState = this.expanded;

                // Unlike the other field kinds, kind 1 passes no label content and uses different
                // flag constants.
                I0_2.a(
                        value,
                        fieldStyle,
                        modifier,
                        false, true, null, null, null, null,
                        U.f_2.b(composer, -1743141997, new TrailingIconLambda(expandedState, 1)),
                        null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 805330992, 0, 0, 8388072);

                boolean value3 = (Boolean) expandedState.getValue();

                composer.V(-127931911);
                Object rememberedValue = composer.L();
                if (rememberedValue == M.k_2.a) {
                    rememberedValue = new DismissMenuLambda(expandedState, 1);
                    composer.h0(rememberedValue);
                }
                f2.Function0 onEvent2 = (f2.Function0) rememberedValue;
                composer.r(false);

                // The items receive the options, the shared state, the selected string and the
                // Context through DropdownItemsLambda's four-argument constructor.
                V_2.c(
                        value3,
                        onEvent2,
                        null, 0L, null, null,
                        U.f_2.b(
                                composer,
                                -2007719273,
                                new DropdownItemsLambda(this.options, expandedState, this.selected, (Context) this.source)),
                        composer, 1572912);
                break;
            }
            case 2: {
                Y.o_2 modifier = exposedDropdown.a().e(androidx.compose.foundation.layout.c_2.a);
                FieldPresets fieldStyle = FieldPresets.SETTING_FIELD;
                U.a_2 labelContent = ComposableSingletons.settingLabel;
                MutableState expandedState = this.expanded;
                U.a_2 trailingIcon = U.f_2.b(composer, -1399729021, new TrailingIconLambda(expandedState, 2));

                I0_2.a(
                        this.selected,
                        fieldStyle,
                        modifier,
                        false, true, null, labelContent, null, null,
                        trailingIcon,
                        null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);

                boolean value3 = (Boolean) expandedState.getValue();

                composer.V(-1016895907);
                Object rememberedValue = composer.L();
                if (rememberedValue == M.k_2.a) {
                    rememberedValue = new DismissMenuLambda(expandedState, 2);
                    composer.h0(rememberedValue);
                }
                f2.Function0 onEvent2 = (f2.Function0) rememberedValue;
                composer.r(false);

                V_2.c(
                        value3,
                        onEvent2,
                        null, 0L, null, null,
                        U.f_2.b(
                                composer,
                                -396025345,
                                new DropdownItemsLambda((WgSettingUpdater) this.source, this.options, (String) this.label, expandedState, 3)),
                        composer, 1572912);
                break;
            }
            default: {
                Y.o_2 modifier = exposedDropdown.a().e(androidx.compose.foundation.layout.c_2.a);
                FieldPresets fieldStyle = FieldPresets.CALLBACK_FIELD;
                // The default kind takes its label from LabelSingletons rather than
                // ComposableSingletons.
                U.a_2 labelContent = LabelSingletons.callbackLabel;
                MutableState expandedState = this.expanded;
                U.a_2 trailingIcon = U.f_2.b(composer, 1643666187, new TrailingIconLambda(expandedState, 5));

                I0_2.a(
                        this.selected,
                        fieldStyle,
                        modifier,
                        false, true, null, labelContent, null, null,
                        trailingIcon,
                        null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);

                boolean value3 = (Boolean) expandedState.getValue();

                composer.V(732544523);
                Object rememberedValue = composer.L();
                if (rememberedValue == M.k_2.a) {
                    rememberedValue = new DismissMenuLambda(expandedState, 9);
                    composer.h0(rememberedValue);
                }
                f2.Function0 onEvent2 = (f2.Function0) rememberedValue;
                composer.r(false);

                V_2.c(
                        value3,
                        onEvent2,
                        null, 0L, null, null,
                        U.f_2.b(
                                composer,
                                1744330511,
                                new DropdownItemsLambda((f2.c_2) this.source, this.options, (String) this.label, expandedState, 5)),
                        composer, 1572912);
                break;
            }
        }
    }

    public final void invoke(x.p_2 $this$DropdownMenu, M.o_2 composer, int changed) {
        // The body runs unless (changed & 81) == 16 and composer.D() is true. Example: changed 16
        // gives 16, so it is skipped only when D() holds; changed 17 gives 17, so it always runs.
        if ((changed & 81) != 16 || !composer.D()) {
            String selectedLabel = this.selected;
            U.a_2 selectedText = U.f_2.b(composer, 694585154, new MenuItemTextLambda(4, selectedLabel));

            composer.V(-65192036);
            // The cast has no kind check. An instance built with the generic constructor, kind 3
            // and a source of another type throws here.
            WgSettingUpdater model = (WgSettingUpdater) this.source;
            boolean modelChanged = composer.f(model);
            Object rememberedValue = composer.L();
            Object empty = M.k_2.a;
            MutableState expandedState = this.expanded;
            // The clear-to-null ClearTextLambda is rebuilt when composer.f(model) returns true or
            // when L() yields the sentinel; otherwise the stored one is reused.
            if (modelChanged || rememberedValue == empty) {
                rememberedValue = new ClearTextLambda(model, expandedState, 0);
                composer.h0(rememberedValue);
            }
            f2.Function0 onClearSelected = (f2.Function0) rememberedValue;
            composer.r(false);

            V_2.d(
                    selectedText,
                    onClearSelected,
                    null, null, null, false, null, null, null, composer, 6);

            String labelText = (String) this.label;
            U.a_2 labelContent = U.f_2.b(composer, 931646827, new MenuItemTextLambda(5, labelText));

            composer.V(-65185414);
            boolean modelChanged2 = composer.f(model);
            Object rememberedValue2 = composer.L();
            // The second fixed entry follows the same rule, but its ClearTextLambda kind 1 stores
            // an empty string instead of null.
            if (modelChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new ClearTextLambda(model, expandedState, 1);
                composer.h0(rememberedValue2);
            }
            f2.Function0 onClearLabel = (f2.Function0) rememberedValue2;
            composer.r(false);

            V_2.d(
                    labelContent,
                    onClearLabel,
                    null, null, null, false, null, null, null, composer, 6);

            // With an empty options list only the two fixed entries appear. An element that is not
            // a String throws ClassCastException when it is read.
            Iterator iterator = ((List<String>) this.options).iterator();
            while (iterator.hasNext()) {
                java.lang.String optionItem = (java.lang.String) iterator.next();
                U.a_2 optionText = U.f_2.b(composer, 748615314, new MenuItemTextLambda(6, optionItem));

                composer.V(-8362999);
                // The non-short-circuit | makes composer.f run for both the model and the option
                // on every item, even when the first call already returns true.
                boolean itemChanged = composer.f(model) | composer.f(optionItem);
                Object rememberedItem = composer.L();
                if (itemChanged || rememberedItem == empty) {
                    // Each option gets its own kind-3 ItemCallbackFactory, which holds the model,
                    // that option string and the shared expanded state.
                    rememberedItem = new ItemCallbackFactory(model, optionItem, expandedState, 3);
                    composer.h0(rememberedItem);
                }
                f2.Function0 onSelect = (f2.Function0) rememberedItem;
                composer.r(false);

                V_2.d(
                        optionText,
                        onSelect,
                        null, null, null, false, null, null, null, composer, 6);
            }
        } else {
            // On a skipped pass nothing is added to the menu.
            composer.Q();
        }
    }
}
