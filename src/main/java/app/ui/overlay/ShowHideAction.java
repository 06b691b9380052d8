package app.ui.overlay;

// 0: returns a dispose action for the controller; other kinds forward a press to it.
public final class ShowHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final selection.HandleController target;

    public ShowHideAction(selection.HandleController controller, int kind) {
        super(1);
        this.kind = kind;
        this.target = controller;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                state.EffectScope effectScope = (state.EffectScope) arg;
                // The effect's dispose action releases the same controller this action holds.
                return new DisposeAction(0, target);
            }
            default: {
                // The press position is read but not used; every press reaches onPress the same
                // way.
                long offset = ((geometry.Point) arg).packed;
                target.onPress();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
