/*
 * Builds the label of the card's action button inside a RowScope, chosen from actionButtonState.
 * Continue shows the localized withdraw header. Retry shows the localized try-again text followed
 * by a retry icon. Each LocalizableString pairs an entry from Localization.default with a key
 * string and is resolved during composition. Adding a new ActionButtonState case means adding a
 * branch both here and in DispatchStateAction.
 */
package app.addwithdraw.alvotra

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.di2.Localization
import app.resources.R
import app.theme2.Dimensions
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState
import localization.LocalizableString
import localization.compose.resolve

internal class WithdrawCardContent(
    private val state: com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState,
    private val dimensions: Dimensions,
) {
    
    @Composable
    fun RowScope.content() {
        // This branch follows the same state as DispatchStateAction, so the visible label matches
        // the action a click triggers.
        when (state.actionButtonState) {
            is AlvoTraCardState.ActionButtonState.Continue -> {
                Text(
                    text = LocalizableString(
                        Localization.default.amountMessages.withdrawHeader,
                        "WITHDRAW_HEADER"
                    ).resolve()
                )
            }
            AlvoTraCardState.ActionButtonState.Retry -> {
                // The nested Row keeps the text and icon together, starting at the left. Top
                // alignment lines the icon up with the top of the text rather than its centre.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = LocalizableString(
                            Localization.default.operationDetailsMessages.tryAgain,
                            "TRY_AGAIN"
                        ).resolve()
                    )
                    // The icon has no content description, so accessibility services read only the
                    // try-again text. The small start padding keeps the icon apart from the text.
                    Icon(
                        painter = painterResource(R.drawable.ic_retry),
                        contentDescription = null,
                        modifier = Modifier.padding(start = dimensions.small)
                    )
                }
            }
        }
    }
}
