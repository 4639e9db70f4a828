/*
 * Provides composable lambdas for the send input: a localized amount label, a decorative wallet
 * icon, and a field that renders sendInputContent with fixed fee and amount data. The trailing
 * lambda hosts that field in a Scaffold, which supplies the padding the field needs. Every event
 * callback is a no-op.
 */
package app.sendrequest.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.currency2.Currency
import app.currency2.toMoney
import app.di2.getDefault
import app.message.handler.LoadResult
import app.payments.res.PaymentResources
import app.transfer.ScreenEvent
import app.transfer.SendInputSectionState
import coachmark.LocalCoachMarkController
import java.math.BigDecimal
import localization.LocalizableString
import calnetia.getPreviewFees
import strings.localizedString

object SendInputComposables {
  /**
   * Uses the same namespace and key as the request input label.
   */
  val labelLambda: @Composable () -> Unit = {
    Text(
      text = localizedString(LocalizableString(getDefault().sendRequestMessages.namespace, "SEND_LABEL_LOCAL_AMOUNT")),
      style = MaterialTheme.typography.d(),
    )
  }

  val iconLambda: @Composable () -> Unit = {
    Icon(painter = painterResource(PaymentResources.walletIcon), contentDescription = null)
  }

  /**
   * The Scaffold's padding is applied through the modifier so content is not drawn under its bars.
   * Both values are wrapped in LoadResult.Success, so the state starts loaded. The string form of
   * BigDecimal keeps exactly 1000.0 with scale 1.
   */
  val fieldLambda: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
    val coachMarkController = LocalCoachMarkController.current

    sendInputContent(
      controller = coachMarkController,
      state =
        SendInputSectionState(
          providerFees = LoadResult.Success(getPreviewFees()),
          amountUsd = LoadResult.Success(BigDecimal("1000.0").toMoney(Currency.usd)),
        ),
      onEvent = { _: ScreenEvent -> },
      onOpenAddMoney = {},
      onOpenReceive = {},
      onOpenSend = {},
      modifier = Modifier.padding(paddingValues),
    )
  }

  /**
   * Scaffold's content slot has the type (PaddingValues) -> Unit, the same as fieldLambda, so the
   * field is passed in without a wrapper.
   */
  val trailingLambda: @Composable () -> Unit = {
    Scaffold(content = fieldLambda)
  }
}
