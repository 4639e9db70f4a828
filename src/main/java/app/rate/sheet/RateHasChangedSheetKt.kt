/*
 * Builds a Compose sheet that reports a rate change. It shows the funds before and after as two
 * cards, with an indicator icon between them, and offers buttons to accept or cancel.
 * RateHasChangedSheet stacks a title, a body message, the cards and the buttons. Every label and
 * message is resolved through getDefault().amountMessages.source. The first card keeps the Neutral
 * variant. The second card and the icon take their colours from comparing the two amounts. The
 * sheet holds no state and only forwards clicks to the caller's callbacks.
 */
package app.rate.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.currency2.Money
import app.di2.getDefault
import app.localization.resolver.resolve
import app.resources.PlaceholderImages
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.destructiveOutlineButton
import app.ui.component.primaryButton
import localization.LocalizableString

@Composable
private fun Body(modifier: Modifier = Modifier) {
    Text(
        text = resolve(LocalizableString(getDefault().amountMessages.source, "RATE_CHANGE_BODY")),
        modifier = modifier,
        color = AppTypographyTokens.textColor(),
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    // Kotlin's uppercase() is locale-invariant, so the header is uppercased the same way whatever
    // the device locale.
    Text(
        text = resolve(LocalizableString(getDefault().amountMessages.source, "RATE_CHANGE_HEADER")).uppercase(),
        modifier = modifier,
        color = AppTypographyTokens.accentTextColor(),
        letterSpacing = 1.sp,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Draws one amount panel whose background and 1dp border both come from the variant, so fill and
 * outline always change together. The bottom padding is smaller than the other three sides.
 */
@Composable
private fun RateCard(
    label: String,
    money: Money,
    modifier: Modifier = Modifier,
    variant: CurrencyData = CurrencyData.Neutral
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier.background(
            color = variant.getBackgroundColor(),
            shape = MaterialTheme.shapes.medium
        ).border(
            width = 1.dp,
            color = variant.getForegroundColor(),
            shape = MaterialTheme.shapes.medium
        ).padding(
            start = dimensions.medium,
            top = dimensions.medium,
            end = dimensions.medium,
            bottom = dimensions.small
        )
    ) {
        Text(
            text = label,
            color = AppTypographyTokens.textColor(),
            style = MaterialTheme.typography.bodySmall
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The code is left out here because the currency id is drawn next to the number. The
            // weight(1f) lets the number take the remaining width and pushes the id to the right
            // edge.
            Text(
                text = money.format(withCode = false),
                modifier = Modifier.padding(vertical = dimensions.extraSmall).fillMaxWidth().weight(1f),
                color = AppTypographyTokens.accentTextColor(),
                fontSize = 30.sp,
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                text = money.currency.id,
                color = AppTypographyTokens.textColor()
            )
        }
    }
}

@Composable
fun RateHasChangedSheet(
    beforeAmount: Money,
    afterAmount: Money,
    onConfirmNewRate: () -> Unit,
    onCancelRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier.padding(
            horizontal = dimensions.medium,
            vertical = dimensions.mediumLarge
        ),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium)
    ) {
        Title()
        // This top padding is added on top of the Column's spacedBy gap, not instead of it.
        Body(modifier = Modifier.padding(top = dimensions.small))
        // Same here: mediumLarge plus the medium spacing separates the cards from the text above.
        RateCard(
            label = resolve(LocalizableString(getDefault().amountMessages.source, "RATE_CHANGE_FUNDS_BEFORE")),
            money = beforeAmount,
            modifier = Modifier.fillMaxWidth().padding(top = dimensions.mediumLarge)
        )
        // Only a strictly larger after amount counts as Positive. For example, 100 before and 100
        // after falls to else and shows Negative colours. Only amount is compared; the currencies
        // are not checked.
        val fundsChange = when {
            afterAmount.amount > beforeAmount.amount -> CurrencyData.Positive
            else -> CurrencyData.Negative
        }
        // A null contentDescription lets accessibility services skip the icon. Only its tint
        // carries the direction, which matches the second card.
        Icon(
            painter = painterResource(PlaceholderImages.rateChangeIndicator),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = fundsChange.getForegroundColor()
        )
        RateCard(
            label = resolve(LocalizableString(getDefault().amountMessages.source, "RATE_CHANGE_FUNDS_NOW")),
            money = afterAmount,
            modifier = Modifier.fillMaxWidth(),
            variant = fundsChange
        )
        // The sheet does not close itself. Confirming only calls onConfirmNewRate, and the caller
        // decides what happens next.
        primaryButton(
            modifier = Modifier.fillMaxWidth().padding(top = dimensions.small),
            onClick = onConfirmNewRate
        ) {
            Text(text = resolve(
                LocalizableString(getDefault().amountMessages.source, "RATE_CHANGE_BUTTON")
            ))
        }
        // Cancel works the same way, handing control to onCancelRequest.
        destructiveOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancelRequest
        ) {
            Text(
                text = resolve(
                    LocalizableString(getDefault().amountMessages.source, "RATE_CHANGE_CANCEL_BUTTON")
                )
            )
        }
    }
}
