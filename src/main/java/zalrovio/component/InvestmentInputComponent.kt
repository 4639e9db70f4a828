/*
 * Draws an amount entry row: the currency symbol, a text field, the bold currency code, and a "use
 * max" link pushed to the far end, with optional error and balance lines below it. It keeps no
 * state. Each edit goes to `onChangeInputValue`, and the field shows only what the caller passes
 * back as `inputAmount`. `isMaxDisabled` greys out and blocks the link, and it also hides both
 * lines below. Localized texts come from `StringResolver`, with namespaces taken from
 * `getDefault()`.
 */
package zalrovio.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import conversion.ConversionInputTextField
import app.di2.getDefault
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import localization.LocalizableString
import localization.StringResolver

@Composable
fun InvestmentInputComponent(
    onChangeInputValue: (String) -> Unit,
    onUseMaxClicked: () -> Unit,
    modifier: Modifier = Modifier,
    inputAmount: String,
    currencySymbol: String,
    currencyCode: String,
    balance: String? = null,
    isError: Boolean,
    isMaxDisabled: Boolean,
    errorText: String? = null,
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                currencySymbol,
                color = if (inputAmount.isEmpty()) {
                    AppTypographyTokens.placeholderColor
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                style = AppTypography.typography.bodyLarge,
                modifier = Modifier
                    .padding(start = dimensions.small)
                    .alignByBaseline(),
            )
            // Symbol, field and code all align by baseline, so their text sits on one line even
            // though the symbol uses bodyLarge and the code uses bodyMedium.
            ConversionInputTextField(
                value = inputAmount,
                onValueChange = onChangeInputValue,
                modifier = Modifier
                    .padding(start = dimensions.extraSmall)
                    .alignByBaseline()
            )
            Text(
                currencyCode,
                modifier = Modifier
                    .padding(start = dimensions.small)
                    .alignByBaseline(),
                fontWeight = FontWeight.Bold,
                color = AppTypographyTokens.labelColor,
                style = AppTypography.typography.bodyMedium
            )
            // The weighted spacer takes all leftover width, which pushes the link to the end of
            // the row.
            Spacer(Modifier.weight(1f))
            ClickableText(
                modifier = Modifier
                    .align(Alignment.Top),
                text = AnnotatedString(
                    StringResolver.resolve(
                        LocalizableString(getDefault().investmentsComponentLocalizables.namespace, "USE_MAX")
                    )
                ),
                // The click is ignored while "use max" is disabled
                onClick = { if (!isMaxDisabled) onUseMaxClicked() },
                style = MaterialTheme.typography.bodySmall.copy(
                    color = if (isMaxDisabled) {
                        // The hint colour is the only visual sign that the click is ignored.
                        AppTypographyTokens.hintColor
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    textDecoration = TextDecoration.Underline,
                )
            )
        }
        // When "use max" is disabled, neither line below is drawn, whatever `errorText` and
        // `balance` hold.
        if (!isMaxDisabled) {
            if (errorText != null) {
                Text(
                    text = errorText,
                    modifier = Modifier.padding(top = dimensions.small),
                    color = if (isError) AppTypographyTokens.errorColor else AppTypographyTokens.hintColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            if (balance != null) {
                // Renders as "<localized title>: <balance>", with `balance` inserted verbatim, so
                // the caller must pass it already formatted.
                Text(
                    text = "${
                        StringResolver.resolve(
                            LocalizableString(getDefault().dashboardLocalizables.namespace, "INVESTMENT_BALANCE_TITLE")
                        )
                    }: $balance",
                    modifier = Modifier.padding(top = dimensions.small),
                    color = AppTypographyTokens.hintColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
