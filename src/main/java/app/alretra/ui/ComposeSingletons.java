/*
 * Holds long-lived ComposableFunction wrappers that are created once when the class loads. Each
 * one pairs an int key with one shared ButtonComposables or IconComposables instance and a false
 * flag. Screens read these fields instead of building lambdas, so every reader gets the same
 * object.
 */
package app.alretra.ui;

import composable.ComposableFunction;

public abstract class ComposeSingletons {

    public static final ComposableFunction BACK_ICON = new ComposableFunction(-2141074417, IconComposables.BACK_ICON, false);

    public static final ComposableFunction RESTART_TUNNEL_BUTTON = new ComposableFunction(133501893, ButtonComposables.RESTART_TUNNEL_LABEL, false);

    public static final ComposableFunction CANCEL_OUTLINED_BUTTON = new ComposableFunction(-1244478973, ButtonComposables.CANCEL_OUTLINED_LABEL, false);

    /**
     * SETTINGS_TEXT, TURN_TUNNEL_OFF_TEXT, CANCEL_TEXT and CLEAR_TEXT wrap two-argument
     * IconComposables lambdas rather than the three-argument button ones, so their content takes
     * no RowScope.
     */
    public static final ComposableFunction SETTINGS_TEXT = new ComposableFunction(1885646550, IconComposables.SETTINGS_LABEL, false);

    public static final ComposableFunction TURN_TUNNEL_OFF_TEXT = new ComposableFunction(1183050711, IconComposables.TURN_TUNNEL_OFF_LABEL, false);

    public static final ComposableFunction CLEAR_SEARCH_ICON = new ComposableFunction(811778001, IconComposables.CLEAR_SEARCH_ICON, false);

    public static final ComposableFunction CANCEL_BUTTON = new ComposableFunction(1003775344, ButtonComposables.CANCEL_LABEL, false);

    public static final ComposableFunction OK_BUTTON = new ComposableFunction(1122216818, ButtonComposables.OK_LABEL, false);

    /** CLEAR_SEARCH_ICON and OK_BUTTON under the names card.SettingsContent reads them by. */
    public static final ComposableFunction iconSingletonF = CLEAR_SEARCH_ICON;
    /**
     * Both aliases are declared after the fields they point to. Moving them above those fields
     * would be an illegal forward reference, and the class would not compile.
     */
    public static final ComposableFunction iconSingletonH = OK_BUTTON;

    public static final ComposableFunction CANCEL_TEXT = new ComposableFunction(1668728567, IconComposables.CANCEL_LABEL, false);

    public static final ComposableFunction CLEAR_TEXT = new ComposableFunction(1727949304, IconComposables.CLEAR_LABEL, false);
}
