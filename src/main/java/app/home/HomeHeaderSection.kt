/*
 * Holds the home header's state type, small accessors over Compose State, and the composable that
 * draws the header. homeScreen builds a HomeHeaderState through derivedStateOf, with isVisible set
 * to the inverse of the view model's hideBalances. showHeaderSection gets every value as a
 * parameter and reports the switch and option clicks through its callbacks.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.actions2.ActionType
import app.actions2.HomeFeaturedOptionCards
import app.message.handler.MessageHandler
import app.model.Balance
import com.torrerix.android.utils.formatNumber
import localization.LocalizableString
import localization.StringResolver

/** What the home's header shows: the user's name, whether balances show, and the balances. */
internal data class HomeHeaderState(val title: String, val isVisible: Boolean, val items: List<Balance>)

/**
 * This is an unchecked cast: it throws ClassCastException if the State holds anything but a
 * HomeHeaderState.
 */
internal fun State<*>.readScreenState(): HomeHeaderState = value as HomeHeaderState

internal fun State<Boolean>.isRefreshing(): Boolean = value

/**
 * Writing value on a MutableState makes the composables that read it recompose.
 */
internal fun MutableState<Boolean>.setSheetExpanded(expanded: Boolean) {
    value = expanded
}

/**
 * The home's header: the user's name, one line per balance (amount, currency, and its value in the
 * exchange currency; bullets while balances are hidden), the show/hide switch and the home's featured options (those
 * the user's state allows, from their own view model).
 */
@Composable
internal fun showHeaderSection(
    title: String,
    isVisible: Boolean,
    items: List<Balance>,
    hideRatesPay: Boolean,
    onHideBalancesChange: (Boolean) -> Unit,
    onNavigation: () -> Unit,
    onHeaderOptionClick: (ActionType) -> Unit,
    onFabClick: () -> Unit,
    onHeaderUiEventCallback: (MessageHandler) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = title, style = MaterialTheme.typography.h5, modifier = Modifier.testTag("homeTitle"))
        // There is one Row per balance; with an empty list only the title, the switch and the
        // featured options show.
        items.forEach { balance ->
            val symbol = balance.currency?.symbol.orEmpty()
            // amount stays null while balances are hidden, or when the balance has no amount; the
            // line below then prints bullets. Decimal places fall back to 2 when the currency or
            // its precision is missing.
            val amount = if (isVisible) balance.amount?.formatNumber(decimalPlaces = balance.currency?.precision ?: 2) else null
            Row(Modifier.testTag("homeBalance")) {
                // Symbol and currency id print as empty strings when the currency is null.
                Text(text = "$symbol${amount ?: "••••••"} ${balance.currency?.id.orEmpty()}", style = MaterialTheme.typography.h6)
                // The converted value shows only when rates aren't hidden, balances are visible,
                // an exchange amount exists and the two currency ids differ. Two null ids count as
                // equal, so then no second line shows; a balance whose exchange currency is its
                // own also shows none.
                if (!hideRatesPay && isVisible && balance.exchangeAmount != null && balance.exchangeCurrency?.id != balance.currency?.id) {
                    Text(
                        text = "≈ ${balance.exchangeCurrency?.symbol.orEmpty()}${balance.exchangeAmount.formatNumber(decimalPlaces = balance.exchangeCurrency?.precision ?: 2)} ${balance.exchangeCurrency?.id.orEmpty()}",
                        modifier = Modifier.padding(start = 8.dp),
                    )
                }
            }
        }
        // The callback receives the current visibility, true while balances show, not the new
        // value.
        TextButton(onClick = { onHideBalancesChange(isVisible) }, modifier = Modifier.testTag("homeHideBalances")) {
            // The label reads HIDE_BALANCE while balances show and SHOW_BALANCE while they are
            // hidden.
            Text(StringResolver.resolve(LocalizableString(LocalizableString.dashboardMessages.screen, if (isVisible) "HIDE_BALANCE" else "SHOW_BALANCE")))
        }
        HomeFeaturedOptionCards(onClickOption = onHeaderOptionClick)
    }
}
