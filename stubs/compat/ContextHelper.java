package compat;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

/** Stands for androidx.core.content.ContextCompat. */
public final class ContextHelper {
    public static void startServiceCompat(Context context, Intent intent) { ContextCompat.startForegroundService(context, intent); }
    public static int checkPermission(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
}
