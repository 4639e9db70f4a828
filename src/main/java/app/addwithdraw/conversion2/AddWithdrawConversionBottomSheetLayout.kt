/*
 * Shows a modal bottom sheet over the given screen content and picks the sheet's body from a
 * ConversionSheetState. The caller owns both the content state and the sheet state. This
 * composable only reads the content state to choose between an empty body, the fee breakdown, the
 * Argentina tax notice and the two-factor prompt. It hides the sheet itself only from the
 * two-factor prompt, when a code is entered or the prompt is closed; the other sheets report back
 * through their callbacks.
 */
package app.addwithdraw.conversion2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.addwithdraw.components.FeeDetailsAddWithdrawBottomSheetScreen
import app.util.openUrl
import app.theme2.ThemeColor
import app.ui.alertbox.EmptyBoxAndHide
import app.ui.dialog.TwoFactorAuthenticationScreen
import app.ui.extensions.currentLocale
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddWithdrawConversionBottomSheetLayout(
    modifier: Modifier = Modifier,
    contentState: ConversionSheetState,
    sheetState: ModalBottomSheetState,
    onArgentinaTaxSheetContinueClicked: () -> Unit,
    onMfaReady: (operation: String, code: String) -> Unit,
    onFeeDetailsClicked: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The scope belongs to this composition and is needed because hide() is a suspend function
    // that the plain click callbacks cannot call directly.
    val coroutineScope = rememberCoroutineScope()
    // The context is read here because LocalContext is only readable during composition, while the
    // help-link callback runs later, outside it.
    val context = LocalContext.current
    ModalBottomSheetLayout(
        sheetContent = {
            when (contentState) {
                ConversionSheetState.Empty -> EmptyBoxAndHide(sheetState)
                is ConversionSheetState.FeeDetailSheet -> FeeDetailsAddWithdrawBottomSheetScreen(
                    unifiedRate = contentState.unifiedRate,
                    operationType = contentState.operationType,
                    sourceCurrency = contentState.sourceCurrency,
                    destinationCurrency = contentState.destinationCurrency,
                    onDismiss = onFeeDetailsClicked
                )
                is ConversionSheetState.ArgentinaTaxSheet -> ArgentinaTaxBottomSheet(
                    onContinueClick = onArgentinaTaxSheetContinueClicked
                )
                is ConversionSheetState.MfaSheet -> TwoFactorAuthenticationScreen(
                    onMfaReady = { code ->
                        coroutineScope.launch {
                            // The hide is launched and not awaited, so onMfaReady runs at once
                            // with the MfaSheet's operation and the entered code while the sheet
                            // is still animating closed.
                            sheetState.hide()
                        }
                        onMfaReady(
                            contentState.operation,
                            code
                        )
                    },
                    onProblemsWithMfaClicked = {
                        val locale = currentLocale()
                        val languageCode = locale.language
                        // Spanish locales get the Spanish help article, all others the English one
                        val url = if (languageCode.startsWith("es")) {
                            "https://help.wallet.example/es/support/solutions/articles/47001116947-tengo-problemas-con-el-c%C3%B3digo-2fa"
                        } else {
                            "https://help.wallet.example/en/support/solutions/articles/47001116947-i-m-having-problems-with-the-2fa-code"
                        }
                        openUrl(context, url)
                    },
                    onCloseClicked = {
                        coroutineScope.launch {
                            // Closing only hides the sheet; contentState stays MfaSheet until the
                            // caller replaces it, so reopening the sheet shows the prompt again.
                            sheetState.hide()
                        }
                    }
                )
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetBackgroundColor = MaterialTheme.colors.surface,
        scrimColor = ThemeColor.scrimColor,
        content = content
    )
}
