/*
 * Runs the second step of profile completion. On creation it loads the enabled countries and then
 * builds a list of form fields: phone country, phone number, an optional birthday, optional
 * purpose and source of funds, and an inviter. It publishes the load state through uiState. The UI
 * edits fields through the onUpdate methods, then calls onValidateFields. When every field passes,
 * submitForm merges the step-one arguments with the field values into a ConfirmSignUpUser and
 * sends it. A successful send sets Success and emits navigateToHome, and a failure sets Error.
 */
package com.torrerix.android.features.auth.presentation.viewmodel

import app.account.AccountOptions
import analytics.Analytics
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.ConfirmSignUpUser
import com.torrerix.android.features.auth.presentation.navigation.ProfileStepTwoArgs
import app.currency2.Country
import errors.throwableToInfo
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.logging4.LogDispatcher
import onboarding.BirthdayField
import onboarding.CountriesState
import app.onboarding2.FormField
import app.onboarding2.FormFieldState
import app.onboarding2.InviterField
import app.onboarding2.PhoneCountryField
import onboarding.PhoneNumberField
import app.onboarding2.PurposeOfAccountField
import app.onboarding2.SourceOfFundsField
import app.message.handler.LoadResult
import app.search.EnabledCountriesQuery
import app.signup.SignUpConfirmer
import app.user.GetMeUserUseCase
import java.util.Date

