/*
 * A composable column that stacks a bold title, caller-supplied content and one full-width button.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A bottom sheet's information: [title], the [content] below it and one button ([buttonText], [onButtonClick]). */
@Composable
fun InfoModalBottomSheetContent(
    title: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The 16 dp padding goes around the column, and `spacedBy` adds 16 dp only between the title,
    // the content and the button.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(title, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        // If the content emits nothing, no extra gap appears, because spacing is applied only
        // between placed children.
        content()
        // The button fills the column's width, below whatever the content drew.
        Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth()) { Text(buttonText) }
    }
}
