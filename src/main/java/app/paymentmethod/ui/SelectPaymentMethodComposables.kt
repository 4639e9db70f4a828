/*
 * Holds shared composable lambdas for the select payment method screen, each built once as an
 * object field with a fixed key. Two lambdas draw icons, and one renders SelectPaymentMethodSheet
 * from the default state with callbacks that ignore their input.
 */
package app.paymentmethod.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import app.payment.PaymentMethodCategory2
import app.theme2.AppTypographyTokens
import k0.Icon
import resources.UiComponentFactory

// Composable lambdas kept as singletons for the select payment method screen.
internal object SelectPaymentMethodComposables {

  private fun noOpCallback() {
    return
  }

  private fun noOpAction() {
    return
  }

  /**
   * These functions match the parameter types of the sheet's callbacks and do nothing with the
   * values they receive.
   */
  private fun noOpBoolean(value: Boolean): Unit = Unit

  private fun noOpString(value: String): Unit = Unit

  private fun noOpItem(item: PaymentMethodCategory2): Unit = Unit

  val lambda1 = composableLambdaInstance(
    key = -586756578,
    tracked = false,
    block = @Composable { 
      Icon(
        imageVector = m0.a_2.a(l0.a_2.a),
        contentDescription = ""
      )
    }
  )
  /**
   * The icon is drawn from a drawable resource and tinted with the app icon colour; its null
   * content description keeps it out of accessibility announcements.
   */
  val lambda2 = composableLambdaInstance(
    key = 316976692,
    tracked = false,
    block = @Composable { 
      Icon(
        painter = painterResource( UiComponentFactory.icon),
        contentDescription = null,
        tint = AppTypographyTokens.iconColor()
      )
    }
  )
  val lambda3 = composableLambdaInstance(
    key = 509825173,
    tracked = false,
    block = @Composable { 
      // The state is rebuilt by defaultSelectPaymentMethodState on every composition, and none of
      // the sheet's handlers change it.
      val defaultState = defaultSelectPaymentMethodState()
      SelectPaymentMethodSheet(
        state =   defaultState,
        onDismissRequest =   SelectPaymentMethodComposables::noOpAction,
        onClickAdd =   SelectPaymentMethodComposables::noOpBoolean,
        onClickItem =   SelectPaymentMethodComposables::noOpString,
        onClickQuickDeposit =   SelectPaymentMethodComposables::noOpCallback,
        onClickRemove =   SelectPaymentMethodComposables::noOpItem
      )
    }
  )
}
