/*
 * Deletes a tunnel and clears every setting that named it. The default becomes "", the mobile
 * tunnel becomes "", the roaming tunnel becomes null, and network selections that pointed to it
 * become "". The five states are then refreshed from the store and the configuration change is
 * broadcast. Values naming any other tunnel are left as they were.
 */
package app.alretra.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveTunnel extends FunctionReferenceImpl implements Function1 {
    public final SettingsStore prefs;
    public final MutableState tunnelSetState;
    public final Context context;
    public final MutableState defaultTunnelState;
    public final MutableState mapState;
    public final MutableState secondaryTunnelState;
    public final MutableState roamingTunnelState;

    public RemoveTunnel(SettingsStore settingsStore, MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
         MutableState mutableState4, MutableState mutableState5, Context context) {
        super(1, Intrinsics.Kotlin.class, "removeTunnel", "AlreTraScreen$removeTunnel(Lorg/ralrilin/alretra/PrefsRepository;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;)V", 0);
        this.prefs = settingsStore;
        this.tunnelSetState = mutableState;
        this.defaultTunnelState = mutableState2;
        this.secondaryTunnelState = mutableState3;
        this.roamingTunnelState = mutableState4;
        this.mapState = mutableState5;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        SettingsStore settingsStore = this.prefs;
        settingsStore.setTunnels(SetsKt.minus(settingsStore.getTunnels(), p02));
        // The default is compared through its getter. The mobile and roaming tunnels below are
        // compared against the raw stored keys instead.
        if (settingsStore.getDefaultTunnel().equals(p02)) {
            settingsStore.setDefaultTunnel("");
        }
        SharedPreferences sharedPreferences = settingsStore.prefs;
        // getString with a null default means an unset key never equals the removed name, which is
        // non-null.
        if (Intrinsics.areEqual(sharedPreferences.getString("mobile_tunnel", null), p02)) {
            settingsStore.setMobileTunnel("");
        }
        if (Intrinsics.areEqual(sharedPreferences.getString("roaming_tunnel", null), p02)) {
            // The roaming tunnel is cleared with null rather than "", so its state below can
            // become null.
            settingsStore.setRoamingTunnel(null);
        }
        // Networks that pointed at the removed tunnel fall back to an empty selection
        Map selections = settingsStore.getNetworkTunnelSelections();
        // A new insertion-ordered map keeps the networks in their old order. mapCapacity sizes it
        // for the existing number of entries.
        Map updated = new LinkedHashMap(MapsKt.mapCapacity(selections.size()));
        for (Map.Entry entry : (Set<Map.Entry>) selections.entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            // Example: {home→wg1, office→wg2} with wg1 removed becomes {home→"", office→wg2}. The
            // key is kept; only its value is blanked.
            if (Intrinsics.areEqual(value, p02)) {
                value = "";
            }
            updated.put(key, value);
        }
        settingsStore.setNetworkTunnelSelections(updated);
        this.tunnelSetState.setValue(this.prefs.getTunnels());
        this.defaultTunnelState.setValue(this.prefs.getDefaultTunnel());
        this.secondaryTunnelState.setValue(this.prefs.getMobileTunnel());
        // This is read from the raw key, not a getter, so the state receives null once the roaming
        // tunnel has been cleared.
        this.roamingTunnelState.setValue(this.prefs.prefs.getString("roaming_tunnel", null));
        this.mapState.setValue(this.prefs.getNetworkTunnelSelections());
        WidgetKt.notifyConfigChanged(this.prefs, this.context);
    }
}
