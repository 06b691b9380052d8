/*
 * Writes one per-SSID setting into SettingsStore and mirrors the stored result into a Compose
 * state. invoke reads the current collection from prefs, builds a changed copy, writes it back,
 * re-reads it into selectedState, then calls WidgetKt.notifyConfigChanged with prefs and the
 * context. The kind given at construction picks both the name and signature handed to
 * FunctionReferenceImpl and the branch invoke takes.
 */
package app.alretra.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to a local helper of AlreTraScreen: kind 0 toggles an SSID, kind 1 assigns a tunnel to an SSID.
public final class WgActionHandler extends FunctionReferenceImpl implements Function2 {
    public final int kind;
    public final SettingsStore prefs;
    public final MutableState selectedState;
    public final Context appContext;

    public WgActionHandler(SettingsStore prefs, MutableState selectedState, Context context, int i) {
        // Arity 2 matches invoke; kind 1 selects the setNetworkTunnel name and signature, and
        // every other kind selects the toggleSsid ones.
        super(2, Intrinsics.Kotlin.class, i == 1 ? "setNetworkTunnel" : "toggleSsid",
                i == 1 ? "AlreTraScreen$setNetworkTunnel(Lorg/ralrilin/alretra/SettingsStore;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)V"
                       : "AlreTraScreen$toggleSsid(Lorg/ralrilin/alretra/SettingsStore;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;Z)V", 0);
        this.kind = i;
        this.prefs = prefs;
        this.selectedState = selectedState;
        this.appContext = context;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Only 0 reaches the SSID branch; 1 and any other value fall through to the tunnel branch.
        switch (this.kind) {
            case 0: {
                String ssid = (String) p0;
                boolean blocked = ((Boolean) p1).booleanValue();
                SettingsStore prefs = this.prefs;
                Set<String> current = prefs.getDisabledHomeSsids();
                // blocked chooses which of the two U1.A_2 helpers derives the new set from the
                // current set and ssid.
                prefs.setDisabledHomeSsids(blocked ? U1.A_2.M(current, ssid) : U1.A_2.O(current, ssid));
                // The state gets the value read back from the store, not the set just built, so
                // the UI shows what prefs returns.
                Set<String> updated = prefs.getDisabledHomeSsids();
                this.selectedState.setValue(updated);
                WidgetKt.notifyConfigChanged(prefs, this.appContext);
                return Unit.INSTANCE;
            }
            default: {
                String ssid = (String) p0;
                String tunnelKey = (String) p1;
                SettingsStore prefs = this.prefs;
                Map<String, String> current = prefs.getNetworkTunnelSelections();
                Pair<String, String> pair = new Pair<>(ssid, tunnelKey);
                Map<String, String> updated;
                // An empty map becomes a one-entry singletonMap. Otherwise a LinkedHashMap copy
                // keeps the existing order, and put replaces any earlier tunnel for that SSID; for
                // example, {home=a} with (home, b) gives {home=b}.
                if (current.isEmpty()) {
                    updated = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                } else {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>(current);
                    map.put(pair.getFirst(), pair.getSecond());
                    updated = map;
                }
                prefs.setNetworkTunnelSelections(updated);
                Map<String, String> selections = prefs.getNetworkTunnelSelections();
                this.selectedState.setValue(selections);
                WidgetKt.notifyConfigChanged(prefs, this.appContext);
                return Unit.INSTANCE;
            }
        }
    }
}
