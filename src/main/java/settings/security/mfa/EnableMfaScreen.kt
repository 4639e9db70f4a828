/*
 * Walks the user through turning on multi-factor sign-in: it shows the secret from the view
 * model's mfaSecret response, lets the user copy it, collects a six-character code, and reports
 * verification through navigation. EnableMfaScreen feeds each LiveData into its own
 * ResponseHandler. The secret handler builds the whole Scaffold, and the verify handler only
 * triggers navigation. BodyContent never calls the view model itself; it hands the code to
 * onValidateCodeClicked, and the caller is expected to turn that into a new verifyMfaSecret value,
 * which closes the loop. The typed code lives in one remembered MutableState that is passed down,
 * so the text-field callback and the submit button read the same value.
 */
package settings.security.mfa

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.base.ActivityUtils
import app.security.mfa.CreateMfaSecretResponse
import app.ui.component.MfaTextField
import app.ui.component.PrimaryButton
import app.ui.component.basicTitleToolbar
import app.ui.component2.ResponseHandler
import com.torrerix.android.presentation.viewmodel.settings.security.Enable2FAViewModel
import di.appComponent
import localization.LocalizableString
import theme.AppColors
import translation.translate

@Composable
fun EnableMfaScreen(
    navigate: (EnableMfaScreenNavigation) -> Unit,
    onValidateCodeClicked: (String) -> Unit,
    viewModel: Enable2FAViewModel,
) {
    // observeAsState starts as null until the LiveData emits, so the first composition passes null
    // to ResponseHandler, and what that shows is up to ResponseHandler.
    val mfaSecretResponseObserver = viewModel.mfaSecret.observeAsState()
    // This is a separate stream from the secret, so a verify result can arrive and be handled
    // while the secret layout stays on screen.
    val verifyMfaResponseObserver = viewModel.verifyMfaSecret.observeAsState()
    // This is owned here rather than in BodyContent so the typed code survives when
    // ResponseHandler rebuilds its content lambda.
    val mfaCode = remember { mutableStateOf("") }
    // This host is remembered across recompositions, and it is the one passed to the first
    // ResponseHandler and shown by the SnackbarHost below, unlike the scaffold's own host used
    // for verification.
    val snackbarHostState = remember { SnackbarHostState() }
    // The verify ResponseHandler reports through this scaffold's own snackbar host, which is drawn
    // inside the Scaffold. It is not the separate host declared above.
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // This can be null when no keyboard controller is available, which is why BodyContent calls
    // hide() with a safe call.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    ResponseHandler(
        mfaSecretResponseObserver.value,
        snackbarHostState,
        content = { mfaResponse ->
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    HeaderContent {
                        // The back arrow sits in the toolbar's navigation-icon slot and always
                        // sends Close. BackToSettings is sent only after a successful
                        // verification.
                        BackButtonContent(navigate = navigate)
                    }
                },
            ) { paddingValues ->
                BodyContent(
                    paddingValues = paddingValues,
                    createMfaSecretResponse = mfaResponse,
                    onValidateCodeClicked = onValidateCodeClicked,
                    navigate = navigate,
                    context = context,
                    keyboard = softwareKeyboardController,
                    code = mfaCode,
                )
            }
        }
    )
    // Runs alongside the secret handler on every recomposition; navigation back to settings
    // happens only when the latest verify response reports verified, and a false result leaves the
    // screen in place.
    ResponseHandler(
        verifyMfaResponseObserver.value,
        scaffoldState.snackbarHostState,
        content = { verifyResponse ->
            if (verifyResponse.verified) {
                navigate(EnableMfaScreenNavigation.BackToSettings)
            }
        }
    )
    // This is drawn after, and outside, the Scaffold, so messages from the secret handler still
    // have a host even if ResponseHandler never composes the Scaffold.
    SnackbarHost(snackbarHostState)
}

@Composable
private fun HeaderContent(
    content: @Composable () -> Unit,
) {
    // Kotlin's uppercase() with no arguments uses invariant rules, so the translated title is
    // upper-cased the same way whatever the device locale is.
    basicTitleToolbar(
        title = localized("SECURITY_MFA_MODAL_HEADER").uppercase(),
        navigationIcon = content
    )
}

