/*
 * Holds ready-made composable lambdas that draw a localized amount label, a wallet icon, and the
 * request input content inside a Surface with a fixed error state. Each lambda reads the message
 * namespace or the coach mark controller when it composes, so it must run inside a composition.
 */
package app.sendrequest.composables

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.di2.getDefault
import app.payments.res.PaymentResources
import app.transfer.RequestInputState
import app.transfer.ScreenEvent
import coachmark.LocalCoachMarkController
import localization.LocalizableString
import strings.localizedString

object RequestInputComposables {
  /**
   * Resolves the text from the send-request message namespace and the SEND_LABEL_LOCAL_AMOUNT key
   * each time it composes.
   */
  val labelLambda: @Composable () -> Unit = {
    Text(
      text = localizedString(LocalizableString(getDefault().sendRequestMessages.namespace, "SEND_LABEL_LOCAL_AMOUNT")),
      style = MaterialTheme.typography.d(),
    )
  }

  /**
   * A null contentDescription makes accessibility services treat the icon as decorative.
   */
  val iconLambda: @Composable () -> Unit = {
    Icon(painter = painterResource(PaymentResources.walletIcon), contentDescription = null)
  }

  /**
   * Passes RequestInputContent a state with a fixed error string and only no-op callbacks, so no
   * interaction changes anything.
   */
  val errorLambda: @Composable () -> Unit = {
    val coachMarkController = LocalCoachMarkController.current
    Surface(
      color = MaterialTheme.colors.c(),
      content = {
        RequestInputContent(
          controller = coachMarkController,
          state = RequestInputState(error = "Error message sample text."),
          onEvent = { _: ScreenEvent -> },
          onCreateRequestLink = {},
          onRequestMoneyError = {},
        )
      }
    )
  }
}
