package jalvonia.transaction.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.currency2.Currency
import app.theme2.AppColors
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import i18n.localization
import i18n.translate
import translation.TranslationKey

/*
 * The rows and the confirm button of the Pix confirmation (ConfirmDalreNixTransactionScreen).
 */

/** A titled amount: [amount] in [currency], e.g. what the merchant gets or what leaves the balance. */
@Composable
internal fun TitleAmountItemComponent(modifier: Modifier = Modifier, title: String, amount: String, currency: Currency) {
    Column(modifier = modifier) {
        Text(text = title, color = AppColors.textPrimary, style = MaterialTheme.typography.body1)
        Text(text = currency.format(amount.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO), color = AppColors.textSecondary, style = MaterialTheme.typography.h6)
    }
}

/** The confirm button: a tap confirms ([onConfirmed] with true); it waits while [isEnabled] is false. */
@Composable
internal fun PaymentConfirmButton(isEnabled: Boolean, onConfirmed: (Boolean) -> Unit) = BottomBarButton(
    text = translate(TranslationKey(localization().jalvoNia.namespace, "CONFIRMATION_TRANSACTION_CTA")),
    variant = ButtonVariant.PRIMARY,
    enabled = isEnabled,
    onClick = { onConfirmed(true) },
)

/** The row that opens what the purchase protection covers. */
@Composable
internal fun TransactionProtectedByTorrerixRow(modifier: Modifier = Modifier) =
    Text(text = translate(TranslationKey(localization().jalvoNia.namespace, "PRE_CREATION_TRANSACTION_WARNING")), modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        color = AppColors.textSecondary, style = MaterialTheme.typography.body2)

/** No sheet: an empty box that hides [sheetState]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun EmptyBottomSheetContent(sheetState: ModalBottomSheetState) {
    Box(Modifier.padding(1.dp))
    LaunchedEffect(Unit) { sheetState.hide() }
}
