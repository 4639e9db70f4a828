/*
 * Holds composable lambdas shared by the phone verification screens: a back-arrow icon, and a
 * preview that renders PhoneVerifyWithCodeSheet with sample SMS state and the help sheet open.
 */
package phoneverify

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.phoneverify.PhoneVerifyCodeScreenState
import app.phoneverification.PhoneVerificationMethod

/**
 * Both members are lambdas, so nothing is composed until a caller invokes them inside a
 * composition; both are internal and can only be used from this module.
 */
object PhoneVerifyComposables2 {
  // Navigation icon without a content description
  internal val backIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
  }

  // Preview of the code screen with the help sheet expanded and no-op callbacks
  @OptIn(ExperimentalMaterialApi::class)
  internal val previewContent: @Composable () -> Unit = {
    PhoneVerifyWithCodeSheet(
        phoneVerifyCodeScreenState = PhoneVerifyCodeScreenState(
            verificationMethod = PhoneVerificationMethod.SMS,
            countryCode = "+324",
            phoneNumber = "4324593204392",
            sheetContent = PhoneVerifyCodeScreenState.BottomSheetContent.DidNotReceivePhoneCodeHelp),
        onClose = {},
        onBackPressed = {},
        onValueChanged = {},
        onChangeNumber = {},
        onHelp = {},
        sheetValue = ModalBottomSheetValue.Expanded)
  }
}
