/*
 * Renders an editable amount row made of the currency symbol, a text field and the currency code,
 * followed by an optional balance line and either a placeholder or a min/max range line. The
 * caller owns the amount string and receives every edit through onChangeAmount, while this
 * composable only reads it. One FocusRequester is shared so that tapping the symbol or the code
 * focuses the field. One range check colours both lower lines with the error colour.
 */
package calnetia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.sp
import app.currency2.Currency
import app.currency2.Money
import app.di2.AppStrings
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.loading.LoadingPlaceholder
import conversion.ConversionInputTextField
import localization.LocalizableString
import localization.resolve

@Composable
fun AmountInput(
  amount: String,
  onChangeAmount: (String) -> Unit,
  currency: Currency,
  min: Money,
  max: Money,
  enabled: Boolean,
  selected: Boolean,
  topLabel: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  trailingAmount: Money? = null,
  bottomContent: (@Composable () -> Unit)? = null,
) {
  val dimensions = LocalDimensions.current
  // This is recomputed only when amount, min or max change. Text that does not parse as a number,
  // such as "" or "1.2.3", counts as in range, so "5" with a min of 10 is flagged but a blank
  // field is not.
  val isOutOfRange = remember(amount, min, max) {
    val amt = amount.toBigDecimalOrNull()
    amt != null && (amt < min.amount || amt > max.amount)
  }

  // The requester is remembered so the same instance survives recomposition; it is attached to the
  // field below and used by both clickable labels.
  val focus = remember { FocusRequester() }
  Column(modifier) {

    topLabel()

    Row {
      // Tapping the symbol or the code moves focus to the amount field
      Text(
        currency.symbol ?: "$",
        modifier = Modifier
          .alignByBaseline()
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
          ) { focus.requestFocus() },
        color = if (amount.isBlank()) AppColors.textPlaceholder else AppColors.textPrimary,
        fontSize = 40.sp,
        style = MaterialTheme.typography.headlineLarge,
      )

      // The box is sized to its content's minimum intrinsic width instead of taking a fixed or
      // full width.
      Box(
        modifier = Modifier.alignByBaseline().width(IntrinsicSize.Min),
      ) {
        ConversionInputTextField(
          value = amount,
          onValueChange = onChangeAmount,
          modifier = Modifier.alpha(if (enabled) 0f else 1f).focusRequester(focus),
          textStyle = MaterialTheme.typography.headlineLarge.copy(fontSize = 40.sp),
          autoFocus = false,
          readOnly = false,
        )

        // The placeholder is drawn in the same box as the field, centred over it.
        if (enabled) {
          LoadingPlaceholder(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            width = 40.sp,
          )
        }
      }

      Text(
        currency.code,
        modifier = Modifier
          .alignByBaseline()
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
          ) { focus.requestFocus() }
          .padding(start = dimensions.spacingSmall),
        fontSize = 18.sp,
      )

      // The weighted spacer takes the remaining row width, so bottomContent sits at the row's end,
      // vertically centred.
      if (bottomContent != null) {
        Spacer(Modifier.fillMaxWidth().weight(1f))
        Box(Modifier.align(Alignment.CenterVertically)) {
          bottomContent()
        }
      }
    }

    if (trailingAmount != null) {
      // The label key comes from AppStrings and is resolved together with "MAIN_ACCOUNT", then the
      // amount is appended using Money.toString.
      val balanceKey = AppStrings.get().account.balanceLabel
      Text(
        LocalizableString(balanceKey, "MAIN_ACCOUNT").resolve() + ": " + trailingAmount.toString(),
        color = if (isOutOfRange) AppColors.error else AppColors.textSecondary,
        style = MaterialTheme.typography.bodySmall,
      )
    }

    // When selected, a placeholder at 60% of the width, sized by the bodySmall font size, replaces
    // the range line.
    if (selected) {
      LoadingPlaceholder(
        modifier = Modifier.fillMaxWidth(0.6f),
        width = MaterialTheme.typography.bodySmall.fontSize,
      )
    } else {
      val limits = AppStrings.get().limits
      // Both limits are formatted with absolute = false, and the range text uses the min amount's
      // currency code.
      val minLabel = min.formatted(absolute = false)
      val maxLabel = max.formatted(absolute = false)
      // Subtitle: min and max

      Text(
        limits.range(min.currency.code, maxLabel, minLabel).resolve(),
        color = if (isOutOfRange) AppColors.error else AppColors.textSecondary,
        style = MaterialTheme.typography.bodySmall,
      )
    }
  }
}
