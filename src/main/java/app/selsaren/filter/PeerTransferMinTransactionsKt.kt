/*
 * Renders a labelled numeric text field for the minimum-transactions filter. It keeps no state of
 * its own: the caller passes the current value in and gets every edit back as a parsed `Int?`
 * through the callback, so the caller has to feed that value back in for the field to update.
 */
package app.selsaren.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import app.analytics.sources.SelsaRenMessages
import app.di2.messages
import localization.LocalizableString
import app.repository.impl.StringResolver

/**
 * The field is stateless, and null means "no minimum". The text shown is always derived from
 * `minTransactions`.
 */
@Composable
internal fun MinTransactionsField(
    minTransactions: Int?,
    onChangeMinTransactions: (Int?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read during composition so the keyboard-action lambda below can use it later, because
    // composition locals cannot be read from inside a callback.
    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The label is resolved from the selsaRen message source by key, not taken from a literal.
        val selsaRenMessages: SelsaRenMessages = messages().selsaRen
        Text(
            text = StringResolver.resolve(
                LocalizableString(selsaRenMessages.source, "APP_PEER_REQUEST_FILTERS_MIN_TRANSACTIONS")
            ),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body2
        )

        // Null renders as an empty string, so the "0" placeholder shows. Each edit is parsed with
        // `toIntOrNull`, so input such as "", "-", "12a" or "99999999999" (past `Int` range) is
        // reported as null. If the caller stores that null, the text clears.
        TextField(
            value = minTransactions?.toString() ?: "",
            onValueChange = { string ->
                onChangeMinTransactions(string.toIntOrNull())
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            placeholder = { Text(text = "0") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            // Any keyboard action just dismisses the focus
            keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() })
        )
    }
}
