@file:JvmName("ContentBindingModule")

package app.alretra.content

import androidx.compose.runtime.Composable
import app.alretra.dialogs.BackgroundLocationDialog
import app.alretra.dialogs.ImportModeDialog
import app.alretra.ui.MainActions

// The two three-action dialogs under the names ComposableDelegateLambda restarts them by (kinds 13 and default).

@Composable
fun Content(onMerge: MainActions, onReplace: MainActions, onCancel: MainActions) =
    ImportModeDialog({ onMerge.a() }, { onReplace.a() }, { onCancel.a() })

/**
 * The same wiring as Content: each MainActions' a() is wrapped as a plain callback, in the
 * dialog's argument order.
 */
@Composable
fun ContentPreview(onGrant: MainActions, onOpenSettings: MainActions, onLater: MainActions) =
    BackgroundLocationDialog({ onGrant.a() }, { onOpenSettings.a() }, { onLater.a() })
