/*
 * Keeps a CSV protocol in app-private storage. writeEntry appends one timestamped row when logging
 * is enabled, after a one-time conversion of any legacy text log, and then asks trimOldEntries to
 * prune. Pruning runs at most once per five minutes unless forced. It drops rows older than the
 * retention setting, keeps at most 5000 rows, and rewrites the file with a header only when
 * something was removed. escapeCsv quotes fields on write, and parseCsvLine undoes that quoting to
 * read timestamps back.
 */
package app.alretra.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Protokollier-Singleton: schreibt Zeitstempel + Nachricht als CSV-Zeile in den
 * internen Speicher, trimmt alte Eintraege nach der konfigurierten Aufbewahrungszeit
 * und migriert ein evtl. vorhandenes Legacy-Textformat.
 */
public final class ProtocolLog {

    /**
     * writeEntry and migrateLegacyFile lock on this instance, so every writer must go through this
     * one object for the locking to hold.
     */
    public static final ProtocolLog instance = new ProtocolLog();

    // Protocol format: komma-separierte Datei mit Header-Zeile.
    public static final SimpleDateFormat timestampFormat =
        new SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS", Locale.GERMANY);

    /**
     * Fallback for timestamps without the .SSS millisecond part.
     */
    public static final SimpleDateFormat timeFormat =
        new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMANY);

    /**
     * Epoch milliseconds of the last prune. The initial 0 means the first unforced call is never
     * held back.
     */
    public static volatile long lastCleanupTime = 0L;

    /**
     * Set by migrateLegacyFile before it tries anything, so migration is attempted at most once
     * per process, even when it fails.
     */
    public static volatile boolean legacyMigrated = false;

    // Escape a field for CSV (wrap in double quotes if it contains a comma, quote or line break)
    public static String escapeCsv(String value) {
        // Example: a,b"c becomes "a,b""c" with quotes around it. A value with no comma, quote or
        // line break is returned unchanged.
        boolean needsQuotes = false;
        for (char c : value.toCharArray()) {
            if (c == ',' || c == '"' || c == '\n' || c == '\r') {
                needsQuotes = true;
                break;
            }
        }
        if (!needsQuotes) {
            return value;
        }
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    // Format a CSV row from timestamp and message (comma-separated)
    public static String formatCsvRow(String timestamp, String message) {
        return escapeCsv(timestamp) + "," + escapeCsv(message);
    }

    // Parse a CSV line into its first field and the remaining fields joined by commas
    public static kotlin.Pair<String, String> parseCsvLine(final String line) {
        if (line.length() == 0) return null;
        final List<String> fields = new ArrayList<>();
        final StringBuilder current = new StringBuilder();
        boolean inQuotes = false;

        // Quote characters toggle a quoted section; inside it a doubled quote yields one quote,
        // and commas do not split. Example: "x,y",z gives the fields x,y and z.
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (inQuotes) {
                if (c == '"') {
                    if (i + 1 < line.length() && line.charAt(i + 1) == '"') {
                        current.append('"');
                        i++;
                    } else {
                        inQuotes = false;
                    }
                } else {
                    current.append(c);
                }
            } else {
                if (c == '"') {
                    inQuotes = true;
                } else if (c == ',') {
                    fields.add(current.toString());
                    current.setLength(0);
                } else {
                    current.append(c);
                }
            }
        }
        fields.add(current.toString());

        // A row with no unquoted comma has a single field and is rejected with null.
        if (fields.size() < 2) return null;

        return new kotlin.Pair<>(fields.get(0), U1.l_2.p0(U1.l_2.j0(fields), ",", null, null, null, 62));
    }

    /**
     * File location for protocol log
     */
    public static File getLogFile(final Context context) {
        return new File(context.getApplicationContext().getFilesDir(), "alretra_protokoll.csv");
    }

    /**
     * Remove entries older than configured hours
     */
    public static void trimOldEntries(final Context context, final boolean force) {
        try {
            final long now = System.currentTimeMillis();

            // An unforced call within 300000 ms (five minutes) of the last prune returns at once.
            // writeEntry passes false, so pruning from that path happens at most once per five
            // minutes.
            if (!force && now - lastCleanupTime < 300000L) {
                return;
            }
            // The time is recorded before the file is read, so a prune that fails also waits out
            // the full interval.
            lastCleanupTime = now;

            final File file = getLogFile(context);
            if (!file.exists()) return;

            final SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
            final int retentionHours = prefs.getInt("log_retention_hours", 24);
            // With the default 24 hours the cutoff is now minus 86400000 ms. retentionHours * 3600
            // is computed as int before the long multiply by 1000L.
            final long cutoffTime = now - retentionHours * 3600 * 1000L;

            final List<String> lines = i2.a_2.T(file);
            if (lines.isEmpty()) return;

            final List<String> dataLines;
            if (U1.l_2.k0(lines).equals("Zeitstempel,Nachricht")) {
                dataLines = U1.l_2.j0(lines);
            } else {
                dataLines = lines;
            }

            final List<String> keepLines = new ArrayList<>();
            for (final String line : dataLines) {
                // A row whose timestamp cannot be parsed keeps a null timestamp and so is never
                // dropped by age.
                Long timestamp = null;
                try {
                    final kotlin.Pair<String, String> entry = parseCsvLine(line);
                    if (entry != null) {
                        final String ts = entry.getFirst();
                        if (ts != null) {
                            try {
                                // The millisecond format is tried first. A parse error falls back
                                // to the seconds-only format, and if that also fails the outer
                                // catch leaves the row undated.
                                final Date date = timestampFormat.parse(ts);
                                timestamp = date != null ? date.getTime() : null;
                            } catch (Exception e) {
                                final Date date = timeFormat.parse(ts);
                                timestamp = date != null ? date.getTime() : null;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                if (timestamp == null || timestamp >= cutoffTime) {
                    keepLines.add(line);
                }
            }

            // Enforce entry count limit
            final List<String> finalLines;
            // Only the newest 5000 rows remain. Example: 5003 kept rows lose their first 3, which
            // are the oldest because rows are appended in time order.
            if (keepLines.size() > 5000) {
                final int excess = keepLines.size() - 5000;
                finalLines = new ArrayList<>(keepLines.subList(excess, keepLines.size()));
            } else {
                finalLines = keepLines;
            }

            // Comparing counts is enough because rows are only removed here, never added. The
            // rewrite always starts with a header row, even if the file had none.
            if (finalLines.size() != dataLines.size()) {
                i2.a_2.a0(file, U1.l_2.p0(U1.l_2.s0(i2.a_2.N("Zeitstempel,Nachricht"), finalLines), "\n", null, null, null, 62) + "\n");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Write single protocol entry (if logging is enabled).
     * Thread-safe: synchronized on instance.
     */
    public void writeEntry(final Context context, final String message) {
        try {
            final Context applicationContext = context.getApplicationContext();
            final SharedPreferences prefs = applicationContext.getApplicationContext()
                .getSharedPreferences("alretra_prefs", Context.MODE_PRIVATE);
            // Logging is off by default: nothing is written unless logging_enabled is true.
            if (!prefs.getBoolean("logging_enabled", false)) return;

            migrateLegacyFile(applicationContext);

            // The timestamp is taken inside the lock, where trimOldEntries also parses with the
            // shared formatter, so lines stay in time order.
            synchronized (this) {
                final String timestamp = timestampFormat.format(new Date());
                final File file = getLogFile(applicationContext);
                // A new file gets the header row before its first entry.
                if (!file.exists()) {
                    i2.a_2.a0(file, "Zeitstempel,Nachricht\n");
                }
                i2.a_2.n(file, formatCsvRow(timestamp, message) + "\n");

                // Pruning runs inside the lock, so it cannot rewrite the file while another thread
                // is between its existence check and its append.
                trimOldEntries(applicationContext, false);
            }
        } catch (Exception e) {
            Log.e("AlreTra_Log", "Could not write protocol entry: " + e.getMessage(), e);
        }
    }

    /**
     * Convert legacy text-format protocol file to CSV on first access.
     */
    public void migrateLegacyFile(final Context context) {
        // The volatile flag skips locking after the first call. The second check inside the lock
        // stops two threads from both migrating.
        if (legacyMigrated) return;
        synchronized (this) {
            if (legacyMigrated) return;
            legacyMigrated = true;
            try {
                final File oldFile = new File(context.getApplicationContext().getFilesDir(), "alretra_protokoll.txt");
                final File newFile = getLogFile(context);
                // Nothing is converted when there is no legacy file, or when a CSV log already
                // exists. In the second case the old file is left in place.
                if (!oldFile.exists() || newFile.exists()) return;

                final List<String> lines = i2.a_2.T(oldFile);
                final List<String> csvLines = new ArrayList<>();
                for (final String line : lines) {
                    // Legacy lines: timestamp and message separated by two spaces
                    final int sep = o2.j.R(0, 6, line, "  ", false);
                    if (!o2.j.T(line) && sep >= 0) {
                        final String ts = line.substring(0, sep);
                        // The separator is two characters long, hence sep + 2.
                        final String msg = line.substring(sep + 2);
                        csvLines.add(formatCsvRow(ts, msg));
                    }
                }

                i2.a_2.a0(newFile, U1.l_2.p0(U1.l_2.s0(i2.a_2.N("Zeitstempel,Nachricht"), csvLines), "\n", null, null, null, 62) + "\n");
                // The old file is deleted only after the CSV was written. A write error skips the
                // delete, and since legacyMigrated is already true, no retry happens in this
                // process.
                oldFile.delete();
            } catch (Exception e) {
                Log.e("AlreTra_Log", "Could not migrate legacy protocol file: " + e.getMessage(), e);
            }
        }
    }

}
