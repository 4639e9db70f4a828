/*
 * Compose pieces for the mediation screen. One is a label and value row that, in its copyable
 * style, puts the value on the clipboard when tapped. The other is a full-width clickable card
 * that shows a chat preview's summary.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import chatpreview.ChatPreviewState

/*
 * The mediation screen's chat preview and detail rows.
 */

/** A detail row's form: a plain row, or one whose value is copied when tapped. */
enum class DetailRowStyle { PLAIN, COPYABLE }

@Composable
fun DetailRow(label: String, value: String, style: DetailRowStyle, modifier: Modifier = Modifier) {
    // Read here in composable scope, because the click lambda below can't read composition locals
    // itself.
    val clipboard = LocalClipboardManager.current
    // A plain row gets the empty Modifier from then, so only COPYABLE rows take clicks.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (style == DetailRowStyle.COPYABLE) Modifier.clickable { clipboard.setText(AnnotatedString(value)) } else Modifier),
    ) {
        // Weight 1 gives the label all the leftover width, which pushes the value to the row's
        // end.
        Text(text = label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body2)
        Text(text = value, style = MaterialTheme.typography.body1)
    }
}

@Composable
fun ChatPreviewCard(state: ChatPreviewState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A Loaded state shows its summary as text; the whole card stays clickable.
            when (state) {
                is ChatPreviewState.Loaded -> Text(text = state.summary, style = MaterialTheme.typography.body2)
            }
        }
    }
}
