package app.ui.overlay;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.alretra.ui.WifiScanReceiver;

// The DisposableEffect body that registers a Wi-Fi scan receiver (the library's cursor and popup
// kinds merged into this class are gone).
public final class ScanReceiverEffect extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ScanReceiverEffect(Object owner, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                M.Y_2 secondState = (M.Y_2) this.arg3;
                M.Y_2 thirdState = (M.Y_2) this.arg4;
                WifiManager manager = (WifiManager) this.arg1;
                M.Y_2 firstState = (M.Y_2) this.arg2;
                WifiScanReceiver receiver = new WifiScanReceiver(manager, firstState, secondState, thirdState);
                IntentFilter intentFilter = new IntentFilter("android.net.wifi.SCAN_RESULTS");
                int sdkInt = Build.VERSION.SDK_INT;
                Context context = (Context) this.owner;
                // From API 33 registration goes through the compat helper; older releases use the
                // plain registerReceiver call.
                if (sdkInt >= 33) {
                    androidx.core.content.ContextCompat.registerReceiver(context, receiver, intentFilter, androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(receiver, intentFilter);
                }
                // The dispose action keeps the context and receiver so the same pair can be
                // unregistered when the effect ends.
                return new ContextDisposeAction(context, 3, receiver);
            }
        }
    }
}
