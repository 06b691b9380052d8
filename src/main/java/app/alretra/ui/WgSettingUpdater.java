/*
 * One class serving five setters, chosen by the mode given at construction: mobile tunnel, roaming
 * tunnel, adding a selected Bluetooth device, removing one, and adding a home SSID. i and setValue
 * are extra entry points that end in invoke. The state passed in must hold the kind of value its
 * mode writes: a string for the tunnel modes, a set for the device and SSID modes.
 */
package app.alretra.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import text.StringFunctions;

// Small tunnel, Bluetooth and SSID callbacks sharing one shape: each writes
// one preference, updates its MutableState and notifies the configuration
// change. The mode also picks the referenced local function's name and
// signature.
public final class WgSettingUpdater extends FunctionReferenceImpl implements Function1, f2.c_2 {
    // 0 = mobile tunnel changed, 1 = roaming tunnel changed, 2 = add bluetooth device,
    // 3 = remove bluetooth device, 4 = add ssid
    public final int mode;
    public final SettingsStore prefs;
    public final MutableState valueState;
    public final Context context;

    public WgSettingUpdater(SettingsStore settingsStore, MutableState mutableState, Context context, int mode) {
        // super must be called first and cannot use instance fields, so the name and signature
        // come from static helpers given the constructor argument.
        super(1, Intrinsics.Kotlin.class, WgSettingUpdater.functionName(mode), WgSettingUpdater.functionSignature(mode), 0);
        this.mode = mode;
        this.prefs = settingsStore;
        this.valueState = mutableState;
        this.context = context;
    }

    private static String functionName(int mode) {
        switch (mode) {
            case 1: return "setRoamingTunnel";
            case 2: return "addBtDevice";
            case 3: return "removeBtDevice";
            case 4: return "addSsid";
            // Mode 0, and any mode not listed above, reports setMobileTunnel.
            default: return "setMobileTunnel";
        }
    }

    private static String functionSignature(int mode) {
        switch (mode) {
            case 1: return "AlreTraScreen$setRoamingTunnel(Lorg/ralrilin/alretra/PrefsRepository;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;)V";
            case 2: return "AlreTraScreen$addBtDevice(Lorg/ralrilin/alretra/PrefsRepository;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;)V";
            case 3: return "AlreTraScreen$removeBtDevice(Lorg/ralrilin/alretra/PrefsRepository;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;)V";
            case 4: return "AlreTraScreen$addSsid(Lorg/ralrilin/alretra/PrefsRepository;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;)V";
            default: return "AlreTraScreen$setMobileTunnel(Lorg/ralrilin/alretra/PrefsRepository;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;)V";
        }
    }

    /** invoke under the names the card lambdas call it by. */
    @Override
    public final Object i(Object obj) {
        return invoke(obj);
    }

    public final void setValue(String value) {
        // This routes through invoke(Object), so it takes the mode branch like any other call.
        invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String p02 = (String) obj;
                Intrinsics.checkNotNullParameter(p02, "p0");
                this.prefs.setMobileTunnel(p02);
                this.valueState.setValue(p02);
                WidgetKt.notifyConfigChanged(this.prefs, this.context);
                return Unit.INSTANCE;
            }
            case 1: {
                String tunnelName = (String) obj;
                // Unlike the other modes, this one has no null check. null is passed on to
                // setRoamingTunnel, which is the same value RemoveTunnel stores to clear the
                // roaming tunnel.
                this.prefs.setRoamingTunnel(tunnelName);
                this.valueState.setValue(tunnelName);
                WidgetKt.notifyConfigChanged(this.prefs, this.context);
                return Unit.INSTANCE;
            }
            case 2: {
                String p03 = (String) obj;
                Intrinsics.checkNotNullParameter(p03, "p0");
                // Adding a device that is already selected stores an equal set. The state is then
                // read back from the store.
                this.prefs.setSelectedBtDevices(SetsKt.plus(this.prefs.getSelectedBtDevices(), p03));
                this.valueState.setValue(this.prefs.getSelectedBtDevices());
                WidgetKt.notifyConfigChanged(this.prefs, this.context);
                return Unit.INSTANCE;
            }
            case 3: {
                String p04 = (String) obj;
                Intrinsics.checkNotNullParameter(p04, "p0");
                // Removing a device that is not selected likewise leaves the set as it was.
                this.prefs.setSelectedBtDevices(SetsKt.minus(this.prefs.getSelectedBtDevices(), p04));
                this.valueState.setValue(this.prefs.getSelectedBtDevices());
                WidgetKt.notifyConfigChanged(this.prefs, this.context);
                return Unit.INSTANCE;
            }
            default: {
                String p05 = (String) obj;
                Intrinsics.checkNotNullParameter(p05, "p0");
                SettingsStore settingsStore = this.prefs;
                // Example: "  Home " is stored as "Home". A blank entry stores nothing, yet the
                // state is still refreshed and the notification still sent.
                String ssid = StringFunctions.trim(p05).toString();
                if (!StringFunctions.isBlank(ssid)) {
                    settingsStore.setHomeSsids(SetsKt.plus(settingsStore.getHomeSsids(), ssid));
                }
                this.valueState.setValue(this.prefs.getHomeSsids());
                WidgetKt.notifyConfigChanged(this.prefs, this.context);
                return Unit.INSTANCE;
            }
        }
    }
}
