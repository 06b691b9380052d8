/*
 * Holds one log line as a timestamp string and a message string, both passed through a null check,
 * with value equality over both fields.
 */
package app.alretra.ui;

import kotlinjvm.IntrinsicChecks;

public final class LogEntry {

    public final String timestamp;

    public final String message;

    public LogEntry(String timestamp, String message) {
        IntrinsicChecks.checkNotNullParameter(timestamp, "timestamp");
        IntrinsicChecks.checkNotNullParameter(message, "message");
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) obj;
        return IntrinsicChecks.areEqual(this.timestamp, logEntry.timestamp) && IntrinsicChecks.areEqual(this.message, logEntry.message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is timestamp.hashCode() * 31 + message.hashCode(). For two strings that each
        // hash to 1, the result is 32. Both fields feed the hash, matching equals, so equal
        // entries hash equally.
        return this.message.hashCode() + (this.timestamp.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LogEntry(timestamp=" + this.timestamp + ", message=" + this.message + ")";
    }
}
