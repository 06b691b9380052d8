package app.alretra.ui

/** Which pause buttons the home widget shows, and the timed pause's length for its label. */
data class ButtonPlan(
    val timedPauseDurationSeconds: Int,
    val showResume: Boolean,
    val showPause: Boolean,
    val showTimedPause: Boolean
)
