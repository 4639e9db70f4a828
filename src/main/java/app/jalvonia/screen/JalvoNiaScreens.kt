/*
 * The landing and the reader each take a Hilt view model and hand navigation out through
 * callbacks, while screenWithState and PixBottomSheet get their data as parameters. The reader
 * keeps the typed code as local state and watches the view model's order response. It navigates on
 * a success or an error and then resets that response. Keyed texts resolve through jalvoNiaText in
 * the default jalvoNia category.
 */
package app.jalvonia.screen

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.getDefault
import app.flags5.JalvoNiaCodeReaderScreenState
import app.flags5.PixScreenState
import app.message.handler.LoadResult
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.ResponseHandlerState
import app.ui.component.TitleToolbar
import com.torrerix.android.features.jalvonia.presentation.viewmodel.JalvoNiaCodeReaderViewModel
import com.torrerix.android.features.jalvonia.presentation.viewmodel.JalvoNiaLandingViewModel
import jalvonia.sheet.DalrenixPaymentsMonthlyLimitsSheet
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.resolve

/*
 * The Pix flow's entry screens: the landing (what paying at a merchant is, its monthly limits),
 * the code reader (a Pix code pasted or typed, or the Pix key entered by hand) and the sheet that
 * confirms a Pix key's two fields.
 */

private fun jalvoNiaText(key: String) = LocalizableString(getDefault().jalvoNia.category, key).resolve()

/**
 * Shared top bar of the landing and the reader; both show the merchant button's text as their
 * title.
 */
@Composable
private fun BackToolbar(onNavigateBack: () -> Unit) = TitleToolbar(
    title = jalvoNiaText("BUTTON_MERCHANT"),
    navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
)

/** The landing: reading a code marks the landing as seen, so the flow starts at the reader next time. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JalvoNiaLandingScreen(onNavigateBack: () -> Unit, onReadQrCode: () -> Unit) {
    val viewModel: JalvoNiaLandingViewModel = hiltViewModel()
    // Starts hidden; only the limits button below opens it, and from code only the sheet's onGotIt
    // closes it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // The sheet layout wraps the whole scaffold, so the limits sheet draws above the toolbar and
    // the bottom bar too.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { DalrenixPaymentsMonthlyLimitsSheet(onGotIt = { scope.launch { sheetState.hide() } }) },
    ) {
        // The bottom button records the landing as viewed before calling onReadQrCode, so the flag
        // is set even if navigation removes this screen right away.
        Scaffold(
            topBar = { BackToolbar(onNavigateBack) },
            bottomBar = {
                BottomBarButton(text = jalvoNiaText("BUTTON_CODE"), variant = ButtonVariant.PRIMARY, onClick = {
                    viewModel.setShowQRLandingAsViewed()
                    onReadQrCode()
                })
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(jalvoNiaText("LANDING_TITLE"), style = MaterialTheme.typography.h6)
                Text(jalvoNiaText("MERCHANT_COUNTRIES"), style = MaterialTheme.typography.body2)
                TextButton(onClick = { scope.launch { sheetState.show() } }) { Text(jalvoNiaText("LANDING_LIMITS_TITLE")) }
            }
        }
    }
}

/**
 * The code reader. It asks for the camera when it lacks it (a refusal leads to
 * [onCameraPermissionDenied]); a code submitted starts its order, whose reference goes to
 * [onValidQrCode], or [onQrCodeNotValid] when the backend refuses the code.
 */
