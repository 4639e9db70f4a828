/*
 * Shows the phone verification code entry screen, driven by a Hilt view model whose state flows
 * down through a modal bottom sheet layer into a scaffolded content layer. The public composable
 * collects that state and turns the model's methods into plain callbacks. The sheet layer shows
 * the "did not receive code" help whenever the state asks for it, and it reports every hide back
 * to the model. The content layer lays out the texts and the code input. It navigates onward only
 * when the verification response holds a captcha success. In inspection mode a fixed sample state
 * is drawn, so no view model is needed.
 */
package phoneverify

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.PhoneVerifyCodeScreenViewModel
import app.ui.component.ResponseHandler
import components.showBasicTitleToolbar
import kotlinx.coroutines.launch
import locale.localizedStrings
import localization.LocalizableString
import app.addwithdraw.components.PhoneVerifyCodeComponent
import resolver.resolve
import app.captcha.result.CaptchaResult
import jalvonia.transaction.composables.EmptyBottomSheetContent
import app.message.handler.LoadResult
import app.phoneverification.PhoneVerificationMethod
import app.phoneverify.PhoneVerifyCodeScreenState
import theme.AppTheme
import app.theme2.AppTypographyTokens
import theme.LocalDimens

@Composable
fun PhoneVerifyWithCodeScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNavigateToCreateOperations: () -> Unit
) {
    val isPreview = LocalInspectionMode.current
    // Returning here, before hiltViewModel() runs, means the IDE preview never needs an injection
    // graph; the rest of this function is skipped in that mode.
    if (isPreview) {
        PhoneVerifyPreview()
        return
    }

    val model: PhoneVerifyCodeScreenViewModel = hiltViewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted while the screen is in the background is picked up on return rather than observed
    // live.
    val state by model.state.collectAsStateWithLifecycle()

    PhoneVerifyWithCodeSheetContent(
        state = state,
        onBack = onBack,
        onDismissBottomSheet = { model.onDismissBottomSheet() },
        onVerifyCode = { code -> model.onVerifyPhoneCode(code) },
        onDidNotReceiveCode = { model.onDidNotReceiveCode() },
        onNavigateToCreateOperations = onNavigateToCreateOperations,
        modifier = modifier
    )
}

