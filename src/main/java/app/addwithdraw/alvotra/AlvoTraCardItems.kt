package app.addwithdraw.alvotra

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.di2.getDefault
import app.flags7.AlvoTraPaymentMethod
import app.resources.R
import app.theme2.LocalDimensions
import app.ui.operation.PaymentMethodRow
import app.currency2.Money
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState
import localization.LocalizableString
import localization.compose.resolve

/*
 * The quick-withdraw card's rows that AlvoTraCardContent lays out.
 */

/** The wallet's (USDC) currency icon at the card's left edge. */
@Composable
internal fun WalletCurrencyIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_currency_default),
        contentDescription = null,
        modifier = modifier.size(LocalDimensions.current.mediumLarge),
    )
}

/** The payment method the card withdraws to ("Withdraw to" over its icon and name); nothing while none is picked. */
@Composable
internal fun PaymentMethodItem(model: AlvoTraPaymentMethod?, modifier: Modifier = Modifier) {
    if (model == null) return
    PaymentMethodRow(
        modifier = modifier,
        title = LocalizableString(getDefault().localization.source, "WITHDRAW_TO").resolve(),
        paymentMethodIcon = model.iconUrl.orEmpty(),
        paymentMethodName = model.displayName,
    )
}

/** The request type (P2P or Direct) and the local amount it converts to; a spinner while that quote loads. */
@Composable
internal fun RequestTypeItem(
    model: AlvoTraCardState.RequestType,
    localAmount: Money?,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    val key = if (model == AlvoTraCardState.RequestType.P2P) "TRANSACTION_TYPES_BSD_P2P_TITLE" else "TRANSACTION_TYPES_BSD_DIRECT_TITLE"
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(LocalizableString(getDefault().localization.source, key).resolve(), style = MaterialTheme.typography.bodyMedium)
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(LocalDimensions.current.medium))
        } else if (localAmount != null) {
            Text(localAmount.format(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
