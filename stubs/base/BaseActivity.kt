// androidx.activity.ComponentActivity (registerLauncher = registerForActivityResult)
package base

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

open class BaseActivity : ComponentActivity() {
    fun registerLauncher(contract: ActivityResultContract<Any?, Any?>, callback: ActivityResultCallback<Any?>): result.ActivityLauncher = result.ActivityLauncher(registerForActivityResult(contract, callback))
}
