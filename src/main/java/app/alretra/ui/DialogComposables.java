/*
 * Holds four more shared ComposableFunction wrappers, each built once at class load with its own
 * int key. Two wrap ButtonComposables labels and two wrap IconComposables texts.
 */
package app.alretra.ui;

import composable.ComposableFunction;

public abstract class DialogComposables {

    public static final ComposableFunction CREATE_BUTTON = new ComposableFunction(-2044431821, ButtonComposables.CREATE_LABEL, false);

    /**
     * Wraps CONFIRM_LABEL, which draws the same string resource as OK_LABEL.
     */
    public static final ComposableFunction CONFIRM_BUTTON = new ComposableFunction(-1495891599, ButtonComposables.CONFIRM_LABEL, false);

    public static final ComposableFunction RESUME_TUNNEL_TEXT = new ComposableFunction(1045924620, IconComposables.RESUME_TUNNEL_LABEL, false);

    public static final ComposableFunction ABOUT_TITLE = new ComposableFunction(-827288917, IconComposables.ABOUT_TITLE, false);
}