@Composable
fun QrCodeReaderScreen(
    onNavigateBack: () -> Unit,
    onCameraPermissionDenied: () -> Unit,
    onQrCodeNotValid: () -> Unit,
    onValidQrCode: (String) -> Unit,
    onEnterPixManually: () -> Unit,
) {
    val viewModel: JalvoNiaCodeReaderViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The launcher's callback acts only on refusal; a granted permission needs nothing here.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) onCameraPermissionDenied()
    }
    // Keyed on Unit, so the check runs when the screen enters composition, not on every
    // recomposition; the request is launched only when the camera permission is missing.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permission.launch(Manifest.permission.CAMERA)
        }
    }
    // Reruns whenever the order response changes. A success hands its data, cast to String, to
    // onValidQrCode; an error calls onQrCodeNotValid; any other state leaves the effect before the
    // reset.
    LaunchedEffect(state.initializeQrCodeOrderResponse) {
        when (val response = state.initializeQrCodeOrderResponse) {
            is LoadResult.Success -> onValidQrCode(response.data as String)
            is LoadResult.Error -> onQrCodeNotValid()
            else -> return@LaunchedEffect
        }
        // Reached only after a success or an error; clearing the response keeps the effect from
        // replaying the same navigation when it starts again with the old value, such as on
        // re-entering composition.
        viewModel.resetQrCodeInitialization()
    }
    // The typed code lives here with remember, so it survives recomposition but not an activity
    // recreation.
    var code by remember { mutableStateOf("") }
    // Submitting sends the trimmed code, so "  abc " reaches the view model as "abc"; keyboard
    // visibility changes are ignored.
    screenWithState(
        state = state,
        code = code,
        onNavigateBackClick = onNavigateBack,
        onQrCodeChange = { code = it },
        onQrCodeClear = { code = "" },
        onNavigateSearchScreen = onEnterPixManually,
        onQrCodeSubmit = { viewModel.onQrCodeScanned(code.trim()) },
        onKeyboardVisibilityChange = {},
    )
}

/**
 * Holds no flow state: the code, the callbacks and the view model's state all arrive as
 * parameters, so it can be shown with any state value.
 */
@Composable
internal fun screenWithState(
    state: JalvoNiaCodeReaderScreenState,
    onNavigateBackClick: () -> Unit,
    onQrCodeChange: (String) -> Unit,
    onQrCodeClear: () -> Unit,
    onNavigateSearchScreen: () -> Unit,
    onQrCodeSubmit: () -> Unit,
    onKeyboardVisibilityChange: (Boolean) -> Unit,
    code: String = "",
) {
    // Remembered so the snackbar host state stays the same across recompositions; that one host
    // state feeds both the snackbarHost slot and ResponseHandlerState.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { BackToolbar(onNavigateBackClick) },
        snackbarHost = { QrCodeReaderComposables.codeReaderBody(it) },
        bottomBar = { BottomBarButton(text = jalvoNiaText("BUTTON_PIX"), variant = ButtonVariant.SECONDARY, onClick = onNavigateSearchScreen) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            state.topScreenMessage?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
            // Controlled field: it shows exactly code and reports edits through onQrCodeChange;
            // the clear button appears once code is non-empty.
            OutlinedTextField(
                value = code,
                onValueChange = onQrCodeChange,
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = { if (code.isNotEmpty()) TextButton(onClick = onQrCodeClear) { Text("×") } },
            )
            // Enabled only for a non-blank code while state.isLoading is false; a code of only
            // spaces keeps it disabled.
            TextButton(onClick = onQrCodeSubmit, enabled = code.isNotBlank() && !state.isLoading) { Text(jalvoNiaText("BUTTON_CODE")) }
        }
        ResponseHandlerState(state.initializeQrCodeOrderResponse, scaffoldState.snackbarHostState)
    }
}

/** The sheet that shows the Pix key ([PixScreenState.pix]) before it is confirmed; hidden unless [sheetValue] shows it. */
@Composable
fun PixBottomSheet(
    state: PixScreenState,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onFirstField: () -> Unit,
    onSecondField: () -> Unit,
    sheetValue: ModalBottomSheetValue,
) {
    // Draws nothing while hidden; any other sheet value, expanded or half expanded, shows the
    // content.
    if (sheetValue == ModalBottomSheetValue.Hidden) return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(jalvoNiaText("BOTTOM_SHEET_PIX_TITLE"), style = MaterialTheme.typography.h6)
        // The two field rows are buttons with their own callbacks: the first shows the recipient
        // label, the second the Pix key from the state.
        TextButton(onClick = onFirstField) { Text(jalvoNiaText("PIX_KEY_LABEL_RECIPIENT")) }
        TextButton(onClick = onSecondField) { Text(state.pix) }
        BottomBarButton(text = jalvoNiaText("CONFIRMATION_TRANSACTION_CTA"), variant = ButtonVariant.PRIMARY, onClick = onConfirm)
        BottomBarButton(text = jalvoNiaText("TRY_AGAIN_BUTTON"), variant = ButtonVariant.SECONDARY, onClick = onCancel)
    }
}
