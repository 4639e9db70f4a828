/*
 * Drives the first profile-completion step: on creation it loads the current user once and picks
 * the form fields from the user's country. For USA or Colombia users it also fetches that
 * country's states, then fills in the name fields and publishes a Success state with the states,
 * country id and Argentine flag. The UI renders the observable field list and sends edits through
 * onUpdateField and onUpdateStateField. It then calls onValidateFields, which emits the collected
 * values on navigateToNextStep only when every field passes validation.
 */
package com.torrerix.android.features.auth.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.isArgentine
import common.isColombian
import common.isUsa
import app.logging4.LogDispatcher
import app.message.handler.LoadResult
import onboarding.AddressLine1Field
import onboarding.AddressLine2Field
import onboarding.CityField
import onboarding.EmptyStateField
import app.onboarding2.FirstNameField
import app.onboarding2.FormField
import app.onboarding2.FormFieldState
import app.onboarding2.LastNameField
import onboarding.PostalCodeField
import app.onboarding2.ProfileStepOneUiState
import app.onboarding2.SecondLastNameField
import app.onboarding2.StateField
import app.payment.StateFromCountry
import app.payment.methods.StatesByCountryProvider
import app.user.GetMeUserUseCase
import com.torrerix.android.features.auth.presentation.model.ProfileStepOneFormData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class CompleteProfileStepOneViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getStatesByCountryIdUseCase: StatesByCountryProvider,
) : ViewModel() {

    /**
     * Stays Loading if the user lookup fails or yields nothing, because setup returns early
     * without setting any other state.
     */
    private val _uiState = MutableStateFlow<LoadResult<ProfileStepOneUiState>>(LoadResult.Loading)
    val uiState: StateFlow<LoadResult<ProfileStepOneUiState>> = _uiState.asStateFlow()

    private val _fields = mutableStateListOf<FormFieldState>()
    val fields: SnapshotStateList<FormFieldState> get() = _fields

    /**
     * Has no replay, so a value emitted while nothing is collecting is not delivered later.
     */
    private val _navigateToNextStep = MutableSharedFlow<ProfileStepOneFormData>()
    val navigateToNextStep = _navigateToNextStep.asSharedFlow()

    init {
        setupDataToBuildForm()
    }

    private fun setupDataToBuildForm() {
        viewModelScope.launch {
            // catch logs the error and ends the flow, so firstOrNull gives null and the launch
            // returns, leaving the field list empty.
            val user = getMeUserUseCase()
                .catch { e ->
                    LogDispatcher.errorMessage(
                        "$SIGN_UP_STEP_ONE: Failed to get me user - ${e.message}",
                        e
                    )
                }
                .firstOrNull() ?: return@launch

            val isArgentinian = user.isArgentine()
            val isUsaOrColombian = user.isUsa() || user.isColombian()

            val countryStates = if (isUsaOrColombian) {
                // A failure here is logged and becomes an empty list, so the state dropdown is
                // built with no options instead of aborting setup.
                getStatesByCountryIdUseCase(user.country.orEmpty())
                    .catch { e ->
                        LogDispatcher.errorMessage(
                            "$SIGN_UP_STEP_ONE: Failed to get states by country id - ${e.message}",
                            e
                        )
                    }
                    .firstOrNull().orEmpty()
            } else {
                emptyList()
            }

            // Fields must exist before prefilling, because prefill finds them by id.
            buildFormFields(isArgentinian, isUsaOrColombian, countryStates)

            // Prefill runs in its own coroutine and fetches the user again; the values passed here
            // are what gets applied, and the second fetch only decides whether they are applied.
            prefillFormIfNeeded(
                firstName = user.firstName.orEmpty(),
                lastName = user.lastNameFirstPart,
                secondLastName = user.lastNameSecondPart,
            )

            // Set right after launching prefill, so name inputs may be filled after the UI has
            // already seen Success.
            _uiState.value = LoadResult.Success(
                ProfileStepOneUiState(
                    states = countryStates,
                    countryId = user.country.orEmpty(),
                    isArgentinianUser = isArgentinian,
                )
            )
        }
    }

    /**
     * Non-Argentine users get eight fields and Argentine users five; the state slot is always
     * present, either as a dropdown or as EmptyStateField.
     */
    private fun buildFormFields(isArgentinian: Boolean, isUsaOrColombian: Boolean, countryStates: List<StateFromCountry>) {
        // Name fields are only part of the form for non-Argentinian users
        if (!isArgentinian) {
            _fields.add(FirstNameField())
            _fields.add(LastNameField())
            _fields.add(SecondLastNameField())
        }
        _fields.add(AddressLine1Field())
        _fields.add(AddressLine2Field())
        _fields.add(CityField())
        _fields.add(
            if (isUsaOrColombian) StateField(
                countryStates
            ) else EmptyStateField()
        )
        _fields.add(PostalCodeField())
    }

    /**
     * Only the first field with a matching id is updated, and an id with no field is ignored;
     * validation runs on every change.
     */
    fun onUpdateField(id: FormField, newValue: String) {
        _fields.firstOrNull { it.id == id }?.let {
            it.input = newValue
            it.validate()
        }
    }

    /**
     * The field updates itself from the list the caller passes in, not from the states held in
     * uiState.
     */
    fun onUpdateStateField(
        stateDropdownField: StateField,
        selectedState: StateFromCountry,
        stateList: List<StateFromCountry>
    ) {
        stateDropdownField.selectState(
            selectedState,
            stateList,
        )
    }

    fun onValidateFields() {
        val valueMap = mutableMapOf<FormField, String?>()

        // Every field is validated, even after a failure, so all errors show at once; for fields
        // valid, invalid, valid the fold goes true, false, false.
        val isValid = _fields.fold(true) { acc, field ->
            val valid = field.validate()
            valueMap[field.id] = field.input
            acc && valid
        }

        if (!isValid) return

        // Null while still Loading, in which case countryId becomes empty and the Argentine flag
        // false.
        val uiData = _uiState.value.data

        // Fields not in the form, such as the name fields for Argentine users, become empty
        // strings.
        val data = ProfileStepOneFormData(
            firstName = valueMap[FormField.FIRST_NAME].orEmpty(),
            lastName = valueMap[FormField.LAST_NAME].orEmpty(),
            secondLastName = valueMap[FormField.SECOND_LAST_NAME].orEmpty(),
            addressLine1 = valueMap[FormField.ADDRESS_LINE_1].orEmpty(),
            addressLine2 = valueMap[FormField.ADDRESS_LINE_2].orEmpty(),
            city = valueMap[FormField.CITY].orEmpty(),
            state = valueMap[FormField.STATE].orEmpty(),
            postalCode = valueMap[FormField.POSTAL_CODE].orEmpty(),
            countryId = uiData?.countryId.orEmpty(),
            isArgentinianUser = uiData?.isArgentinianUser ?: false
        )

        // Launched because emit suspends and this function is not suspending.
        viewModelScope.launch { _navigateToNextStep.emit(data) }

    }

    private fun prefillFormIfNeeded(
        firstName: String,
        lastName: String?,
        secondLastName: String?,
    ) {
        viewModelScope.launch {
            // Errors are ignored; a null user skips prefill.
            getMeUserUseCase()
                .catch {}
                .firstOrNull()?.let {
                    // Only the three name ids get a value, and a null last-name part leaves that
                    // field unchanged.
                    _fields.forEach { field ->
                        val input = when (field.id) {
                            FormField.FIRST_NAME -> firstName
                            FormField.LAST_NAME -> lastName
                            FormField.SECOND_LAST_NAME -> secondLastName
                            else -> null
                        }
                        input?.let { field.input = it }
                    }
                }
        }
    }

    companion object {
        private const val SIGN_UP_STEP_ONE = "SignUpStepOne"
    }

}
