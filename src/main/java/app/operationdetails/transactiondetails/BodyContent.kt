/*
 * Draws the transaction details top bar, taking the title from the screen state and putting a back
 * arrow in the navigation slot that calls onBack.
 */
package app.operationdetails.transactiondetails

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.ui.component.TitleToolbars
import app.transactions.details.TransactionDetailsScreenState

internal class BodyContent(
    private val state: TransactionDetailsScreenState,
    private val onBack: () -> Unit,
) {
    @Composable
    fun renderContent() {
        TitleToolbars.showTitleToolbarWithActions(
            title = state.title,
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // The content description is null, so accessibility services get no label for
                    // this arrow.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        )
    }
}
