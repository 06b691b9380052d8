package compat;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

/** Stands for androidx.core.content.ContextCompat.startForegroundService. */
public final class ServiceStarter {
    public static void startService(Context context, Intent intent) { ContextCompat.startForegroundService(context, intent); }
}
