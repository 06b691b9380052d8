package core

import android.content.Context

/** A pause length as seconds under a minute, one minute, or whole minutes (rounded up). */
fun formatPauseDuration(context: Context, seconds: Int, secondsRes: Int, minuteRes: Int, minutesRes: Int): String {
    // Minutes are rounded up. For example, 60 s gives one minute, 61 s gives 2 minutes, and 120 s
    // gives 2 minutes.
    val minutes = (seconds + 59) / 60
    return when {
        seconds < 60 -> context.getString(secondsRes, seconds)
        minutes == 1 -> context.getString(minuteRes)
        else -> context.getString(minutesRes, minutes)
    }
}