class CompleteProfileStepTwoViewModel(
    savedStateHandle: SavedStateHandle,
    private val getEnabledCountriesUseCase: EnabledCountriesQuery,
    private val signUpCompletePartialUseCase: SignUpConfirmer,
    private val getMeUserUseCase: GetMeUserUseCase,
    internal val analytics: Analytics
) : ViewModel() {

    /**
     * Step-one data comes from the saved state, and profileStepOneFormData may be null, so every
     * read below falls back to false, null or an empty string.
     */
    private val args = ProfileStepTwoArgs(savedStateHandle)

    /**
     * Starts as Loading. Success carries the country list, and submitForm reuses this state for
     * Loading, Error and Success while sending.
     */
    internal val _uiState = MutableStateFlow<LoadResult<CountriesState>>(LoadResult.Loading)
    val uiState: StateFlow<LoadResult<CountriesState>> = _uiState.asStateFlow()

    /**
     * A snapshot list, so Compose sees each addition. Insertion order is the order in which
     * onValidateFields validates and collects fields.
     */
    private val _fields = mutableStateListOf<FormFieldState>()
    val fields: SnapshotStateList<FormFieldState> get() = _fields

    /**
     * Created with no replay or buffer, so an emit while nothing collects is dropped rather than
     * delivered later.
     */
    internal val _navigateToHome = MutableSharedFlow<Unit>()
    val navigateToHome: SharedFlow<Unit> = _navigateToHome.asSharedFlow()

    init {
        setupDataToBuildForm()
    }

    /**
     * Runs in its own coroutine and suspends on the user lookup first, so uiState can already be
     * Success while the list is still empty. Example: hasBirthDate false with the tag present
     * gives six fields; hasBirthDate true gives three.
     */
    private fun buildFormFields(hasBirthDate: Boolean, countries: List<Country>) {
        viewModelScope.launch {
            val isABTestingVariantEnabled = isABTestEnabled()
            val profileStepOneFormDataArgs = args.profileStepOneFormData

            // Preselects the country chosen in step one. With no match, the dropdown stays
            // unselected and unvalidated.
            val matchedCountry = countries.find { country ->
                country.id == profileStepOneFormDataArgs?.countryId
            }

            // Validating right after select makes the preselected dropdown start in a valid state.
            val phoneCountryDropdownField = PhoneCountryField(countries).apply {
                matchedCountry?.let {
                    select(it)
                    validate()
                }
            }

            val phoneNumberTextField = PhoneNumberField()

            _fields.add(phoneCountryDropdownField)
            _fields.add(phoneNumberTextField)

            // The birthday is only asked for when step one did not provide one.
            if (!hasBirthDate) {
                val birthdayField = BirthdayField()
                _fields.add(birthdayField)
            }

            // Both conditions must hold, so users who already gave a birth date never see these
            // fields, even in the variant.
            if (!hasBirthDate && isABTestingVariantEnabled) {
                val purposeOfAccountField = PurposeOfAccountField(AccountOptions.getPurposeOptions())
                purposeOfAccountField.apply {
                    // The first option is preselected and validated, so these dropdowns never
                    // start empty or invalid.
                    select(AccountOptions.getPurposeOptions().first())
                    purposeOfAccountField.validate()
                }
                _fields.add(purposeOfAccountField)

                val sourceOfFundsField = SourceOfFundsField(AccountOptions.getSourceOptions())
                sourceOfFundsField.apply {
                    selectItem(AccountOptions.getSourceOptions().first())
                    sourceOfFundsField.validate()
                }
                _fields.add(sourceOfFundsField)
            }

            val inviterField = InviterField()

            _fields.add(inviterField)
        }
    }

    private suspend fun isABTestEnabled(): Boolean {
        // A failure in loading the user is swallowed and firstOrNull() returns null; the lookup
        // falls back to false when the user or its tags are null.
        val meUser = getMeUserUseCase().catch { error ->
            // Errors are ignored here
        }.firstOrNull()

        // The variant is chosen by the presence of this exact tag on the current user.
        return meUser?.tags?.contains("new_question_onboarding") ?: false
    }

    private fun setupDataToBuildForm() {
        viewModelScope.launch {
            // Only the first emission of the countries flow is used, and the rest are ignored.
            val countries = getEnabledCountriesUseCase.execute()
                .catch { e ->
                    LogDispatcher.errorMessage(
                        "$SIGN_UP_STEP_TWO: Failed to get enabled countries - ${e.message}",
                        e
                    )
                }
                .firstOrNull()

            // If loading the countries fails, the catch block emits nothing, so firstOrNull()
            // returns null, no fields are built and the state stays Loading.
            countries?.let {
                // A missing argument counts as no birth date, so the birthday field is shown.
                buildFormFields(
                    hasBirthDate = args.profileStepOneFormData?.hasBirthDate ?: false,
                    countries = it
                )

                // Set right after launching the field build, not after it finishes.
                _uiState.value = LoadResult.Success(
                    CountriesState(countries = countries)
                )
            }
        }
    }

    /**
     * The data map holds each field's input keyed by its id, as gathered in onValidateFields.
     */
    private fun submitForm(data: Map<FormField, String>) {
        viewModelScope.launch {
            // Each lookup by id is followed by a safe cast, so a missing or differently typed
            // field yields null instead of throwing.
            val phoneCountryDropdownField = fields.find {
                it.id == FormField.PHONE_COUNTRY
            } as? PhoneCountryField

            val selectedCountry = phoneCountryDropdownField?.selected

            val birthdayField = fields.find {
                it.id == FormField.BIRTHDAY
            } as? BirthdayField

            // The calendar is null when no birthday field exists, for example when step one
            // already had a birth date.
            val calendar = birthdayField?.calendar

            val phoneNumber = data[FormField.PHONE].orEmpty()

            val inviter = data[FormField.INVITER].orEmpty()

            // The variant is checked again by loading the user a second time. If it is on but the
            // fields were never added (hasBirthDate true), both keys end up null.
            val isABTestingVariantEnabled = isABTestEnabled()

            val sourceOfFunds = if (isABTestingVariantEnabled) {
                fields.find {
                    it.id == FormField.SOURCE_OF_FUNDS
                } as? SourceOfFundsField
            } else {
                null
            }
            val sourceOfFundsKey = sourceOfFunds?.selectedItem?.namespaceKey

            val purposeOfAccount = if (isABTestingVariantEnabled) {
                fields.find {
                    it.id == FormField.PURPOSE_OF_ACCOUNT
                } as? PurposeOfAccountField
            } else {
                null
            }
            val purposeOfAccountKey = purposeOfAccount?.selected?.namespaceKey

            // When no birthday calendar exists, birthDate falls back to the current date and time.
            val confirmSignUpUser = ConfirmSignUpUser(
                firstName = args.profileStepOneFormData?.firstName.orEmpty(),
                lastName = args.profileStepOneFormData?.lastName.orEmpty(),
                birthDate = calendar?.time ?: Date(),
                addressLine1 = args.profileStepOneFormData?.addressLine1.orEmpty(),
                addressLine2 = args.profileStepOneFormData?.addressLine2.orEmpty(),
                city = args.profileStepOneFormData?.city.orEmpty(),
                state = args.profileStepOneFormData?.state.orEmpty(),
                country = args.profileStepOneFormData?.countryId.orEmpty(),
                postalCode = args.profileStepOneFormData?.postalCode.orEmpty(),
                phoneCountryCode = selectedCountry?.phoneCode.orEmpty(),
                phoneNumber = phoneNumber,
                inviter = inviter,
                sourceOfFunds = sourceOfFundsKey,
                purposeOfAccount = purposeOfAccountKey
            )

            // Read before onStart replaces the state with Loading, which carries no data, so the
            // list can be restored on success.
            val countries = _uiState.value.data?.countries

            // onStart sets Loading before the call runs. catch logs, sets Error and emits nothing,
            // so no analytics or navigation follow a failure. Each successful emission is tracked
            // in onEach before collect handles it.
            signUpCompletePartialUseCase(confirmSignUpUser)
                .onStart {
                    _uiState.value = LoadResult.Loading
                }
                .catch { e ->
                    LogDispatcher.errorMessage(
                        message = "$SIGN_UP_STEP_TWO: Failed to complete profile - ${e.message}",
                        throwable = e
                    )
                    _uiState.value = LoadResult.Error(e.throwableToInfo())
                }
                .onEach {
                    analytics.track(AnalyticsEvent.STEP_TWO)
                }
                .collect {
                    _uiState.value = LoadResult.Success(
                        CountriesState(
                            countries = countries ?: emptyList()
                        )
                    )
                    // Navigation is emitted only after the state is back to Success.
                    _navigateToHome.emit(Unit)
                }
        }
    }

    /**
     * An unknown id is a no-op. Otherwise the input is replaced and the field is revalidated at
     * once.
     */
    fun onUpdateField(id: FormField, newValue: String) {
        val field = _fields.firstOrNull { it.id == id }
        field?.apply {
            input = newValue
            validate()
        }
    }

    /**
     * The chosen country is also pushed to the phone number field, so that field's rules follow
     * the selected country.
     */
    fun onUpdatePhoneCountryField(phoneCountryDropdownField: PhoneCountryField, selectedCountry: Country) {
        phoneCountryDropdownField.select(selectedCountry)

        val field = _fields.find { it is PhoneNumberField } as? PhoneNumberField
        field?.setCountry(selectedCountry)
    }

    fun onUpdatePurposeOfAccount(purposeOfAccountField: PurposeOfAccountField, selectedField: LocalizableString) {
        purposeOfAccountField.select(selectedField)

        // The first PurposeOfAccountField in the list also receives the selection, which matters
        // if the passed instance is not the one held in the list.
        val field = _fields.find { it is PurposeOfAccountField } as? PurposeOfAccountField
        field?.setSelectedItem(selectedField)
    }

    fun onUpdateSourceOfFunds(sourceOfFundsField: SourceOfFundsField, selectedField: LocalizableString) {
        sourceOfFundsField.selectItem(selectedField)
        // Same pattern as purpose of account: the passed field and the first list instance both
        // get the new item.
        val field = _fields.find { it is SourceOfFundsField } as? SourceOfFundsField
        field?.selectedItem = selectedField
    }

    fun onValidateFields() {
        var isValid = true
        val data = mutableMapOf<FormField, String>()

        // Every field is validated so that all errors are shown at once
        fields.forEach { field ->
            isValid = field.validate() && isValid
            data[field.id] = field.input
        }

        // On any invalid field nothing is sent and uiState is left as it was.
        if (!isValid) return

        submitForm(data)
    }

    companion object {
        /**
         * Prefix added to every log message from this class.
         */
        private const val SIGN_UP_STEP_TWO = "SignUpStepTwo"
    }
}
