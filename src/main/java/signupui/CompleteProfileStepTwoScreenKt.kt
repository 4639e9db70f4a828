/*
 * Renders the second profile-completion step of signup as a scrollable form whose rows come from a
 * list of field states owned by the view model. The public screen gets the view model from Hilt,
 * collects its UI state with lifecycle awareness, and, once the response has loaded, passes the
 * field list, the loaded countries and view-model method references to a private content
 * composable. Each row's widget is picked by the field's runtime type, and every edit flows back
 * through a callback rather than being stored locally. The bottom button triggers validation, and
 * a navigation event from the view model ends the flow.
 */
package signupui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.auth.presentation.viewmodel.CompleteProfileStepTwoViewModel
import authmodel.BirthDateField
import authmodel.CompleteProfileStepTwoModel
import authmodel.FieldId
import authmodel.FocusableTextField
import app.onboarding2.FormFieldState
import authmodel.PhoneCountryDropdownField
import app.onboarding2.PurposeOfAccountField
import app.onboarding2.SourceOfFundsField
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import catalog.stringCatalog
import components.DropdownField
import app.ui.component.ResponseHandler
import components.TitleToolbar
import flowutils.collectAsEffectWithLifecycle
import app.currency2.Country
import localization.LocalizableString
import localization.localize
import profilefields.birthDateInputField
import profilefields.drawProfileTextField
import profilefields.focusableInputField
import app.theme2.Dimensions
import app.theme2.LocalDimensions

/**
 * Holds no form state of its own: every user action is forwarded through a callback, so the caller
 * stays the single source of truth. The scaffold state comes from the caller so this Scaffold and
 * ResponseHandler share one snackbar host.
 */
@Composable
private fun CompleteProfileStepTwoContent(
  scaffoldState: ScaffoldState,
  fields: SnapshotStateList<FormFieldState>,
  countries: List<Country>,
  onUpdateField: (FieldId, String) -> Unit,
  onUpdatePhoneCountryField: (PhoneCountryDropdownField, Country) -> Unit,
  onUpdatePurposeOfAccount: (PurposeOfAccountField, LocalizableString) -> Unit,
  onUpdateSourceOfFunds: (SourceOfFundsField, LocalizableString) -> Unit,
  onNavigateBack: () -> Unit,
  onValidateFields: () -> Unit,
): Unit {
  // Used by the text inputs' onNext actions to move focus down to the next field, which gives
  // keyboard "next" navigation through the form.
  val focusManager: FocusManager = LocalFocusManager.current
  // Supplies the outer screen padding and the vertical spacing placed around each text field.
  val dimensions: Dimensions = LocalDimensions.current

  // Status-bar insets pad the whole Scaffold, while navigation-bar insets pad only the bottom bar,
  // which keeps the button above the system navigation bar.
  Scaffold(
    modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
    scaffoldState = scaffoldState,
    topBar = {
      TitleToolbar(
        title = localize(LocalizableString(stringCatalog().signup.namespace, "CONFIRMATION_COMPLETE_PROFILE")),
        navigationIcon = {
          IconButton(onClick = onNavigateBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
          }
        }
      )
    },
    bottomBar = {
      BottomBarWithButton(
        modifier = Modifier.navigationBarsPadding(),
        text = localize(LocalizableString(stringCatalog().signup.namespace, "CONFIRMATION_BUTTON_PROFILE_MOBILE")),
        variant = ButtonVariant.PRIMARY,
        onClick = onValidateFields
      )
    }
  ) { paddingValues ->
    Box(
      modifier = Modifier.padding(paddingValues)
    ) {
      // Being lazy, the list composes only the rows near the visible area, so a row scrolled far
      // away loses its composition.
      LazyColumn(
        modifier = Modifier.padding(dimensions.screenPadding).fillMaxWidth()
      ) {
        // Keying by field.id ties each row's composition to its field when the list changes, and
        // the ids must be unique because LazyColumn rejects duplicate keys. The when branches are
        // tried top to bottom and the first matching type wins, with any other type falling
        // through to the generic text field. A null dropdown selection is ignored, so these
        // callbacks never clear a value. A country is labelled as its phone code, a space, then
        // its name, such as "+44 United Kingdom".
        itemsIndexed(fields, key = { _, field -> field.id }) { index, field ->
          when (field) {
            is PhoneCountryDropdownField -> DropdownField(
              countries,
              field.selected,
              label = { Text(field.label) },
              onItemSelected = { country -> country?.let { onUpdatePhoneCountryField(field, it) } },
              isError = field.isInvalid,
              errorMessage = field.error,
              itemLabel = { country -> country?.let { "${it.phoneCode} ${it.name}" } ?: "" },
              selectedItemLabel = { country -> country?.let { "${it.phoneCode} ${it.name}" } ?: "" },
            )
            is BirthDateField -> birthDateInputField(field, { onUpdateField(field.id, it) })
            is FocusableTextField -> focusableInputField(
              field,
              onNext = { focusManager.moveFocus(FocusDirection.Down) },
              onValueChange = { onUpdateField(field.id, it) },
              modifier = Modifier.padding(vertical = dimensions.fieldSpacing),
            )
            is PurposeOfAccountField -> DropdownField(
              field.items,
              field.selected,
              label = { Text(field.label) },
              onItemSelected = { option -> option?.let { onUpdatePurposeOfAccount(field, it) } },
              isError = field.isInvalid,
              errorMessage = field.error,
              itemLabel = { option -> option?.let { localize(it) } ?: "" },
              selectedItemLabel = { option -> option?.let { localize(it) } ?: "" },
            )
            is SourceOfFundsField -> DropdownField(
              field.sourceItems,
              field.selectedItem,
              label = { Text(field.label) },
              onItemSelected = { option -> option?.let { onUpdateSourceOfFunds(field, it) } },
              isError = field.isInvalid,
              errorMessage = field.error,
              itemLabel = { option -> option?.let { localize(it) } ?: "" },
              selectedItemLabel = { option -> option?.let { localize(it) } ?: "" },
            )
            else -> drawProfileTextField(
              enabled = field.isEnabled,
              value = field.input,
              onValueChange = { onUpdateField(field.id, it) },
              label = field.label,
              isRequired = field.isRequired,
              errorMessage = field.error,
              onNext = { focusManager.moveFocus(FocusDirection.Down) },
              modifier = Modifier.padding(vertical = dimensions.fieldSpacing),
              hint = field.hint,
            )
          }
        }
      }
    }
  }
}

