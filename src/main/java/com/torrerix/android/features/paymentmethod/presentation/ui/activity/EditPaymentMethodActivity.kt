/*
 * Hosts the edit-payment-method flow in Compose and turns its outcome into an activity result.
 * Launch arguments are read from the intent extras and passed to a single navigation destination
 * inside a scaffold. The top bar's back action reports Canceled, while the screen's delete and
 * update callbacks report Success tagged DELETE or EDIT. Logout requests end the activity through
 * finishWithResult.
 */
package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.theme2.TorrerixTheme
import paymentmethod.edit.EditPaymentMethodActivityArgs
import paymentmethod.edit.EditPaymentMethodResult
import paymentmethod.edit.setActivityResult
import paymentmethod.navigation.EditPaymentMethodArgs
import paymentmethod.navigation.editPaymentMethodScreen
import com.torrerix.android.features.paymentmethod.presentation.ui.screen.PaymentMethodTopBar

class EditPaymentMethodActivity : EditPaymentMethodBaseActivity() {

  /**
   * Lazy, so the intent is read on first use rather than at construction; the destination
   * arguments and the delete result both read this one instance.
   */
  private val args: EditPaymentMethodActivityArgs by lazy { EditPaymentMethodActivityArgs(intent.extras) }

  @Composable
  private fun Content() {
    // Captured because inside the NavHost builder lambda `this` is the graph builder, so the
    // callbacks below need an explicit name for the activity.
    val activity = this
    // Its snackbar host is handed to the edit screen, so that screen's messages show in this
    // scaffold.
    val scaffoldState = rememberScaffoldState()
    // The NavHost starts at a route template whose placeholders name the identifier and the delete
    // flag, but the actual values reach the screen through EditPaymentMethodArgs.
    Scaffold(
      scaffoldState = scaffoldState,
      topBar = { PaymentMethodTopBar(onBack = { activity.setActivityResult(EditPaymentMethodResult.Canceled) }) }
    ) { paddingValues ->

      NavHost(
        navController = rememberNavController(),
        startDestination = "paymentMethods/edit/{paymentMethodInstancePuri}/{allowDeletePaymentMethod}",
        modifier = Modifier.padding(paddingValues)
      ) {
        // A delete reports the identifier this activity was launched with; an edit reports the
        // identifier the screen passes back.
        editPaymentMethodScreen(
          onDelete = {
            activity.setActivityResult(
              EditPaymentMethodResult.Success(
                action = EditPaymentMethodResult.PaymentMethodAction.DELETE,
                instancePuri = activity.args.paymentMethodInstancePuri
              )
            )
          },
          onUpdateSuccess = { paymentMethodInstancePuri ->
            activity.setActivityResult(
              EditPaymentMethodResult.Success(
                action = EditPaymentMethodResult.PaymentMethodAction.EDIT,
                instancePuri = paymentMethodInstancePuri
              )
            )
          },
          snackbarHostState = scaffoldState.snackbarHostState,
          args = EditPaymentMethodArgs(
            paymentMethodInstancePuri = activity.args.paymentMethodInstancePuri,
            allowPaymentMethodDelete = activity.args.allowPaymentMethodDelete
          )
        )
      }
    }
  }

  /**
   * Logout ends the activity through the base class instead of reporting an edit or delete
   * outcome.
   */
  override fun onLogoutRequired() {
    finishWithResult()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentViewWithBiometrics {
      TorrerixTheme { Content() }
    }
  }
}
