/*
 * Shows an error notice with a bold, uppercased title and an underlined body text that opens a
 * fixed help page through the platform URI handler when tapped. Both strings are looked up by key
 * in the prepaid-card message namespace through StringResolver, so their wording comes from
 * localized resources. The caller's modifier goes on the outer centered column, which fills the
 * width and adds medium-large padding.
 */
package prepaidcard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import di.getDefault
import localization.LocalizableString
import strings.StringResolver
import theme.AppColors
import app.theme2.AppTypography
import theme.LocalDimensions

@Composable
fun SomethingWentWrongScreen(modifier: Modifier = Modifier) {

    val dimensions = LocalDimensions.current
    // The handler is read here during composition because a composition local cannot be read
    // inside the non-composable click lambda.
    val uriHandler = LocalUriHandler.current

    val prepaidCardMessages = getDefault().getPrepaidCardMessages()
    // Kotlin's uppercase() ignores the device locale, so the resolved title is uppercased the same
    // way in every language.
    val errorTitle =
        StringResolver.resolve(
            LocalizableString(prepaidCardMessages.namespace, "FETCH_ERROR_TITLE")).uppercase()

    val errorBody = StringResolver.resolve(
        LocalizableString(prepaidCardMessages.namespace, "FETCH_ERROR_BODY"))

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensions.mediumLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = errorTitle,
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTypography.headline.copy(fontWeight = FontWeight.Bold)
        )

        // The body text links to the help page.
        Text(
            text = errorBody,
            modifier = Modifier
                .padding(top = dimensions.default)
                .clickable {
                    // Each tap opens the page again, with no check for repeated taps.
                    openHelpPage(uriHandler)
                },
            color = AppColors.textPrimary,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy()
        )
    }
}

private fun openHelpPage(uriHandler: UriHandler) {
    uriHandler.openUri("https://help.support.example/en/support/home")
}
