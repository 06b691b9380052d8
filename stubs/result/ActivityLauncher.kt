// androidx.activity.result.ActivityResultLauncher (l0 = launch)
package result

import androidx.activity.result.ActivityResultLauncher

class ActivityLauncher(@JvmField val real: ActivityResultLauncher<Any?>) {
    fun l0(input: Any?) = real.launch(input)
}
