/*
 * Shows the first profile-completion step as a form backed by a Hilt view model, and reports the
 * collected data to the caller. Loading, error and content display follow the view model's UI
 * state through ResponseHandler. The rows come from the view model's observable field list, so
 * edits recompose without going through that state. Text edits, state-dropdown picks and the
 * continue button all call the view model, and when it emits form data on navigateToNextStep, the
 * screen passes that data to onStepOneCompleted.
 */
package signupui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.torrerix.android.features.auth.presentation.model.FieldId
import app.onboarding2.FormFieldState
import com.torrerix.android.features.auth.presentation.model.ProfileStepOneFormData
import com.torrerix.android.features.auth.presentation.model.StateDropdownField
import com.torrerix.android.features.auth.presentation.viewmodel.CompleteProfileStepOneViewModel
import app.payment.StateFromCountry
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import components.DropdownField
import app.ui.component.ResponseHandler
import components.TopBar
import app.theme2.LocalDimensions
import localization.LocalizableString
import localization.resolver.localized
import app.di2.translate
import localization.translations
import profileform.ProfileTextField

/**
 * Pantalla del primer paso para completar el perfil.
 *
 * Cubre el contenido mínimo necesario para recopilar la información
 * básica del usuario y pasar al siguiente flujo de completitud de perfil.
 *
 * @param onNavigateBack Acción a ejecutar cuando el usuario quiere regresar.
 * @param onStepOneCompleted Acción que recibe los datos del formulario al avanzar.
 */
@Composable
fun CompleteProfileStepOneScreen(
    onNavigateBack: () -> Unit,
    onStepOneCompleted: (ProfileStepOneFormData) -> Unit,
) {

    // Hilt supplies the view model, so it survives recompositions and configuration changes for as
    // long as its owner lives.
    val viewModel = hiltViewModel<CompleteProfileStepOneViewModel>()

    // Collection pauses while the lifecycle is below its active state, so emissions are not
    // collected while the screen is in the background.
    val uiModel by viewModel.uiState.collectAsStateWithLifecycle()
    // The fields are read straight from the view model rather than from uiModel, so each row
    // tracks changes to that snapshot list.
    val fields = viewModel.fields

    // It is remembered so the same host, and any snackbar it is showing, persists across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // With a null initial value, nothing navigates until the view model emits form data.
    val formData by viewModel.navigateToNextStep.collectAsStateWithLifecycle(initialValue = null)

    // The effect restarts only when formData changes to a value that is not equal to the current
    // one, so a repeated equal emission does not call onStepOneCompleted again.
    LaunchedEffect(formData) {
        val data = formData
        // This skips the null initial value, and any later null, so the callback only ever
        // receives real form data.
        if (data != null) {
            onStepOneCompleted(data)
        }
    }

    // The content lambda receives the model from ResponseHandler, and only the states list is
    // taken from it. All callbacks are view model method references, so user actions go directly
    // to the view model.
    ResponseHandler(
        response = uiModel,
        snackbarHostState = snackbarHostState,
        loadingContent = { CircularProgressIndicator() },
    ) { model ->

        CompleteProfileStepOneContent(
            fields = fields,
            states = model.states,
            onUpdateField = viewModel::onUpdateField,
            onUpdateStateField = viewModel::onUpdateStateField,
            onNavigateBack = onNavigateBack,
            onContinue = viewModel::onValidateFields,
        )

    }
}

/**
 * Contenido principal de la pantalla para completar el primer paso del perfil.
 *
 * Muestra los campos del formulario en una lista, con una barra superior
 * para regresar y un botón inferior para continuar.
 *
 * @param onNavigateBack Acción para regresar a la pantalla anterior.
 */
@Composable
private fun CompleteProfileStepOneContent(
    fields: SnapshotStateList<FormFieldState>,
    states: List<StateFromCountry>,
    onUpdateField: (FieldId, String) -> Unit,
    onUpdateStateField: (StateDropdownField, StateFromCountry, List<StateFromCountry>) -> Unit,
    onNavigateBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // The text fields' onNext action uses this to move focus to the next field down.
    val focusManager = LocalFocusManager.current
    val dimensions = LocalDimensions.current
    val scaffoldState = rememberScaffoldState()
    // Lambdas created in the item content, such as onOptionSelected, read the latest states list
    // through this holder instead of the list captured when they were built.
    val currentStates by rememberUpdatedState(states)

    // Status-bar insets are applied to the whole scaffold, while navigation-bar insets are applied
    // only on the bottom bar.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                title = localized(
                    LocalizableString(translations().signup.screen, "CONFIRMATION_COMPLETE_PROFILE")
                ),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            BottomBarWithButton(
                modifier = Modifier.navigationBarsPadding(),
                text = localized(
                    LocalizableString(translations().signup.screen, "CONFIRMATION_BUTTON_PROFILE_MOBILE")
                ),
                variant = ButtonVariant.PRIMARY,
                onClick = onContinue,
            )
        },
    ) { contentPadding ->
        Box(
            modifier = Modifier.padding(contentPadding)
        ) {
            // Screen padding is applied before fillMaxSize, so the list fills the space that
            // remains inside that padding.
            LazyColumn(
                modifier = Modifier.padding(dimensions.screenPadding).fillMaxSize()
            ) {
                // Keying rows by field id keeps each row's state attached to its field when the
                // list changes. Ids must be unique, because LazyColumn rejects duplicate keys.
                itemsIndexed(
                    items = fields,
                    key = { _, item ->
                        item.id
                    },
                    itemContent = { _, item ->
                        if (item is StateDropdownField) {
                            // Every dropdown offers the full states list. When the field has no
                            // selectedState, its selectedStateIndex is resolved against that same
                            // list.
                            val options = currentStates
                            // sin estado elegido se toma el que corresponde al campo
                            val selectedState =
                                item.selectedState ?: StateDropdownField.findStateOrPlaceholder(
                                    item.selectedStateIndex, currentStates
                                )

                            // A pick sends the field, the chosen state and the current full list
                            // to the view model. Both the option text and the selected text come
                            // from translating the state's translationTag.
                            DropdownField(
                                options,
                                selectedState,
                                label = { Text(item.label) },
                                onOptionSelected = {
                                    onUpdateStateField(item, it, currentStates)
                                },
                                enabled = item.isEnabled,
                                errorMessage = item.error,
                                optionText = { translate(it.translationTag) },
                                selectedText = { translate(it.translationTag) },
                            )
                        } else {
                            // Edits are reported by field id rather than by row position, and the
                            // field's invalid flag and error text come from the view model's
                            // state.
                            ProfileTextField(
                                isRequired = item.isRequired,
                                value = item.input,
                                onValueChange = { onUpdateField(item.id, it) },
                                label = item.label,
                                isError = item.isInvalid,
                                errorMessage = item.error,
                                onNext = { focusManager.moveFocus(FocusDirection.Down) },
                                modifier = Modifier.padding(vertical = dimensions.itemSpacing),
                                placeholder = item.hint,
                            )
                        }
                    }
                )
            }
        }
    }
}
