/*
 * Draws a bottom sheet from a TransactionIdState. An error state is handed to onError from a
 * launched effect. A details state shows its title in upper case, then each history entry's status
 * as a label above its creation time. Any other state draws nothing.
 */
package rd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.message.handler.MessageHandler
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import transaction.history.TransactionIdState

@Composable
internal fun TransactionIdBottomSheetScreen(
    modifier: Modifier = Modifier,
    state: TransactionIdState,
    onError: (MessageHandler) -> Unit
) {
    // The effect restarts only when state changes by equals, so a given error reaches onError once
    // and not on every recomposition.
    LaunchedEffect(key1 = state) {
        if (state is TransactionIdState.TransactionIdErrorState) {
            onError(state.messageHandler)
        }
    }
    // Error and other states stop here. The early return also smart-casts state, so title and
    // history can be read below.
    if (state !is TransactionIdState.TransactionIdDetailsState) return
    val dimensions = LocalDimensions.current
    Column(modifier = modifier.navigationBarsPadding().padding(vertical = dimensions.small)) {
        Text(
            modifier = Modifier.padding(all = dimensions.medium),
            text = state.title.uppercase(),
            style = MaterialTheme.typography.titleMedium,
        )
        state.history.forEach { operationsHistoryEntity ->
            Text(
                modifier = Modifier.padding(horizontal = dimensions.mediumLarge),
                text = operationsHistoryEntity.status,
                color = AppTheme.labelColor,
                style = MaterialTheme.typography.bodyLarge
            )
            // Only the date line has bottom padding, which separates one entry from the next.
            Text(
                modifier = Modifier.padding(
                    start = dimensions.mediumLarge,
                    end = dimensions.mediumLarge,
                    bottom = dimensions.medium
                ),
                text = operationsHistoryEntity.createdAt,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
