/*
 * Supplies composable slots for the card-ordered screen: a status area holding only a snackbar
 * host and an action area that renders PrepaidCardOrderedContent.
 */
package app.prepaidcard.status

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.account.state.AccountStatus
import app.account.state.PrepaidCardUser
import app.message.handler.LoadResult
import com.torrerix.android.common.presentation.ui.component.snackbarHost

object OrderedScreenComposables {
    val orderedContent: @Composable (SnackbarHostState) -> Unit =
        { snackbarHostState ->
            snackbarHost(snackbarHostState)
        }

    /**
     * Passes a no-op callback and an already successful LoadResult built from literal values with
     * CARD_PROCESSING status.
     */
    val actionContent: @Composable () -> Unit = {
        PrepaidCardOrderedContent(
            {},
            LoadResult.Success(
                data =
                    PrepaidCardUser(
                        "id",
                        "authkeyid",
                        AccountStatus.CARD_PROCESSING,
                    ),
            ),
        )
    }
}
