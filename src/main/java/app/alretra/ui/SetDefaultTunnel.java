/*
 * Makes the given tunnel the default and sets the default-tunnel state straight from the argument.
 * It then refreshes the second state from the stored mobile tunnel and broadcasts the
 * configuration change.
 */
package app.alretra.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SetDefaultTunnel extends FunctionReferenceImpl implements Function1, f2.c_2 {
    public final SettingsStore prefs;
    public final Context context;
    public final MutableState defaultTunnelState;
    public final MutableState secondaryTunnelState;

    public SetDefaultTunnel(SettingsStore settingsStore, MutableState mutableState, MutableState mutableState2, Context context) {
        super(1, Intrinsics.Kotlin.class, "setDefaultTunnel", "AlreTraScreen$setDefaultTunnel(Lorg/ralrilin/alretra/PrefsRepository;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;)V", 0);
        this.prefs = settingsStore;
        this.defaultTunnelState = mutableState;
        this.secondaryTunnelState = mutableState2;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    /** invoke under the name the card lambdas call it by. */
    @Override
    public final Object i(Object obj) {
        // This goes through invoke(Object), so a non-String argument fails with a
        // ClassCastException.
        return invoke(obj);
    }

    public final void invoke(String p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        this.prefs.setDefaultTunnel(p02);
        // The state takes the argument itself. There is no trimming or membership check, so any
        // string can become the default.
        this.defaultTunnelState.setValue(p02);
        // This is read after the default is written, so it reflects the store at that point.
        this.secondaryTunnelState.setValue(this.prefs.getMobileTunnel());
        WidgetKt.notifyConfigChanged(this.prefs, this.context);
    }
}
