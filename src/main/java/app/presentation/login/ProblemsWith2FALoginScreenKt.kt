/*
 * Drives the recovery step for a user who cannot finish two-factor login: they enter two
 * six-character codes, one sent to a masked email address and one to a masked phone number.
 * ProblemsWith2FALoginScreen gets the view model through Hilt, collects its state and passes that
 * state plus view-model callbacks into the stateless content composable. The content shows the
 * code fields once the contact data has loaded and submits the reset when both codes are complete.
 * It also shows snackbars on errors and a loader while either request runs. A successful reset
 * yields a LoginResponse, which goes back to the caller.
 */
package app.presentation.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.model.ResetMfaData
import auth.state.ProblemsWith2FALoginScreenState
import app.di2.getStrings
import app.message.handler.LoadResult
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.theme2.appTypography
import app.ui.component.BackTopAppBar
import app.ui.component.FullScreenLoaderView
import app.ui.component.MfaTextField
import app.util.format
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost
import com.torrerix.android.domain.models.auth.LoginResponse
import com.torrerix.android.presentation.viewmodel.auth.ProblemsWith2FALoginViewModel
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.resolver.resolve

/**
 * Holds no screen state of its own; every value comes from state and every user action leaves
 * through the callbacks.
 */
@Composable
private fun ProblemsWith2FALoginContent(
    modifier: Modifier,
    state: ProblemsWith2FALoginScreenState,
    onPhoneCodeChanged: (String) -> Unit,
    onEmailCodeChanged: (String) -> Unit,
    onResetMfa: () -> Unit,
    onBackPressed: () -> Unit,
    onResendCodes: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val dimensions = LocalDimensions.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val recoverMfaMessages = getStrings().recoverPasswordMessages
    // Two separate results: mfaDataResponse carries the masked contact data (ResetMfaData), and
    // resetMfaDataResponse carries the outcome of submitting both codes.
    val resetMfaResponse = state.mfaDataResponse
    val resetMfaDataResponse = state.resetMfaDataResponse
    // Stays null while loading or after a failed load, so the code fields below are hidden in
    // those cases.
    val resetMfaData = resetMfaResponse.successDataOrNull()
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { AppSnackbarHost(scaffoldState.snackbarHostState) },
        topBar = {
            BackTopAppBar(
                title = LocalizableString(
                    category = getStrings().loginMessages.category,
                    id = "MFA_UNAVAILABLE_LINK"
                ).resolve(),
                onBackPressed = onBackPressed
            )
        }
    ) { paddingValues ->
        Box(modifier = modifier.padding(paddingValues)) {
            Column(
                modifier = Modifier.padding(dimensions.screenPadding),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = LocalizableString(
                        category = recoverMfaMessages.category,
                        id = "RECOVER_MFA_HEADER"
                    ).resolve().uppercase(),
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.8.sp,
                    style = appTypography.heading
                )
                Text(
                    modifier = Modifier.padding(top = dimensions.mediumSize),
                    text = LocalizableString(
                        category = recoverMfaMessages.category,
                        id = "RECOVER_MFA_MESSAGE"
                    ).resolve(),
                    color = AppColors.textSecondary,
                    style = appTypography.body
                )
                // Labels interpolate the masked email and phone from the loaded data, so both
                // fields appear only together with that data.
                resetMfaData?.let { mfaData ->
                    Text(
                        modifier = Modifier.padding(
                            top = dimensions.mediumSize,
                            bottom = dimensions.mediumLargeSize
                        ),
                        text = recoverMfaMessages.recoverMfaEmailCodeLabel(mfaData.maskedEmail).resolve(),
                        color = AppColors.textSecondary,
                        fontWeight = FontWeight.Bold,
                        style = appTypography.body
                    )
                    MfaTextField(
                        onCodeFilled = { newCode ->
                            onEmailCodeChanged(newCode)
                            // Hide the keyboard once the current email code is complete
                            if (newCode.length == 6) {
                                keyboardController?.hide()
                            }
                        }
                    )
                    Text(
                        modifier = Modifier.padding(
                            top = dimensions.mediumSize,
                            bottom = dimensions.mediumLargeSize
                        ),
                        text = recoverMfaMessages.recoverMfaPhoneCodeLabel(mfaData.maskedPhone)
                            .resolve(),
                        color = AppColors.textSecondary,
                        fontWeight = FontWeight.Bold,
                        style = appTypography.body
                    )
                    MfaTextField(
                        onCodeFilled = { newCode ->
                            onPhoneCodeChanged(newCode)
                            // Hide the keyboard once the current phone code is complete
                            if (newCode.length == 6) {
                                keyboardController?.hide()
                            }
                        }
                    )
                }
                // While resending is blocked, the countdown is appended after a colon; a null
                // timeLeft falls back to 0L before formatting.
                val resendCodeText = if (state.userCanSendCodes) {
                    LocalizableString(
                        category = recoverMfaMessages.category,
                        id = "RECOVER_MFA_RESEND_CODES"
                    ).resolve()
                } else {
                    "${
                        LocalizableString(
                            category = recoverMfaMessages.category,
                            id = "RECOVER_MFA_RESEND_CODES"
                        ).resolve()
                    }: ${
                        (state.timeLeft ?: 0L).format()
                    }"
                }
                // Clicks are ignored while userCanSendCodes is false, and the grey colour signals
                // this; when enabled, the click asks the view model to fetch the reset data again.
                Text(
                    text = resendCodeText,
                    modifier = Modifier
                        .padding(top = dimensions.mediumSize)
                        .clickable(enabled = state.userCanSendCodes, onClick = { onResendCodes() }),
                    color = if (!state.userCanSendCodes) AppColors.textDisabled else AppColors.accent,
                    fontWeight = FontWeight.Bold,
                    style = appTypography.body
                )
            }

            // Runs again whenever either response changes. The snackbars run in the screen's
            // remembered scope, so a key change that cancels this effect does not cut a snackbar
            // short. An error without a message shows an empty snackbar.
            LaunchedEffect(resetMfaResponse, resetMfaDataResponse) {
                if (resetMfaResponse is LoadResult.Error) {
                    scope.launch {
                        scaffoldState.snackbarHostState.showSnackbar(resetMfaResponse.error.message ?: "")
                    }
                }
                // A failed reset clears both entered codes before showing the error
                if (resetMfaDataResponse is LoadResult.Error) {
                    // Clearing the codes changes state.emailCode and state.phoneCode, which
                    // restarts the submit effect below; the empty strings fail its length check,
                    // so the reset is not resent.
                    onPhoneCodeChanged("")
                    onEmailCodeChanged("")
                    scope.launch {
                        scaffoldState.snackbarHostState.showSnackbar(resetMfaDataResponse.error.message ?: "")
                    }
                }
            }

            // Submit the reset once both codes have six characters
            LaunchedEffect(state.emailCode, state.phoneCode) {
                // Null codes never match because of the safe calls. For example, email "123456"
                // with phone "12345" does nothing, and a sixth phone character then triggers one
                // call.
                if (state.emailCode?.length == 6 && state.phoneCode?.length == 6) {
                    onResetMfa()
                }
            }

            // Drawn last inside the Box, so the loader covers the form while either request is
            // pending.
            if (resetMfaResponse is LoadResult.Loading || resetMfaDataResponse is LoadResult.Loading) {
                FullScreenLoaderView()
            }
        }
    }
}