/**
 * Public entry point that wires the view model into the content. onNavigateBack goes straight to
 * the toolbar's back icon, and onCompleteRegistration runs when the view model signals navigation
 * home.
 */
@Composable
fun CompleteProfileStepTwoScreen(onNavigateBack: () -> Unit, onCompleteRegistration: () -> Unit): Unit {
  // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, usually the navigation
  // back-stack entry, so it survives recomposition and configuration changes.
  val viewModel: CompleteProfileStepTwoViewModel = hiltViewModel()
  // Collection pauses while the lifecycle is below STARTED, so uiState holds the last value seen
  // while the screen was visible.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  // Read directly instead of through uiState: as a SnapshotStateList, any change to it recomposes
  // the form without a new uiState emission.
  val fields: SnapshotStateList<FormFieldState> = viewModel.fields
  // Remembered so the same snackbar host survives recomposition and can be shared by
  // ResponseHandler and the content Scaffold.
  val scaffoldState: ScaffoldState = rememberScaffoldState()

  // Each emission of navigateToHome calls onCompleteRegistration, and only while the lifecycle is
  // active.
  collectAsEffectWithLifecycle(viewModel.navigateToHome) {
    onCompleteRegistration()
  }

  // The form appears only when the response carries a CompleteProfileStepTwoModel, with a spinner
  // shown while loading. Countries come from that loaded model, while the fields come from the
  // view model's list.
  ResponseHandler(
    response = uiState,
    snackbarHostState = scaffoldState.snackbarHostState,
    loadingContent = { CircularProgressIndicator() }
  ) { model: CompleteProfileStepTwoModel ->
    CompleteProfileStepTwoContent(scaffoldState, fields, model.countries, viewModel::onUpdateField,
        viewModel::onUpdatePhoneCountryField, viewModel::onUpdatePurposeOfAccount,
        viewModel::onUpdateSourceOfFunds, onNavigateBack, viewModel::onValidateFields)
  }
}
