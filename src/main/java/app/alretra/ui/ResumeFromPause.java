/*
 * A zero-argument callback that asks AlreTraService to toggle its pause state and marks the
 * request as coming from the app.
 */
package app.alretra.ui;

import android.content.Context;
import android.content.Intent;

import android.util.Log;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.ralrilin.alretra.AlreTraService;

public final class ResumeFromPause extends FunctionReferenceImpl implements Function0 {
    public final Context context;

    public ResumeFromPause(Context context) {
        super(0, Intrinsics.Kotlin.class, "resumeFromPause", "AlreTraScreen$resumeFromPause(Landroid/content/Context;)V", 0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // The request is sent as a toggle action, not as a dedicated resume action.
        Intent toggleIntent = new Intent(context, (Class<?>) AlreTraService.class);
        toggleIntent.setAction("org.ralrilin.alretra.action.TOGGLE_PAUSE");
        toggleIntent.putExtra("org.ralrilin.alretra.extra.TOGGLE_SOURCE", "app");
        // Starting a foreground service can throw, for example when background starts are not
        // allowed. The failure is logged and the callback still returns Unit.
        try {
            ContextCompat.startForegroundService(context, toggleIntent);
        } catch (Exception e) {
            Log.e("AlreTra_MainActivity", "Could not resume from pause: " + e.getMessage(), e);
        }
        return Unit.INSTANCE;
    }
}
