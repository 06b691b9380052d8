// androidx.activity.result.contract.ActivityResultContracts: 0 = CreateDocument("application/json"), 1 = OpenDocument, 2 = RequestMultiplePermissions, 3 = RequestPermission
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
class ResultContract(kind: Int) : ActivityResultContract<Any?, Any?>() {
    /**
     * Any kind other than 0, 1 or 2 gives RequestPermission.
     */
    private val real = when (kind) {
        0 -> ActivityResultContracts.CreateDocument("application/json")
        1 -> ActivityResultContracts.OpenDocument()
        2 -> ActivityResultContracts.RequestMultiplePermissions()
        else -> ActivityResultContracts.RequestPermission()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? = real.getSynchronousResult(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}
