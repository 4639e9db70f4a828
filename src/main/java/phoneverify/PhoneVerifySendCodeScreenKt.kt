/*
 * Shows the phone verification step where the user picks WhatsApp or SMS to receive a code, and
 * swaps in a phone number editor while the state says it is editing. The public entry reads state
 * from a Hilt view model and passes its handlers to a stateless overload, which shows either the
 * editor or the content and turns two responses into snackbar errors. A send button calls its
 * handler with no captcha response. When the state holds a captcha, the content runs the verifier
 * and, on success, resends by the last chosen method with the captcha response. A successful send
 * opens the code entry screen with the method, country code and phone, then clears the send
 * request.
 */
package phoneverify

import app.ui.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.captcha2.CaptchaResponse
import app.captcha.CaptchaVerifier
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.PhoneVerifyScreenViewModel
import components.PrimaryButton
import components.ResponseErrorSnackbarEffect
import components.TaggedLinks
import app.ui.component.TaggedText
import components.TertiaryButton
import components.showBasicTitleToolbar
import localization.LocalizableString
import localization.LocalizationProvider
import app.phoneverification.PhoneVerificationMethod
import resolver.localize
import app.captcha.result.CaptchaResult
import app.theme2.TorrerixTheme
import theme.LocalDimensions
import theme.ThemeColors
import app.phoneverify.PhoneVerifyScreenState

@Composable
fun PhoneVerifySendCodeScreen(
        modifier: Modifier = Modifier,
        onBack: () -> Unit,
        onNavigateToVerifyPhoneWithCode: (PhoneVerificationMethod, String, String) -> Unit,
) {
    // Layout previews run in inspection mode, so the sample state is drawn and no view model is
    // requested.
    if (LocalInspectionMode.current) {
        Preview()
        return
    }

    // The view model comes from Hilt and is scoped to the current ViewModelStoreOwner, so it
    // outlives recompositions and keeps the state between them.
    val model: PhoneVerifyScreenViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen below.
    val state by model.state.collectAsStateWithLifecycle()

    // Hands everything to the stateless overload. View model methods are passed as references, so
    // that overload and the preview need no view model.
    PhoneVerifySendCodeScreen(
        state = state,
        onBack = onBack,
        onCloseEditPhone = {
            // Without a phone number there is nothing to return to but the previous screen
            if (state.phone.isBlank()) {
                onBack()
            } else {
                // With a number present, this only leaves the editor and goes back to the send
                // screen.
                model.onCloseEditPhoneNumber()
            }
        },
        onSendWhatsapp = model::onSendWhatsapp,
        onSendSMS = model::onSendSMS,
        onEditPhone = model::onEditPhone,
        onPhoneUpdated = model::onPhoneUpdated,
        onResetCaptcha = model::onResetCaptcha,
        onResetSendCodeRequest = model::onResetSendCodeRequest,
        onNavigateToVerifyPhoneWithCode = onNavigateToVerifyPhoneWithCode,
        modifier = modifier,
    )
}

@Composable
private fun PhoneVerifySendCodeScreen(
        state: PhoneVerifyScreenState,
        onBack: () -> Unit,
        onCloseEditPhone: () -> Unit,
        onSendWhatsapp: (CaptchaResponse?) -> Unit,
        onSendSMS: (CaptchaResponse?) -> Unit,
        onEditPhone: () -> Unit,
        onPhoneUpdated: (String, String) -> Unit,
        onResetCaptcha: () -> Unit,
        onResetSendCodeRequest: () -> Unit,
        onNavigateToVerifyPhoneWithCode: (PhoneVerificationMethod, String, String) -> Unit,
        modifier: Modifier = Modifier,
) {
    // Created here rather than inside the content, so both snackbar effects below post to the same
    // host that the content's Scaffold displays.
    val scaffoldState = rememberScaffoldState()
    Box(modifier = modifier) {
        // The editor replaces the whole send screen while editing; the content and its captcha
        // effect are not composed meanwhile.
        if (state.isEditingPhoneNumber) {
            EditYourPhoneNumberScreen(onCloseEditPhone, onPhoneUpdated, Modifier.fillMaxSize())
        } else {
            PhoneVerifySendCodeScreenContent(state, onBack, onSendWhatsapp, onSendSMS, onEditPhone, onResetCaptcha,
                Modifier.fillMaxSize(), scaffoldState)
        }

        // Errors from the user profile response are shown as snackbars.
        ResponseErrorSnackbarEffect(state.meUserResponse, scaffoldState.snackbarHostState)

        // The trailing lambda gets the send result, so a success can be acted on as well as an
        // error being shown.
        ResponseErrorSnackbarEffect(state.sendingCodeToPhoneResponse, scaffoldState.snackbarHostState, false) {
                sendPhoneVerification ->
            LaunchedEffect(sendPhoneVerification) {
                if (sendPhoneVerification is CaptchaResult.Success) {
                    // The code screen needs the method used, so with no recorded method the
                    // success is ignored and nothing navigates.
                    if (state.lastSendCodeMethod == null) return@LaunchedEffect
                    onNavigateToVerifyPhoneWithCode(state.lastSendCodeMethod, state.countryCode, state.phone)
                    // Clearing the request after navigating stops the same success from navigating
                    // again when this screen is shown once more.
                    onResetSendCodeRequest()
                }
            }
        }
    }
}

