/*
 * Holds four composable lambdas in mutable fields, each delegating to a nested object's render
 * function. Two produce button labels for row-scoped slots, one draws a back arrow, and one
 * composes a ConversionSheet from fixed sample values. That sheet is given empty callbacks, so
 * taps in it have no effect.
 */
package app.addwithdraw.conversion

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import addwithdraw.navigation.ConversionMode
import app.addwithdraw.conversion2.ConversionSheetState
import app.coachmark.LocalCoachMarkController
import app.conversion4.Account
import app.di.getDefault
import app.domain.enums.TransactionType
import app.payment.model.AddWithdrawConversionScreenState
import app.payment.model.ConversionStatus
import app.payment.model.InputErrorInfo
import app.payment.model.RequestInfo
import localization.LocalizableString
import app.localization.StringResolver

internal object ComposableSingletons{
  var lambda_1: @Composable () -> Unit = { IconLambda.render() }

  /**
   * The RowScope receiver lets this lambda fill slots that expect Row content; with(ButtonLambda2)
   * brings the member extension render into scope so it can be called on that receiver.
   */
  var lambda_2: @Composable RowScope.() -> Unit = { with(ButtonLambda2) { render() } }

  var lambda_3: @Composable RowScope.() -> Unit = { with(ButtonLambda3) { render() } }

  var lambda_4: @Composable () -> Unit = { ErrorDialogLambda4.render() }

  internal object IconLambda{
    @Composable
public fun render() {
      // The content description is an empty string rather than a text label.
      Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription="")
    }
  }

  internal object ButtonLambda2{
    @Composable
public fun RowScope.render() {
      // The label is looked up through getDefault() and resolved by StringResolver on each
      // composition rather than cached.
      Text(text =  StringResolver.resolve(LocalizableString(getDefault().usBankAccount().screen, "VIEW_US_BANK_ACCOUNT")))
    }
  }

  internal object ButtonLambda3{
    @Composable
public fun RowScope.render() {
      Text(text =  StringResolver.resolve(LocalizableString(getDefault().labels().category, "SELECT_LABEL")))
    }
  }

  internal object ErrorDialogLambda4{
    @Composable
public fun render() {
      var coachMarkController =  LocalCoachMarkController.current
      // Sample withdrawal of "100" inside the 1 to 1000 limits, with an input error already set
      // and one account whose request status is SUCCESS.
      var uiState =  AddWithdrawConversionScreenState(
          transactionType=TransactionType.WITHDRAW,
          amount="100",
          inputError=InputErrorInfo("Some error title", "Some amount error body"),
          currencyCode="DFD",
          conversionMode=ConversionMode.FROM_DESTINATION_TO_SOURCE,
          requestsByAccount=mapOf(Account.DALRENIX_PAYMENT to RequestInfo(Account.DALRENIX_PAYMENT, status=ConversionStatus.SUCCESS)),
          minAmount=1.0.toBigDecimal(),
          maxAmount=1000.0.toBigDecimal(),
          isEnabled=true)
      var navController =  rememberNavController()
      // The sheet starts in the Hidden state.
      var sheetState =  rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
      // remember keeps the same EmptySheetState across recompositions instead of reading it anew
      // each time.
      var state =  remember { ConversionSheetState.EmptySheetState }
      ConversionSheet(coachMarkController=coachMarkController,
          uiState=uiState,
          sheetState=sheetState,
          sheetUiState=state,
          onBackClicked={  },
          navController=navController,
          onSuggestedTransactionsOrBalanceClicked={  },
          addWithdrawGear={  },
          addWithdrawNavController={  },
          onTransactionsOrBalanceClicked={  },
          tabSheetNavController={  },
          onPlaidConnectAccountsSuccess={  },
          onPlaidConnectAccountsFailure={  },
          onConversionStateClicked={  },
          onPlaidConnectExitClicked={  })
    }
  }
}
