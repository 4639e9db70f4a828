package calnetia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import app.currency2.Currency
import app.currency2.Money
import app.error2.ErrorMessageFormatter
import app.message.handler.LoadResult
import feesui.SendFeesUiModel
import localization.stringCatalog
import localizedtext.LocalizedString
import textresolver.resolve

/*
 * The send amount step's parts: an amount field, the fee card and the over-limit card.
 */

/**
 * An amount in [currency]: [label] above, the field, the allowed range (while it loads: nothing) and
 * the wallet's [balance]; [showError] marks the field while the amount is checked.
 */
@Composable
fun amountInput(
    amount: String,
    onAmountChange: (String) -> Unit,
    currency: Currency,
    min: Money,
    max: Money,
    isMinMaxLoading: Boolean,
    showError: Boolean,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    balance: Money? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    val outOfRange = amount.toBigDecimalOrNull()?.let { it < min.amount || it > max.amount } ?: false
    Column(modifier.fillMaxWidth()) {
        label()
        OutlinedTextField(
            value = amount,
            onValueChange = onAmountChange,
            singleLine = true,
            isError = showError || outOfRange,
            leadingIcon = { Text(currency.symbol ?: "$") },
            trailingIcon = trailing,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth(),
        )
        if (!isMinMaxLoading) Text("$min - $max", style = MaterialTheme.typography.caption)
        if (balance != null) Text(balance.toString(), style = MaterialTheme.typography.caption)
    }
}

/** The send's fee and total; while they load, nothing; a failure's text with a retry. */
@Composable
fun CalneTiaCardResponse(sendFeeResponse: LoadResult<SendFeesUiModel?>, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    val send = stringCatalog().sendStrings().namespace()
    when (sendFeeResponse) {
        is LoadResult.Success -> Column(modifier.fillMaxWidth()) {
            val fees = sendFeeResponse.data ?: return@Column
            Text(LocalizedString(send, "FEE").resolve() + ": ${fees.fee} (${fees.feePercentage})")
            Text(LocalizedString(send, "TOTAL").resolve() + ": ${fees.total}")
        }
        is LoadResult.Error -> Row(modifier.fillMaxWidth()) {
            Text(ErrorMessageFormatter.getDisplayText(sendFeeResponse.error, LocalContext.current))
            TextButton(onClick = onRetry) { Text(LocalizedString(send, "TRY_AGAIN").resolve()) }
        }
        else -> Unit
    }
}

/** Shown when the amount passes what the user may still send (a success holding the excess); [onClick] opens the limits. */
@Composable
fun overLimitErrorCard(response: LoadResult<*>, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val excess = (response as? LoadResult.Success<*>)?.data as? Money ?: return
    Text(
        LocalizedString(stringCatalog().sendStrings().namespace(), "OVER_LIMIT").resolve() + ": $excess",
        color = MaterialTheme.colors.error,
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
    )
}

/** The amount field under the names the request section gives it: [header] above, [trailing] at its end. */
@Composable
fun AmountInputComponent(
    amount: String,
    currency: Currency,
    minimumAmount: Money,
    maximumAmount: Money,
    isErrorAmount: Boolean,
    isLoading: Boolean,
    onAmountChange: (String) -> Unit,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) = amountInput(amount, onAmountChange, currency, minimumAmount, maximumAmount, isLoading, isErrorAmount, header, modifier, trailing = trailing)