/**
 * Public entry point that binds the view model to the content and reports a successful reset
 * through onLoginResponse.
 */
@Composable
fun ProblemsWith2FALoginScreen(
    modifier: Modifier,
    onBackPressed: () -> Unit,
    onLoginResponse: (LoginResponse?) -> Unit
) {
    val viewModel: ProblemsWith2FALoginViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so state updates are not consumed in
    // the background.
    val state by viewModel.screenState.collectAsStateWithLifecycle()

    // Non-null only when the reset submission succeeded; keying the effect on it makes
    // onLoginResponse fire once for each distinct response rather than on every recomposition.
    val loginResponse = state.resetMfaDataResponse.successDataOrNull()
    LaunchedEffect(loginResponse) {
        if (loginResponse != null) {
            onLoginResponse(loginResponse)
        }
    }

    // The resend action maps to getResetMfaData, the same call that loads the masked email and
    // phone.
    ProblemsWith2FALoginContent(
        modifier = modifier,
        state = state,
        onPhoneCodeChanged = viewModel::onPhoneCodeChanged,
        onEmailCodeChanged = viewModel::onEmailCodeChanged,
        onResetMfa = viewModel::resetMfa,
        onBackPressed = onBackPressed,
        onResendCodes = viewModel::getResetMfaData
    )
}

/**
 * A getter, so each access builds a new state: a successful load with sample masked values, which
 * makes the code fields visible.
 */
private val previewState
    get() = ProblemsWith2FALoginScreenState(
        mfaDataResponse = LoadResult.Success(
            ResetMfaData(maskedEmail = "user***@mail.example", maskedPhone = "****0000")
        )
    )

/**
 * Builds the preview state on first access and returns that same instance afterwards.
 */
private val previewStateLazy = lazy { previewState }
