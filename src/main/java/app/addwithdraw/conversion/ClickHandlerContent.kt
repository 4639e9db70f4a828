package app.addwithdraw.conversion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

internal class ClickHandlerContent(
    private val handler: (String) -> Unit
) {
    @Composable
    fun renderContent(text: String) {
        // Runs the handler again whenever the text changes
        LaunchedEffect(text) { handler(text) }
    }
}
