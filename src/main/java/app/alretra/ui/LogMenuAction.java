/*
 * Runs one of the log menu actions for a context, picked by caseId when invoked. Case 0 shares the
 * CSV protocol file through a system chooser, using a FileProvider content URI. Every other case
 * opens LogActivity.
 */
package app.alretra.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import org.ralrilin.alretra.LogActivity;
import org.ralrilin.alretra.R;

public final class LogMenuAction extends g2.i_2 implements f2.a_2 {
    public final int caseId;
    public final Context context;

    public LogMenuAction(Context context, int caseId) {
        super(0);
        this.caseId = caseId;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.caseId) {
            case 0:
                ProtocolLog protocolLog = ProtocolLog.instance;
                final Context context = this.context;
                Context applicationContext = context.getApplicationContext();
                // Migration runs before the file lookup, so an old text log is first converted to
                // CSV and then checked for existence.
                protocolLog.migrateLegacyFile(applicationContext);
                Context applicationContext2 = context.getApplicationContext();
                File logFile = ProtocolLog.getLogFile(applicationContext2);
                // An absent or zero-length log is not shared, so in that case the action does
                // nothing visible.
                if (logFile.exists() && logFile.length() != 0) {
                    try {
                        // The authority is the package name plus .fileprovider and must match a
                        // provider the app declares; if it does not, getUriForFile throws and the
                        // catch below drops the share silently.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", logFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/csv");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // app picked in the chooser read the content URI.
                        intent.addFlags(1);
                        context.startActivity(Intent.createChooser(intent, context.getString(R.string.log_share)));
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 1:
                final Context context1 = this.context;
                context1.startActivity(new Intent(context1, LogActivity.class));
                break;
            default:
                final Context context2 = this.context;
                context2.startActivity(new Intent(context2, LogActivity.class));
        }
        return T1.j.a;
    }
}
