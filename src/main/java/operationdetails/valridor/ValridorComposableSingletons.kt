/*
 * Holds composable lambdas as object fields so the same instances are reused rather than created
 * on each use. One draws ValridorDirectAddPendingScreen with a fixed transaction id and no-op
 * callbacks. One draws the text resolved from the "HOME" key in the operation details messages,
 * and one draws a back-arrow icon.
 */
package operationdetails.valridor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.default
import app.strings.StringResolver
import localization.LocalizableString

internal object ValridorComposableSingletons {
    val lambda504245942: @Composable () -> Unit = {
        ValridorDirectAddPendingScreen(
            modifier = Modifier
                .fillMaxWidth(),
            transactionId = "12345",
            onGoToHome = {},
            onBack = {

            },
            onTransactionDetails = { }
        )
    }

    /**
     * The RowScope receiver lets this text be passed wherever row-scoped content is expected.
     */
    val lambda60819272: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResolver.resolve(LocalizableString(default().operationDetailsMessages.source, "HOME"))
        )
    }

    val lambda1578304314: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "",
        )
    }
}
