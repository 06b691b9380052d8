/*
 * Adds a tunnel name typed in the UI to the stored tunnel set, then copies the tunnel set, the
 * default tunnel and the mobile tunnel back into Compose state and broadcasts the configuration
 * change. invoke takes two arguments, the name and the AmneziaWG flag, and e only forwards to it.
 * When that flag is set and the enable state is false, the permission callback receives the
 * permissions the current settings require.
 */
package app.alretra.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import text.StringFunctions;

public final class AddTunnel extends FunctionReferenceImpl implements Function2 {
    public final SettingsStore prefs;
    public final PasswordHandler tunnelCallback;
    public final MutableState tunnelSetState;
    public final Context context;
    public final MutableState defaultTunnelState;
    public final MutableState enableState;
    public final MutableState roamingTunnelState;

    public AddTunnel(SettingsStore settingsStore, PasswordHandler passwordHandler, MutableState mutableState,
         MutableState mutableState2, MutableState mutableState3, Context context, MutableState mutableState4) {
        super(2, Intrinsics.Kotlin.class, "addTunnel", "AlreTraScreen$addTunnel(Lorg/ralrilin/alretra/PrefsRepository;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Z)V", 0);
        this.prefs = settingsStore;
        this.tunnelCallback = passwordHandler;
        this.tunnelSetState = mutableState;
        this.defaultTunnelState = mutableState2;
        this.roamingTunnelState = mutableState3;
        this.context = context;
        this.enableState = mutableState4;
    }

    /** invoke under the name the card lambdas call it by (name, AmneziaWG flag). */
    public final Object e(String name, Boolean awg) {
        return invoke(name, awg);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the AmneziaWG flag, not an enable switch. It chooses the prefix
        // below and decides whether the permission callback runs.
        boolean enabled = ((Boolean) obj2).booleanValue();
        String p02 = (String) obj;
        Intrinsics.checkNotNullParameter(p02, "p0");
        SettingsStore settingsStore = this.prefs;
        // The name is trimmed, normalized and trimmed again, so whitespace left after
        // normalization is removed too. A blank result skips the store update, but the state
        // refresh and the notification below still run.
        String name = StringFunctions.trim(StringFunctions.normalize(StringFunctions.trim(p02).toString())).toString();
        if (!StringFunctions.isBlank(name)) {
            if (enabled) {
                // Example: "wg0" with the flag set is stored as "awg:wg0".
                name = "awg:".concat(name);
            }
            // Adding a name that is already present stores an equal set.
            settingsStore.setTunnels(SetsKt.plus(settingsStore.getTunnels(), name));
            // The first tunnel added becomes the default
            if (StringFunctions.isBlank(settingsStore.getDefaultTunnel())) {
                settingsStore.setDefaultTunnel(name);
            }
        }
        // The states are read back from the store instead of being built here, so they show
        // exactly what was persisted.
        this.tunnelSetState.setValue(this.prefs.getTunnels());
        this.defaultTunnelState.setValue(this.prefs.getDefaultTunnel());
        this.roamingTunnelState.setValue(this.prefs.getMobileTunnel());
        WidgetKt.notifyConfigChanged(this.prefs, this.context);
        if (enabled && !((Boolean) this.enableState.getValue()).booleanValue()) {
            this.tunnelCallback.invoke(WidgetKt.requiredPermissions(this.prefs));
        }
        return Unit.INSTANCE;
    }
}
