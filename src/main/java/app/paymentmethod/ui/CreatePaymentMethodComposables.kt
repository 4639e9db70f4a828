/*
 * Holds ready-made composable lambdas for the create-payment-method configuration screen, each
 * created once as a field of a singleton object. One lambda draws an icon, one shows a localized
 * warning text, and two render ScreenBody with fixed sample states. Every ScreenBody callback is
 * bound to a private function in this object that ignores its arguments, so the rendered content
 * never triggers navigation or data loading.
 */
package app.paymentmethod.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState
import app.di2.getDefault
import app.message.handler.LoadResult
import app.payment.PaymentMethodBank
import app.payment.PaymentMethodInstance
import k0.Icon
import k0.MaterialTheme
import k0.Text
import localization.LocalizableString
import paymentflow.FlowType
import strings.resolve

// Composable lambdas kept as singletons for the create payment method configuration screen.
internal object CreatePaymentMethodComposables {

  /**
   * Each private function here discards its arguments and returns Unit, giving a function
   * reference for every ScreenBody callback shape, whether it takes no arguments, one argument or
   * two.
   */
  private fun noOpAction() {
    return
  }

  private fun noOpCallback() {
    return
  }

  private fun noOpAction2() {
    return
  }

  private fun noOpCallback2() {
    return
  }

  private fun noOpAction3() {
    return
  }

  private fun ignoreItem(item: PaymentMethodBank) {
  }

  private fun ignoreQuery(query: PaymentMethodInstance) {
  }

  private fun ignoreBoolean(value: Boolean): Unit = Unit

  private fun ignoreTwoStrings(
    first: String,
    second: String
  ) {
  }

  private fun ignoreStringBoolean(
    first: String,
    value: Boolean
  ) {
  }

  private fun ignoreStringList(
    first: String,
    list: List<String>
  ) {
  }

  /**
   * composableLambdaInstance with a fixed key and tracking turned off builds the lambda once at
   * object initialization, so every caller shares this one instance and the key identifies its
   * group to the Compose runtime.
   */
  val lambda1 = composableLambdaInstance(
    key = 79445181,
    tracked = false,
    block = @Composable { 
      Icon(
        imageVector = m0.a_2.a(l0.a_2.a),
        contentDescription = ""
      )
    }
  )
  /**
   * The single parameter is ignored; the text comes from a LocalizableString whose category is
   * read from the default container's localization and whose key is fixed, resolved on each
   * composition and styled with the theme's b typography.
   */
  val lambda2 = composableLambdaInstance(
    key = -651542088,
    tracked = false,
    block = @Composable { _: Z.b_2 ->
        val default = getDefault()
        Text(
          text = resolve(   LocalizableString(
            category =   default.localization().category(),
            key =   "US_USER_CONFIGURE_PM_WARNING"
          )),
          style =   MaterialTheme.typography.b()
        )
    }
  )
  /**
   * The sample state has paymentMethods set to LoadResult.Empty and the auth web page hidden,
   * leaving every other state field at its constructor default.
   */
  val lambda3 = composableLambdaInstance(
    key = 639116656,
    tracked = false,
    block = @Composable { 
      ScreenBody(
        state =   CreateNewPaymentMethodConfigurationScreenState(
          paymentMethods =   LoadResult.Empty,
          showAuthWebPage =   false
        ),
        formState =   D0.x_2(),
        onClickArrowBack =   CreatePaymentMethodComposables::noOpAction,
        onClickContinue =   CreatePaymentMethodComposables::noOpCallback,
        onClickConfigure =   CreatePaymentMethodComposables::ignoreTwoStrings,
        onConfigResult =   CreatePaymentMethodComposables::ignoreStringBoolean,
        onLoadMoreBanksConfigVal =   CreatePaymentMethodComposables::ignoreStringList,
        setConfiguredFA =   CreatePaymentMethodComposables::noOpAction2,
        onClickBankItem =   CreatePaymentMethodComposables::ignoreItem,
        onClickArrowBack2 =   CreatePaymentMethodComposables::noOpCallback2,
        onClickContinueWithThisAcc =   CreatePaymentMethodComposables::ignoreQuery,
        onClickPayID =   CreatePaymentMethodComposables::ignoreBoolean,
        updateQwhLinked =   CreatePaymentMethodComposables::noOpAction3
      )
    }
  )
  /**
   * Unlike lambda3, this state reports a finished load with zero payment methods, and it also sets
   * a nickname and AUTO_WITHDRAWAL as the selected flow, so it renders the screen after a load
   * instead of before it.
   */
  val lambda4 = composableLambdaInstance(
    key = -1099808044,
    tracked = false,
    block = @Composable { 
      ScreenBody(
        state =   CreateNewPaymentMethodConfigurationScreenState(
          paymentMethods =   LoadResult.Success(
            value =   emptyList<PaymentMethodInstance>()
          ),
          showAuthWebPage =   false,
          nickname =   "Stellar Wallet",
          selectedPaymentMethod =   FlowType.AUTO_WITHDRAWAL
        ),
        formState =   D0.x_2(),
        onClickArrowBack =   CreatePaymentMethodComposables::noOpAction,
        onClickContinue =   CreatePaymentMethodComposables::noOpCallback,
        onClickConfigure =   CreatePaymentMethodComposables::ignoreTwoStrings,
        onConfigResult =   CreatePaymentMethodComposables::ignoreStringBoolean,
        onLoadMoreBanksConfigVal =   CreatePaymentMethodComposables::ignoreStringList,
        setConfiguredFA =   CreatePaymentMethodComposables::noOpAction2,
        onClickBankItem =   CreatePaymentMethodComposables::ignoreItem,
        onClickArrowBack2 =   CreatePaymentMethodComposables::noOpCallback2,
        onClickContinueWithThisAcc =   CreatePaymentMethodComposables::ignoreQuery,
        onClickPayID =   CreatePaymentMethodComposables::ignoreBoolean,
        updateQwhLinked =   CreatePaymentMethodComposables::noOpAction3
      )
    }
  )
}
