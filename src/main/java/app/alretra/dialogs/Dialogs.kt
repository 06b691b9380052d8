package app.alretra.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import org.ralrilin.alretra.R

/** Asks for the admin password; shows a wrong-password error and a running lockout. */
@Composable
fun PasswordDialog(error: Boolean, lockoutSeconds: Int, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    // The typed password lives only while the dialog is composed. After a wrong try it stays in
    // the field, and reopening the dialog starts it empty.
    var password by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.admin_password_title)) },
        text = {
            Column {
                // singleLine keeps Enter from putting a newline into the password.
                OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.admin_password_label)) },
                    singleLine = true, visualTransformation = PasswordVisualTransformation())
                // The lockout message wins over the wrong-password one, so at most one error line
                // shows. While the lockout runs, OK is disabled, so no password is sent.
                if (lockoutSeconds > 0) {
                    Text(stringResource(R.string.admin_password_lockout, lockoutSeconds), color = MaterialTheme.colorScheme.error)
                } else if (error) {
                    Text(stringResource(R.string.admin_password_wrong), color = MaterialTheme.colorScheme.error)
                }
            }
        },
        confirmButton = { TextButton({ onConfirm(password) }, enabled = lockoutSeconds <= 0) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } }
    )
}

/** After a valid backup file is picked: merge it into the settings, replace them, or cancel. */
@Composable
fun ImportModeDialog(onMerge: () -> Unit, onReplace: () -> Unit, onCancel: () -> Unit) {
    // Back or a tap outside counts as cancel, never as merge or replace.
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(stringResource(R.string.import_mode_title)) },
        text = { Text(stringResource(R.string.import_mode_text)) },
        confirmButton = {
            TextButton(onMerge) { Text(stringResource(R.string.import_mode_merge)) }
            TextButton(onReplace) { Text(stringResource(R.string.import_mode_replace)) }
        },
        dismissButton = { TextButton(onCancel) { Text(stringResource(R.string.cancel)) } }
    )
}

/** The once-only follow-up when fine location is granted but background location is not. */
@Composable
fun BackgroundLocationDialog(onGrant: () -> Unit, onOpenSettings: () -> Unit, onLater: () -> Unit) {
    // Dismissing counts as Later. Both positive choices share the confirm slot.
    AlertDialog(
        onDismissRequest = onLater,
        title = { Text(stringResource(R.string.rationale_background_title)) },
        text = { Text(stringResource(R.string.rationale_background_text)) },
        confirmButton = {
            TextButton(onGrant) { Text(stringResource(R.string.rationale_background_confirm)) }
            TextButton(onOpenSettings) { Text(stringResource(R.string.open_app_settings)) }
        },
        dismissButton = { TextButton(onLater) { Text(stringResource(R.string.later)) } }
    )
}
