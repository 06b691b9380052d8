// foundation TextFieldCursor's keyframes block for the cursor blink (visible for the first half of each second), a library lambda
package app.ui.overlay;

public final class SpecSetup {
    public static final SpecSetup instance = new SpecSetup();

    public void invoke(animation.SpecConfig config) {
        config.real.setDurationMillis(1000);
        config.real.at(1f, 0);
        config.real.at(1f, 499);
        config.real.at(0f, 500);
        config.real.at(0f, 999);
    }
}