/**
 * sheetState only seeds the initial sheet position; the remembered sheet state keeps its own value
 * after the first composition, so changing this argument later does not move the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PhoneVerifyWithCodeSheetContent(
    state: PhoneVerifyCodeScreenState,
    onBack: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onVerifyCode: (String) -> Unit,
    onDidNotReceiveCode: () -> Unit,
    onNavigateToCreateOperations: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden
) {
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // confirmValueChange sees every attempted transition. Returning false vetoes it, so
    // HalfExpanded is always refused, while Hidden is allowed and also notifies the model. For
    // example, tapping the got-it button calls sheet.hide(), which reaches this lambda with
    // Hidden, calls onDismissBottomSheet and returns true.
    val sheet = rememberModalBottomSheetState(
        initialValue = sheetState,
        // Hiding the sheet dismisses it; the half-expanded position is rejected
        confirmValueChange = { state ->
            if (state == ModalBottomSheetValue.Hidden) {
                // Called when the hide is confirmed, not when its animation ends, and for any
                // route to Hidden: a swipe, a scrim tap or hide().
                onDismissBottomSheet()
            }
            state != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true,
    )

    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = sheet,
        sheetContent = {
            when (state.bottomSheetContent) {
                PhoneVerifyCodeScreenState.BottomSheetContent.DidNotReceivePhoneCodeHelp -> {
                    DidNotReceivePhoneCodeScreen(
                        onGotIt = {
                            scope.launch { sheet.hide() }
                        }
                    )
                    
                    // Keyed on Unit, this runs once each time the help branch enters composition.
                    // If the state leaves this content and later returns to it, the effect
                    // relaunches and the sheet is shown again. The keyboard is hidden before
                    // show() so it is closed when the sheet rises over the code field.
                    LaunchedEffect(Unit) {
                        keyboardController?.hide()
                        sheet.show()
                    }
                }
                PhoneVerifyCodeScreenState.BottomSheetContent.Empty -> {
                    EmptyBottomSheetContent(sheet)
                }
            }
        },
    ) {
        // The scaffolded screen is the layout's main content; onNavigateToCreateOperations becomes
        // its success callback.
        PhoneVerifySendCodeScreenContent(
            state = state,
            onBack = onBack,
            onVerifyCode = onVerifyCode,
            onDidNotReceiveCode = onDidNotReceiveCode,
            onSendPhoneVerificationSuccess = onNavigateToCreateOperations
        )
    }
}

@Composable
private fun PhoneVerifySendCodeScreenContent(
    state: PhoneVerifyCodeScreenState,
    onBack: () -> Unit,
    onVerifyCode: (String) -> Unit,
    onDidNotReceiveCode: () -> Unit,
    onSendPhoneVerificationSuccess: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Its snackbarHostState is handed to ResponseHandler below, so response messages appear in
    // this scaffold.
    val scaffoldState = rememberScaffoldState()
    val dimens = LocalDimens.current

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            showBasicTitleToolbar(
                title = LocalizableString(
                    localizedStrings().validatePhone.category,
                    "VALIDATE_PHONE_SECTION_HEADER"
                ).resolve(),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = dimens.spaceMd,
                        top = dimens.spaceSm,
                        end = dimens.spaceMd,
                        bottom = dimens.spaceSm
                    ),
                verticalArrangement = Arrangement.spacedBy(dimens.spaceMd)
            ) {
                Text(
                    text = LocalizableString(
                        localizedStrings().phoneVerification.category,
                        "PHONE_VERIFICATION_TITLE"
                    ).resolve(),
                    color = AppTypographyTokens.textPrimary,
                    style = MaterialTheme.typography.h3
                )

                // The body text is built from the state's last four phone digits rather than the
                // full number.
                Text(
                    text = localizedStrings().validatePhone
                        .validatePhoneSectionBody(state.lastFourPhoneDigits).resolve(),
                    color = AppTypographyTokens.textSecondary,
                    style = MaterialTheme.typography.body2
                )

                // The entered code goes straight to the model's onVerifyPhoneCode; this screen
                // does no checking of its own.
                PhoneVerifyCodeComponent(
                    onCodeFilled = onVerifyCode
                )

                // Tapping this text leaves the screen exactly like the toolbar's back arrow,
                // through onBack.
                Text(
                    text = LocalizableString(
                        localizedStrings().sendSuccess.category,
                        "SEND_SUCCESS_BUTTON_NEW"
                    ).resolve(),
                    style = MaterialTheme.typography.subtitle1,
                    color = AppTypographyTokens.secondaryEmphasizedText,
                    modifier = Modifier.clickable { onBack() }
                )

                // This only notifies the model. The help sheet appears later, once the state's
                // bottomSheetContent becomes DidNotReceivePhoneCodeHelp and the sheet layer
                // reacts.
                Text(
                    text = LocalizableString(
                        localizedStrings().validatePhone.category,
                        "VALIDATE_PHONE_SECTION_BSD_TITLE"
                    ).resolve(),
                    style = MaterialTheme.typography.body2,
                    color = AppTypographyTokens.textSecondary,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.clickable { onDidNotReceiveCode() }
                )
            }

            // The trailing lambda receives the value carried by the response. Keying
            // LaunchedEffect on that value makes the success navigation run once per distinct
            // result instead of on every recomposition. Values that are not CaptchaResult.Success
            // do nothing here.
            ResponseHandler(
                response = state.validatingPhoneCodeResponse,
                snackbarHostState = scaffoldState.snackbarHostState,
            ) { sendPhoneVerification ->
                LaunchedEffect(sendPhoneVerification) {
                    if (sendPhoneVerification is CaptchaResult.Success) {
                        onSendPhoneVerificationSuccess()
                    }
                }
            }
        }
    }
}

@Composable
private fun PhoneVerifyPreview() {
    AppTheme {
        // The preview draws only the content layer, so the help sheet set in this sample state is
        // never shown. The Empty response keeps the success navigation from firing.
        PhoneVerifySendCodeScreenContent(
            state = PhoneVerifyCodeScreenState(
                lastSendCodeMethod = PhoneVerificationMethod.SMS,
                countryCode = "54",
                phone = "1234",
                bottomSheetContent = PhoneVerifyCodeScreenState.BottomSheetContent.DidNotReceivePhoneCodeHelp,
                validatingPhoneCodeResponse = LoadResult.Empty
            ),
            onBack = { },
            onVerifyCode = { },
            onDidNotReceiveCode = { },
            onSendPhoneVerificationSuccess = { }
        )
    }
}
