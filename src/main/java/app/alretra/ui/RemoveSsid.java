/*
 * Forgets a home Wi-Fi SSID by dropping it from the home SSID set, the disabled SSID set and the
 * per-network tunnel selections. Each of the three is then read back into its own MutableState,
 * and the configuration change is broadcast. A name found in none of them still causes all three
 * values to be rewritten and the notification to be sent.
 */
package app.alretra.ui;

import android.content.Context;

import java.util.Map;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveSsid extends FunctionReferenceImpl implements Function1 {
    public final SettingsStore prefs;
    public final Context context;
    public final MutableState mapState;
    public final MutableState ssidSetState;
    public final MutableState wifiListState;

    public RemoveSsid(SettingsStore settingsStore, MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
         Context context) {
        super(1, Intrinsics.Kotlin.class, "removeSsid", "AlreTraScreen$removeSsid(Lorg/ralrilin/alretra/PrefsRepository;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;)V", 0);
        this.prefs = settingsStore;
        // The three states are passed in this order: home SSIDs, disabled SSIDs, then selections.
        // This matches the three setValue calls below.
        this.ssidSetState = mutableState;
        this.wifiListState = mutableState2;
        this.mapState = mutableState3;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        String p02 = (String) obj;
        Intrinsics.checkNotNullParameter(p02, "p0");
        SettingsStore settingsStore = this.prefs;
        settingsStore.setHomeSsids(SetsKt.minus(settingsStore.getHomeSsids(), p02));
        settingsStore.setDisabledHomeSsids(SetsKt.minus(settingsStore.getDisabledHomeSsids(), p02));
        // The selections are copied before removal, so the map returned by the store is not
        // changed in place.
        Map selections = MapsKt.toMutableMap(settingsStore.getNetworkTunnelSelections());
        Map updated = selections;
        updated.remove(p02);
        // Empty and single-entry results are stored in their compact read-only forms
        int size = updated.size();
        if (size != 0) {
            if (size == 1) {
                // Example: {A→t1, B→t2} with A removed leaves one entry and becomes the singleton
                // map {B→t2}.
                updated = MapsKt.toSingletonMap(selections);
            }
        } else {
            updated = MapsKt.emptyMap();
        }
        settingsStore.setNetworkTunnelSelections(updated);
        // The states are filled from the store only after all three writes, so they agree with
        // each other.
        this.ssidSetState.setValue(this.prefs.getHomeSsids());
        this.wifiListState.setValue(this.prefs.getDisabledHomeSsids());
        this.mapState.setValue(this.prefs.getNetworkTunnelSelections());
        WidgetKt.notifyConfigChanged(this.prefs, this.context);
        return Unit.INSTANCE;
    }
}
