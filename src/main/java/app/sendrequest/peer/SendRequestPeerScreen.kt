package app.sendrequest.peer

import app.send.model.IdMethod
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.captcha.CaptchaVerifier
import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha
import app.error2.ErrorMessageFormatter
import app.error2.toInfo
import app.message.handler.LoadResult
import app.operation3.OperationData
import app.operation3.toAnalyticsEvent
import app.sendrequest.SendRequestPeerScreenState
import app.sendrequest.SendRequestResult
import app.ui.LocalActivity
import app.ui.component.TitleToolbar
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer.SendRequestPeerViewModel
import kotlinx.coroutines.launch
import localization.stringCatalog
import localizedtext.LocalizedString
import strings.StringResolver
import textresolver.resolve

/**
 * The peer step of a send or request: the recipient (e-mail or username, looked up when the field
 * is left or done), a note, Continue; a send then asks for confirmation (and the MFA code when the
 * server wants it, and the GeeTest captcha when the server asks for one before or on the send; a
 * captcha that fails shows the app's error); the confirmation, the MFA code and the tier limit show
 * in a bottom sheet over the form ([SheetContent]); the created operation goes to
 * [onNavigateToOperationDetails], a tier limit offers [onNavigateToVerification]. The top bar's QR
 * button reads a user's code as the recipient.
 */
@Composable
fun SendRequestPeerScreen(
    onNavigateBack: () -> Unit,
    onNavigateToOperationDetails: (OperationData) -> Unit,
    onNavigateToVerification: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SendRequestPeerViewModel = hiltViewModel(),
) {
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val activity = LocalActivity.current
    var solvedCaptcha by remember { mutableStateOf<CaptchaResponse?>(null) }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val confirming = remember { mutableStateOf(false) }
    val showCaptchaError: (Throwable) -> Unit = { error ->
        scope.launch { snackbarHostState.showSnackbar(ErrorMessageFormatter.getDisplayText(error.toInfo(), context)) }
    }

    // Asked before the confirmation (Continue), or asked again by the send itself.
    val askedCaptcha = (state.captchaRequiredResponse as? LoadResult.Success<*>)?.data as? RequireCaptcha
    val refusedCaptcha = ((state.makeSendResponse as? LoadResult.Success<*>)?.data as? SendRequestResult.RequireCaptchaError)?.requireCaptcha
    LaunchedEffect(askedCaptcha) {
        if (askedCaptcha != null && activity != null) {
            CaptchaVerifier.create(activity, askedCaptcha).verify({ solvedCaptcha = it; viewModel.onClickContinue(it) }, showCaptchaError)
        }
    }
    LaunchedEffect(refusedCaptcha) {
        if (refusedCaptcha != null && activity != null) {
            CaptchaVerifier.create(activity, refusedCaptcha).verify({ solvedCaptcha = it; viewModel.onSendConfirmed(captchaResponse = it) }, showCaptchaError)
        }
    }
    // The sheet shows while the state names a content; a sheet the user closes clears it.
    LaunchedEffect(state.bottomSheetContent) { if (state.bottomSheetContent != null) sheetState.show() }
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible && state.bottomSheetContent != null) viewModel.onHideBottomSheet()
    }
    LaunchedEffect(state.transactionCompleted) {
        state.transactionCompleted?.transaction?.let(onNavigateToOperationDetails)
    }
    for (response in listOf(state.makeSendResponse, state.requestSendResponse, state.captchaRequiredResponse)) {
        if (response is LoadResult.Error) {
            val message = ErrorMessageFormatter.getDisplayText(response.error, context)
            LaunchedEffect(response) { snackbarHostState.showSnackbar(message) }
        }
    }

    // The QR reader's decoded code (a user name) becomes the recipient and is looked up at once.
    val qrReader = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("EXTRA_DECODED_QR_CODE")?.let { code ->
            viewModel.onChangedEmailOrUsername(code)
            viewModel.onValidateEmailOrUsername()
        }
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            // the confirmation's send takes the captcha solved before it, the MFA code's send the code
            val onSend = { code: Any?, _: Any? -> viewModel.onSendConfirmed(code as String?, solvedCaptcha.takeIf { code == null }) }
            with(SheetContent(state, scope, sheetState, onSend, context, onNavigateToVerification, confirming)) { renderContent() }
        },
        modifier = modifier,
    ) {
        Scaffold(
            topBar = {
                TitleToolbar(title = StringResolver.resolve(state.sendRequestType.toAnalyticsEvent()), onBack = onNavigateBack,
                    actions = { QrScanButtonContent(qrReader, context).composeQrButton() })
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) { PeerForm(state, viewModel) }
        }
    }
}

@Composable
private fun PeerForm(state: SendRequestPeerScreenState, viewModel: SendRequestPeerViewModel) {
    val send = stringCatalog().sendStrings().namespace()
    val keyboard = LocalSoftwareKeyboardController.current
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // the recent recipients: a tap makes the peer the recipient (by the e-mail or username it was sent by) and looks it up
        recentSendPeersSection(
            selectedEmailOrUsername = state.emailOrUsername,
            onChangeSelection = { peer ->
                val id = if (peer?.idMethod == IdMethod.EMAIL) peer.email else peer?.username
                if (id != null && id != state.emailOrUsername) {
                    viewModel.onChangedEmailOrUsername(id)
                    viewModel.onValidateEmailOrUsername()
                }
            },
        )
        OutlinedTextField(
            value = state.emailOrUsername,
            onValueChange = viewModel::onChangedEmailOrUsername,
            label = { Text(LocalizedString(send, "SEND_LABEL_RECIPIENT").resolve()) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { viewModel.onValidateEmailOrUsername(); keyboard?.hide() }),
            modifier = Modifier.fillMaxWidth().onFocusChanged {
                if (!it.isFocused && state.emailOrUsername.isNotEmpty()) viewModel.onValidateEmailOrUsername()
            },
        )
        ErrorTextContent(state, LocalContext.current).composeErrorText()
        OutlinedTextField(
            value = state.notes,
            onValueChange = viewModel::onChangedNotes,
            label = { Text(LocalizedString(send, "NOTES").resolve()) },
            modifier = Modifier.fillMaxWidth(),
        )
        MandatoryLabelContent(showMandatory = state.notes.isBlank()).composeMandatoryLabel()
        ActionButtonContent(state, { viewModel.onClickContinue() }, keyboard).composeActionButton()
    }
}
