/*
 * Draws a protection badge: an icon followed by a localized message in secondary color with an
 * underline. The message is looked up through StringResolver, using the category from the default
 * LocaleResolver's operation details messages and a fixed key. Layout comes only from the caller's
 * modifier, and the text keeps a fixed 5.dp gap after the icon.
 */
package app.ui.operation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.analytics.sources.OperationDetailsMessages
import app.di2.LocaleResolver
import app.resources.DefaultAvatarResources
import app.theme2.AppTypographyTokens
import localization.LocalizableString
import localization.StringResolver

@Composable
fun TransactionProtectedRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(DefaultAvatarResources.icProtected),
            contentDescription = "transaction protected by Examplepay"
        )
        // The messages object is read from the default resolver on every composition. Only its
        // category is used, to scope the key below.
        val messages: OperationDetailsMessages = LocaleResolver.default.operationDetailsMessages
        // The key is fixed, so every instance of this row shows the same message.
        Text(
                text = StringResolver.resolve(LocalizableString(messages.category, "PRE_CREATION_TRANSACTION_PROTECTION")),
                modifier  = Modifier.padding(start = 5.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppTypographyTokens.secondaryTextColor(),
                    textDecoration = TextDecoration.Underline
                )
            )
    }
}
