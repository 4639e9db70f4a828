/*
 * Draws a tappable selection row that shows a title, the chosen value or a placeholder, and an
 * arrow icon. Two public composables fill that row: one for picking a bank and one for a payment
 * method field. They build localized title and placeholder text, then pass the shared private
 * layout a callback. On tap, the callback hands the caller the list of option values.
 */
package app.paymentmethod.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.di2.getDefault
import app.flowstate.localizePaymentMethod
import app.payment.PaymentMethodBank
import app.payment.PaymentMethodField
import app.paymentmethod.R
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import localization.LocalizableString
import strings.localized

/**
 * The title comes from the BANK_NAME key in the form-fields section. The value is the selected
 * bank's translationTag, localized.
 */
@Composable
fun BanksWithOptionsComponent(
    paymentMethodBanks: List<PaymentMethodBank>,
    selectedBank: PaymentMethodBank?,
    modifier: Modifier = Modifier,
    onClick: (List<String>) -> Unit,
) {
    val title = LocalizableString(getDefault().formFieldsTracker.section, "BANK_NAME").localized()
    // A null selectedBank yields a null value, which makes the layout show the placeholder
    // instead.
    val selectedBankName = selectedBank?.let { LocalizableString(it.translationTag ?: "").localized() }
    val placeholderText = LocalizableString(getDefault().settingsMessages.screen, "CLICK_TO_SELECT_PLACEHOLDER").localized()

    fieldWithOptionsLayout(
        title = title,
        value = selectedBankName,
        placeholder = placeholderText,
        modifier = modifier,
    ) {
        // Sends the ids of every bank in list order, not only the selected one. For example, banks
        // with ids A and B send ["A","B"].
        onClick(paymentMethodBanks.map { it.id })
    }
}

/**
 * Unlike the bank row, the caller passes selectedName already resolved, and the row can be
 * disabled.
 */
@Composable
fun PaymentMethodFieldWithOptionsComponent(
    paymentMethodField: PaymentMethodField,
    modifier: Modifier = Modifier,
    selectedName: String? = null,
    enabled: Boolean = true,
    onClick: (List<String>) -> Unit,
) {
    // Falls back to an empty title when localizePaymentMethod returns null.
    val title = paymentMethodField.translationTag.localizePaymentMethod() ?: ""
    val placeholderText = LocalizableString(getDefault().settingsMessages.screen, "CLICK_TO_SELECT_PLACEHOLDER").localized()

    fieldWithOptionsLayout(
        title = title,
        value = selectedName,
        placeholder = placeholderText,
        modifier = modifier,
        enabled = enabled,
    ) {
        // A null enum still triggers onClick, with an empty list rather than no call.
        onClick(paymentMethodField.enum ?: emptyList())
    }
}

@Composable
private fun fieldWithOptionsLayout(
    title: String,
    value: String? = null,
    placeholder: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled) {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensions.xSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = AppTypographyTokens.primaryTextColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Shows the selected value, or the placeholder when nothing is selected
            Text(
                text = if (value.isNullOrEmpty()) { placeholder ?: "" } else value,
                color = if (value.isNullOrEmpty()) AppTypographyTokens.placeholderTextColor else AppTypographyTokens.primaryTextColor,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The arrow appears only on enabled rows, so a disabled row reads as plain text. Its
        // contentDescription reuses the title.
        if (enabled) {
            Icon(
                painter = painterResource(R.drawable.ic_select_arrow),
                contentDescription = title,
                tint = AppTypographyTokens.iconTint,
            )
        }
    }
}
