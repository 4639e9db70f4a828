/*
 * Shows a screen where the user types a Pix value, asks a view model to check it, and then goes to
 * a valid or invalid destination. The public PixScreen reads the view model's state and passes its
 * handlers into a private composable that only draws what it is given. In inspection mode it shows
 * a preview instead. The private PixScreen has a top bar whose info button opens a modal bottom
 * sheet, a text field bound to the state, and a Continue button that starts validation. A value
 * later passed to the ResponseErrorSnackbarEffect lambda is submitted, which picks onValidPix or
 * onInvalidPix and then calls onNavigationDone on the view model.
 */
package app.jalvonia.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHost
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.jalvonia.presentation.viewmodel.PixScreenViewModel
import app.ui.component.AppTopBar
import app.ui.component.TextLocalizable
import components.ResponseErrorSnackbarEffect
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.di2.locale
import localization.LocalizableString
import app.flags5.PixScreenState
import theme.AppColors
import theme.AppTheme
import theme.LocalDimensions
import translation.resolve
import kotlinx.coroutines.launch

@Composable
fun PixScreen(modifier: Modifier = Modifier, onNavigateBack: () -> Unit, onValidPix: (String) -> Unit, onInvalidPix: () -> Unit) {
    // Returning here means hiltViewModel is never called while the IDE renders a preview, so the
    // preview uses a default state instead.
    if (LocalInspectionMode.current) {
        PreviewPixScreen()
        return
    }
    val viewModel: PixScreenViewModel = hiltViewModel()
    val state = viewModel.state.collectAsStateWithLifecycle()

    // An empty string goes to onInvalidPix and any other string goes to onValidPix. For example,
    // "" calls onInvalidPix() and "abc" calls onValidPix("abc"). In both cases onNavigationDone
    // runs after the callback.
    fun navigateToWalletPix(it: String) {
        if (it.length > 0) {
            onValidPix.invoke(it)
        } else {
            onInvalidPix.invoke()
        }
        viewModel.onNavigationDone()
    }

    // Each state update from collectAsStateWithLifecycle recomposes this call with the new value.
    // The two view model handlers are passed as method references.
    PixScreen(
        pixState = state.value,
        onNavigateBack = onNavigateBack,
        onValidatePix = viewModel::onValidatePix,
        onPixChanged = viewModel::onPixChanged,
        onPixSubmitted = ::navigateToWalletPix,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PixScreen(pixState: PixScreenState, onNavigateBack: () -> Unit, onValidatePix: () -> Unit, onPixChanged: (String) -> Unit, onPixSubmitted: (String) -> Unit, modifier: Modifier = Modifier, initialValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden) {
    // Because it is remembered, the same requester survives recomposition and stays attached to
    // the text field below.
    val amountFieldFocusRequester = remember { FocusRequester() }
    val dimens = LocalDimensions.current
    // Together with skipHalfExpanded, rejecting HalfExpanded here keeps the sheet moving only
    // between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(initialValue = initialValue, confirmValueChange = {
        it != ModalBottomSheetValue.HalfExpanded
    }, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // The controller may be null, so every hide call uses a safe call and does nothing when there
    // is no controller.
    val focusManager = LocalSoftwareKeyboardController.current
    val scaffoldState = rememberScaffoldState()
    ModalBottomSheetScaffold(
        { },
        modifier,
        scaffoldState,
        {
            AppTopBar(
                title = LocalizableString(section = locale().jalvoNia.section, key = "BUTTON_MERCHANT").resolve(),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        // Hide the keyboard before the sheet is shown
                        coroutineScope.launch {
                            focusManager?.hide()
                            // show() is a suspending call, so it has to run inside the launched
                            // coroutine rather than directly in the click handler.
                            sheetState.show()
                        }
                    }) {
                        Icon(Icons.Default.Info, contentDescription = null)
                    }
                }
            )
        },
        {
            // Validation does not return a result here. The outcome comes back later through
            // pixState.pixEvalResponse and is handled by the effect at the bottom of the content.
            BottomBarButton(text = LocalizableString(section = locale().common.section, key = "CONTINUE"), onClick = {
                focusManager?.hide()
                onValidatePix()
            }, variant = ButtonVariant.PRIMARY)
        },
        { SnackbarHost(it) },
        sheetState = sheetState
    ) { padding ->
        Box {
            Column(
                modifier = Modifier.fillMaxWidth().padding(padding).padding(horizontal = dimens.paddingMedium, vertical = dimens.paddingSmall),
                verticalArrangement = Arrangement.spacedBy(dimens.paddingMedium)
            ) {
                TextLocalizable(LocalizableString(section = locale().jalvoNia.section, key = "PIX_TITLE"), color = AppColors.textPrimary, style = MaterialTheme.typography.h6)
                TextLocalizable(LocalizableString(section = locale().jalvoNia.section, key = "PIX_SUBTITLE"), color = AppColors.textSecondary, style = MaterialTheme.typography.body2)
                // The field only shows pixState.pix and sends each edit to onPixChanged. Typed
                // text appears only after the view model puts it back into the state.
                TextField(
                    value = pixState.pix,
                    onValueChange = onPixChanged,
                    modifier = Modifier.focusRequester(amountFieldFocusRequester).fillMaxWidth().padding(top = dimens.paddingLarge),
                    textStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager?.hide()
                    }),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = AppColors.inputBackground,
                        cursorColor = MaterialTheme.colors.primary,
                        disabledLabelColor = AppColors.textDisabled
                    )
                )
                // Keyed on Unit, this runs once when the content enters composition. It runs after
                // the focusRequester modifier has been attached, so focus goes to the field when
                // the screen opens.
                LaunchedEffect(key1 = Unit) {
                    amountFieldFocusRequester.requestFocus()
                }
            }
            // Keying the inner LaunchedEffect on validPix makes onPixSubmitted run once for each
            // new value. A recomposition with the same value does not submit it again.
            ResponseErrorSnackbarEffect(pixState.pixEvalResponse, scaffoldState.snackbarHostState, false) { validPix ->
                LaunchedEffect(validPix) {
                    onPixSubmitted(validPix as String)
                }
            }
        }
    }
}

/**
 * Uses a default PixScreenState and no-op callbacks. The public PixScreen also shows this in
 * inspection mode.
 */
@Preview
@Composable
private fun PreviewPixScreen() {
    AppTheme {
        PixScreen(
            pixState = PixScreenState(),
            onNavigateBack = {},
            onValidatePix = {},
            onPixChanged = {},
            onPixSubmitted = {}
        )
    }
}
