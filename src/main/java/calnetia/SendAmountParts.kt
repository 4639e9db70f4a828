package calnetia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.currency2.Currency
import app.currency2.Money
import app.error2.ErrorMessageFormatter
import app.message.handler.LoadResult
import feesui.SendFeesUiModel
import localization.stringCatalog
import localizedtext.LocalizedString
import textresolver.resolve

/*
 * The send amount step's parts under the names its sections call: the amount field and the over-limit card
 * (the tree's AmountInput and OverLimitErrorCard), and the fee card.
 */

/**
 * The amount field of the send step, the tree's [AmountInput] under the name the sections call: [label] above,
 * the field, the wallet's [balance] and the allowed range; while [showError] (the amount being worked out)
 * a placeholder covers the field, while [isMinMaxLoading] one covers the range.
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
) = AmountInput(amount, onAmountChange, currency, min, max, showError, isMinMaxLoading, label, modifier, balance, trailing)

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

/**
 * The tree's [OverLimitErrorCard] under the name the send section calls: shown when the amount passes what the
 * user may still send (a success holding the excess; a success without one, within the limit, shows nothing);
 * [onClick] opens the limits.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun overLimitErrorCard(response: LoadResult<Money?>, onClick: () -> Unit, modifier: Modifier = Modifier) =
    OverLimitErrorCard(if (response is LoadResult.Success && response.data == null) LoadResult.Empty else response as LoadResult<Money>, onClick, modifier)

/**
 * The amount field under the names the request section gives it: [header] above, [trailing] at its end; while
 * [isLoading] a placeholder covers the field. [AmountInput] marks an amount out of range itself ([isErrorAmount]).
 */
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
) = AmountInput(amount, onAmountChange, currency, minimumAmount, maximumAmount, isLoading, false, header, modifier, null, trailing)