@Composable
private fun BackButtonContent(
    navigate: (EnableMfaScreenNavigation) -> Unit,
) {
    IconButton(onClick = { navigate(EnableMfaScreenNavigation.Close) }) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null
        )
    }
}

@Composable
private fun BodyContent(
    paddingValues: PaddingValues,
    createMfaSecretResponse: CreateMfaSecretResponse,
    onValidateCodeClicked: (String) -> Unit,
    navigate: (EnableMfaScreenNavigation) -> Unit,
    context: Context,
    keyboard: SoftwareKeyboardController?,
    code: MutableState<String>,
) {
    // The Scaffold's padding is applied first, so the body starts below the top bar. The Column
    // then adds only horizontal insets.
    Box(modifier = Modifier.padding(paddingValues)) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The step number is a literal prefix, so the translated text must not carry its own
            // numbering.
            Text(
                text = "1. ${localized("SECURITY_MFA_MODAL_STEP_1")}",
                modifier = Modifier.padding(top = 32.dp),
                style = MaterialTheme.typography.body2,
            )
            // spacedBy with CenterHorizontally keeps the two app choices 32dp apart and centres
            // the pair as a group, not each item separately.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterHorizontally),
            ) {
                // The whole column (icon and label) is the tap target, and it only emits a
                // navigation event. Opening anything is left to the caller of navigate.
                Column(
                    modifier = Modifier
                        .clickable { navigate(EnableMfaScreenNavigation.OpenAuthy) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(2131230880),
                        contentDescription = "authy",
                    )
                    Text(
                        text = localized("SECURITY_MFA_MODAL_APP_AUTHY"),
                        color = AppColors.accentText,
                        style = MaterialTheme.typography.body2,
                    )
                }
                Column(
                    modifier = Modifier.clickable { navigate(EnableMfaScreenNavigation.OpenGoogleAuth) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(2131230963),
                        contentDescription = "google auth",
                    )
                    Text(
                        text = localized("SECURITY_MFA_MODAL_APP_GOOGLE_AUTHENTICATOR"),
                        color = AppColors.accentText,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
            Text(
                text = "2. ${localized("MOBILE_SECURITY_MFA_MODAL_2")}",
                modifier = Modifier.padding(top = 24.dp),
                style = MaterialTheme.typography.body2,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = localized("SECURITY_MFA_MODAL_SECRET_HEADER"),
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                )
                // Tapping anywhere in the row, whether on the secret text or the icon, copies the
                // same secret string from the current response.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .clickable {
                            ActivityUtils.copyToClipboard(context, createMfaSecretResponse.secret)
                        },
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = createMfaSecretResponse.secret,
                        style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                    )
                    Image(
                        painter = painterResource(2131231042),
                        contentDescription = "copy",
                        modifier = Modifier.padding(start = 6.dp),
                    )
                }
                Text(
                    text = localized("SECURITY_MFA_MODAL_SECRET_TEXT"),
                    color = AppColors.secondaryText,
                    style = MaterialTheme.typography.caption,
                )
            }
            Text(
                text = "3. ${localized("SECURITY_MFA_MODAL_STEP_3")}",
                modifier = Modifier.padding(top = 24.dp),
                style = MaterialTheme.typography.body2,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Every change is stored first, and validation fires only when the length is
                // exactly 6. For example, typing "12345" and then "123456" submits once. Deleting
                // to "12345" and typing again submits a second time, and a 7-character value does
                // not submit at all.
                MfaTextField { newCode ->
                    code.value = newCode
                    if (code.value.length == 6) {
                        keyboard?.hide()
                        onValidateCodeClicked(code.value)
                    }
                }
            }
            // This is the manual path for a code that is already complete. It checks the same
            // six-character rule but leaves the keyboard as it is, unlike the text-field path.
            PrimaryButton(
                modifier = Modifier
                    .padding(top = 46.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                onClick = {
                    if (code.value.length == 6) {
                        onValidateCodeClicked(code.value)
                    }
                },
            ) {
                Text(text = localized("SECURITY_MFA_MODAL_BUTTON_SUBMIT"))
            }
        }
    }
}

/**
 * The current language is read again on every call, so each recomposition picks up a language
 * change without any remembered state.
 */
private fun localized(key: String): String =
    translate(LocalizableString(appComponent().localeProvider().currentLanguage(), key))
