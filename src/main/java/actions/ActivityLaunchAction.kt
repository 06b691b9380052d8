package actions

import android.app.Activity

/** The log screen's back action (lambda id 16): close the activity. */
class ActivityLaunchAction(private val id: Int, private val activity: Activity) : () -> Unit {
    /**
     * finish() closes the activity that was handed in, whatever the id.
     */
    override fun invoke() = activity.finish()
}
