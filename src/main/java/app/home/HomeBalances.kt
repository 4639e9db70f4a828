/*
 * Renders the home balance header: a localized title, an optional exchange-rate host, the main
 * amount with its currency code, a visibility toggle, and the exchange-currency amount below it.
 * Only the first entry of balances is displayed. Both amount strings are cached with remember,
 * keyed on balances and hideBalances, and are masked when balances are hidden or absent. The
 * composable keeps no state of its own: the toggle reports the requested value through
 * onChangeHideBalances, and the caller must pass it back in as hideBalances.
 */
package app.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Balance
import com.torrerix.android.utils.formatNumber
import com.torrerix.android.utils.mapCurrencyCode
import config.AppConfig
import locale.getDefault
import localization.LocalizableString
import translation.resolve

@Composable
fun HomeBalances(
    balances: List<Balance>,
    hideBalances: Boolean,
    onChangeHideBalances: (Boolean) -> Unit,
    onError: (Throwable) -> Unit
) {
    // An empty list gives null here, and every fallback below keys off that null.
    val balance = balances.firstOrNull()
    Text(
        text = LocalizableString(getDefault().dashboardMessages.screen, "YOUR_BALANCE").resolve(),
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.testTag("balanceTitle")
    )
    // The exchange-rate host is composed only when this config flag is on, and errors from it go
    // to onError.
    if (AppConfig.SHOW_USD_EQUIVALENT) {
        HomeLocalExchangeRateHost(onError = onError, modifier = Modifier.testTag("exchangeRate"))
    }
    // Hidden balances show the currency symbol followed by six bullets
    val amount = remember(balances, hideBalances) {
        // A null balance is masked like a hidden one, so an empty list shows "$" plus bullets
        // instead of a blank. Otherwise the symbol falls back to "$" and the precision to 2
        // decimals. A null amount formats to an empty string, so a "€" currency with no amount
        // shows just "€".
        if (hideBalances || balance == null) {
            "${balance?.currency?.symbol ?: "$"}${String(
                CharArray(
                    6
                ) { '•' })}"
        } else {
            "${
                balance.currency?.symbol ?: "$"
            }${
                balance.amount?.formatNumber(
                    decimalPlaces = balance.currency?.precision ?: 2,
                ).orEmpty()
            }"
        }
    }
    // Follows the same masking rule as the main amount, but takes its symbol and precision from
    // exchangeCurrency instead of currency.
    val exchangeAmount = remember(balances, hideBalances) {
        if (hideBalances || balance == null) {
            "${balance?.exchangeCurrency?.symbol ?: "$"}${String(CharArray(6) { '•' })}"
        } else {
            "${balance.exchangeCurrency?.symbol ?: "$"}${
                balance.exchangeAmount?.formatNumber(
                    decimalPlaces = balance.exchangeCurrency?.precision ?: 2,
                ).orEmpty()
            }"
        }
    }
    Row(
        modifier = Modifier
            .testTag("balanceAmount"),
    ) {
        Text(
            text = amount,
            modifier = Modifier.alignByBaseline(),
            style = MaterialTheme.typography.displayMedium
        )
        // The code is passed through mapCurrencyCode before display, and "USDC" is shown when
        // there is no balance or no currency id.
        Text(
            text = balance?.currency?.id?.mapCurrencyCode() ?: "USDC",
            modifier = Modifier.padding(start = 4.dp).alignByBaseline(),
            fontWeight = FontWeight.ExtraLight,
            style = MaterialTheme.typography.headlineSmall
        )
    }
    // With no balance the click is ignored, so the icon cannot flip while the amount is masked by
    // absence. Otherwise it sends the negation of the current hideBalances.
    IconButton(
        onClick = { if (balance != null) onChangeHideBalances(!hideBalances) },
        modifier = Modifier
            .testTag("balanceVisibilityIcon")
            .size(20.dp),
    ) {
        // The drawable follows hideBalances, showing the disabled eye while amounts are masked.
        Icon(
            painter = painterResource(
                if (hideBalances) R.drawable.ic_eye_disabled_36dp
                else R.drawable.ic_eye_enabled_36dp
            ),
            contentDescription = null
        )
    }
    Row(modifier = Modifier.testTag("balanceExchangeAmount")) {
        Text(
            text = exchangeAmount,
            modifier = Modifier.alignByBaseline(),
            fontWeight = FontWeight.Light,
            style = MaterialTheme.typography.bodyLarge
        )
        // The exchange currency id is shown as is, unlike the main code, which goes through
        // mapCurrencyCode.
        Text(
            text = balance?.exchangeCurrency?.id ?: "USDC",
            modifier = Modifier.padding(start = 4.dp).alignByBaseline(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