@Composable
private fun PhoneVerifySendCodeScreenContent(
        state: PhoneVerifyScreenState,
        onBack: () -> Unit,
        onSendWhatsapp: (CaptchaResponse?) -> Unit,
        onSendSMS: (CaptchaResponse?) -> Unit,
        onEditPhone: () -> Unit,
        onResetCaptcha: () -> Unit,
        modifier: Modifier = Modifier,
        scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    val dimens = LocalDimensions.current
    // The activity can be null, which the captcha effect below has to check for.
    val activity = LocalActivity.current

    // A captcha in the state means the send has to be retried with a verified captcha response.
    state.captcha?.let {
        // Keyed on the captcha, so each new challenge is verified once.
        LaunchedEffect(state.captcha) {
            // Captcha verification needs a host activity
            if (activity == null) return@LaunchedEffect
            // The success callback resends through the method the user last chose. The failure
            // callback does nothing, so a failed captcha sends no code.
            CaptchaVerifier.create(activity, state.captcha).verify(
                { captchaResponse -> sendBySelectedMethod(state, captchaResponse, onSendSMS, onSendWhatsapp) },
                { },
            )
            // Clears the captcha from the state after verification has been started, so the same
            // challenge is not started again.
            onResetCaptcha()
        }
    }

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            showBasicTitleToolbar(
                title = localize(LocalizableString(LocalizationProvider.get().operations().namespace(),
                    "VALIDATE_PHONE_SECTION_HEADER")),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.large,
                elevation = dimens.elevation,
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = dimens.spacingMedium, vertical = dimens.spacingSmall),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
                ) {
                    // Both buttons send with a null captcha response; a captcha response is only
                    // passed through the verifier path above.
                    PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = { onSendWhatsapp(null) }) {
                        Text(text = "WhatsApp")
                    }
                    TertiaryButton(modifier = Modifier.fillMaxWidth(), onClick = { onSendSMS(null) }) {
                        Text(text = "SMS")
                    }
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            Column(
                modifier = Modifier.padding(
                    start = dimens.spacingMedium,
                    top = dimens.spacingLarge,
                    end = dimens.spacingMedium,
                    bottom = dimens.spacingLarge,
                ),
                verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
            ) {
                Text(
                    text = localize(LocalizableString(LocalizationProvider.get().operations().namespace(),
                        "VALIDATE_PHONE_SECTION_TITLE")),
                    color = ThemeColors.textPrimary,
                    style = MaterialTheme.typography.h3,
                )
                // Keyed on the full phone number, so the text is rebuilt when the number or country
                // code changes; the localized call to action is read once per number. For
                // "+1 555 0100" the raw text is "+1 555 0100 (<0>cta</0>)", where cta is the
                // localized label.
                val body = remember(state.fullPhoneNumber) {
                    localize(LocalizationProvider.get().operations().raw(state.fullPhoneNumber + " (<0>"
                            + localize(LocalizableString(LocalizationProvider.get().operations().namespace(),
                        "VALIDATE_PHONE_SECTION_BODY_CTA"))
                            + "</0>)"))
                }
                // The tagged body makes only the call-to-action part clickable, not the phone
                // number before it.
                TaggedText(
                    text = body,
                    // Tag "0" is the edit call to action inside the body text
                    links = TaggedLinks.Builder().apply {
                        // The tag is underlined, and tapping it opens the editor through
                        // onEditPhone.
                        addLink("0", SpanStyle(textDecoration = TextDecoration.Underline), { onEditPhone() })
                    }.build(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.body2,
                    color = ThemeColors.textSecondary,
                )
                // Helper text under the body, in the smaller caption style.
                Text(
                    text = localize(LocalizableString(LocalizationProvider.get().operations().namespace(),
                        "VALIDATE_PHONE_SECTION_BODY_HELPER")),
                    color = ThemeColors.textSecondary,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }
}

@Composable
private fun Preview() {
    // Wrapped in the app theme so the preview uses the same colours, shapes and typography as the
    // running app.
    TorrerixTheme {
        // Default state and no-op handlers let the stateless screen render without a view model or
        // navigation.
        PhoneVerifySendCodeScreen(
            state = PhoneVerifyScreenState(),
            onBack = {},
            onCloseEditPhone = {},
            onSendWhatsapp = {},
            onSendSMS = {},
            onEditPhone = {},
            onPhoneUpdated = { _, _ -> },
            onResetCaptcha = {},
            onResetSendCodeRequest = {},
            onNavigateToVerifyPhoneWithCode = { _, _, _ -> },
        )
    }
}

/**
 * Resends with the verified captcha response through the method that started the attempt. If no
 * method is recorded it returns without sending, so a captcha success alone never picks a method.
 */
private fun sendBySelectedMethod(state: PhoneVerifyScreenState, captchaResponse: CaptchaResponse,
        onSendSMS: (CaptchaResponse?) -> Unit, onSendWhatsapp: (CaptchaResponse?) -> Unit) {
    when (state.lastSendCodeMethod ?: return) {
        PhoneVerificationMethod.SMS -> {
            // SMS attempts are retried over SMS with the captcha response.
            onSendSMS(captchaResponse)
        }

        PhoneVerificationMethod.WHATSAPP -> {
            // WhatsApp attempts are retried over WhatsApp with the captcha response.
            onSendWhatsapp(captchaResponse)
        }
    }
}
