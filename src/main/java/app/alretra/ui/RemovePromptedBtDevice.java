/*
 * Removes one device name from the set of prompted Bluetooth devices and republishes the set to
 * the UI.
 */
package app.alretra.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RemovePromptedBtDevice extends FunctionReferenceImpl implements Function1 {
    public final SettingsStore prefs;
    public final MutableState promptedDevicesState;

    public RemovePromptedBtDevice(MutableState mutableState, SettingsStore settingsStore) {
        // The arity of 1 matches invoke(String). The name and signature describe the referenced
        // removePromptedBtDevice function.
        super(1, Intrinsics.Kotlin.class, "removePromptedBtDevice", "AlreTraScreen$removePromptedBtDevice(Lorg/ralrilin/alretra/PrefsRepository;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.prefs = settingsStore;
        this.promptedDevicesState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        SettingsStore settingsStore = this.prefs;
        // Removing a name that is not in the set stores an equal set.
        settingsStore.setPromptedBtDevices(SetsKt.minus(settingsStore.getPromptedBtDevices(), p02));
        // The state is read back from the store instead of taken from the computed set.
        this.promptedDevicesState.setValue(settingsStore.getPromptedBtDevices());
    }
}
