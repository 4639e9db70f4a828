/*
 * A composable that renders one label-and-value pair of an account's details. For a copyable value
 * it adds a button that puts the value on the clipboard and then notifies the caller.
 */
package detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/** One detail of an account: its [label] over its [value]; a copyable value goes to the clipboard, then [onCopyClick]. */
@Composable
fun AccountDetailRow(label: String, value: String, isCopyable: Boolean, onCopyClick: () -> Unit) {
    // The clipboard is read here because a composition local can only be read during composition,
    // not inside the click lambda.
    val clipboard = LocalClipboardManager.current
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Weight 1 gives the texts all the width left over, which keeps the button at the row's
        // end even with a long value.
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.caption)
            Text(value, style = MaterialTheme.typography.body1)
        }
        if (isCopyable) {
            // The value is on the clipboard before `onCopyClick` runs, so the callback can rely on
            // it being there.
            IconButton(onClick = { clipboard.setText(AnnotatedString(value)); onCopyClick() }) {
                // The label serves as the button's accessibility description, naming the field
                // that would be copied.
                Icon(Icons.Default.Share, contentDescription = label)
            }
        }
    }
}
