package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** An alert with a title, a message and one link-like action; dismissing it closes it. */
@Composable
fun LinkAlertDialog(
    onDismissRequest: () -> Unit,
    title: String,
    message: String,
    link: String,
    onLinkClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onLinkClick) { Text(link) } },
    )
}
