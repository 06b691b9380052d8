/*
 * Function3 that renders an exposed dropdown for a WgSettingUpdater setting. It first draws the
 * read-only field showing query, with a trailing icon tied to the expanded state. It then draws
 * the menu, whose entries are built by a kind-3 DropdownMenuLambda. The single expanded
 * MutableState links the pieces: the icon, the dismiss callback and the menu items all receive the
 * same instance.
 */
package app.ui.card;

import K.I0_2;
import K.V_2;
import K.f0_2;

import M.MutableState;

import java.util.List;

import app.alretra.ui.WgSettingUpdater;

public final class DropdownMenuBoxLambda extends g2.Lambda implements f2.Function3 {
    public final String query;
    public final MutableState expanded;
    public final WgSettingUpdater model;
    public final List options;
    public final String hint;
    public final String title;

    public DropdownMenuBoxLambda(String query, MutableState expanded, WgSettingUpdater model, List options, String hint, String title) {
        super(3);
        this.query = query;
        this.expanded = expanded;
        this.model = model;
        this.options = options;
        this.hint = hint;
        this.title = title;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        f0_2 exposedDropdown = (f0_2) p1;
        M.o_2 scope = (M.o_2) p2;
        int i = ((Number) p3).intValue();
        // When the caller left bits 1 to 3 of the flags at 0, they are filled from
        // scope.f(exposedDropdown): 4 if it returns true, 2 otherwise.
        if ((i & 14) == 0) {
            i = i | (scope.f(exposedDropdown) ? 4 : 2);
        }
        // Example: flags 18 give 18 & 91 == 18, so if scope.D() is true the whole body is skipped
        // through scope.Q(). Flags 2 give 2, and the body runs.
        if (((i & 91) == 18 && scope.D())) {
            scope.Q();
        } else {
            Y.o_2 modifier = exposedDropdown.a().e(androidx.compose.foundation.layout.c_2.a);
            FieldPresets moduleId = FieldPresets.FIELD_E;
            U.a_2 moduleThemeSetter = ComposableSingletons.singletonQ;
            MutableState boolState = this.expanded;
            // The TrailingIconLambda sits in the same argument slot that DropdownMenuLambda uses
            // for its trailing icons.
            U.a_2 content = U.f_2.b(scope, -284611826, new TrailingIconLambda(boolState, 3));
            java.lang.String text = this.query;
            I0_2.a(
                    text,
                    moduleId, modifier, false, true, null,
                    moduleThemeSetter,
                    null, null, content, null, null, null,
                    false, null, null, null,
                    false, 0, 0, null, null,
                    null, scope, 806903856, 0, 0,
                    8388008);

            boolean expState = ((Boolean) boolState.getValue()).booleanValue();
            scope.V(1544077174);
            Object rememberedState = scope.L();

            // A new DismissMenuLambda is created and stored with h0 only when L() returns the
            // M.k_2.a sentinel; otherwise the stored value is used as is.
            if (rememberedState == M.k_2.a) {
                rememberedState = new DismissMenuLambda(boolState, 3);
                scope.h0(rememberedState);
            }

            f2.Function0 handlingMode = (f2.Function0) rememberedState;
            scope.r(false);
            List tags = this.options;
            WgSettingUpdater model = this.model;
            java.lang.String display = this.title;
            java.lang.String prompt = this.hint;
            // The hint becomes the kind-3 lambda's selected text and the title its label. They
            // therefore appear as the two fixed menu entries that clear the setting to null and to
            // an empty string.
            V_2.c(
                    expState,
                    handlingMode,
                    null,
                    0L, null, null,
                    U.f_2.b(
                            scope, 765431058,
                            new DropdownMenuLambda(model, tags, prompt, boolState, display)
                    ),
                    scope, 1572912);

        }
        return T1.Unit.INSTANCE;
    }
}
