package app.ui.overlay;

public abstract class DefaultStyles {

    public static final animation.WrappedSpec DefaultTextStyle;

    public static final float BorderWidth;

    static {
        // The shared setup fills the config before the spec is built from it; building first would
        // leave the config's defaults.
        SpecSetup setup = SpecSetup.instance;
        animation.SpecConfig config = new animation.SpecConfig();
        setup.invoke(config);
        animation.ConfiguredSpec spec = new animation.ConfiguredSpec(config);
        DefaultTextStyle = new animation.WrappedSpec(spec, 1, 0);
        // Border width in density-independent units; the line drawer converts it with toPx, so 2
        // becomes 4px at density 2.
        BorderWidth = 2;
    }
}
