/*
 * Drives a screen where the user fills in a form to create a payment method configuration, keeping
 * everything the screen renders in one state flow and reporting a rejected third-party
 * registration as a separate boolean event. init must run first: it stores the mode flags, starts
 * loading the form and bank list for the category, loads country states for direct-withdraw
 * categories, and starts a collector that derives the visible fields. UI callbacks then feed
 * edited values and per-field errors back, and each one re-evaluates whether Save is enabled.
 * Saving merges the edited values with the version, the mode flags and the selected bank, and
 * submits them.
 */
package com.torrerix.android.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appstrings.appLocalization
import errorinfo.throwableToInfo
import app.error.HandledException
import extensions.asResultFlowAlt
import app.flowstate.localizePaymentMethod
import app.paymentmethod.util.filterBankFields
import app.paymentmethod.util.hasNoRequiredFields
import app.paymentmethod.util.requiresAllFields
import flowtype.FlowType
import formstate.PaymentFormState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.payment.ConnectionType
import app.payment.PaymentMethodBank
import app.payment.StateFromCountry
import app.checkout.FeeDetailsState
import messaging.handler.MessageHandlerAdapter
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState.BottomSheetContent
import translation.resolve
import app.payment.methods.ExternalPaymentMethodUseCase
import app.payment.PaymentMethodInstance
import app.payment.methods.PaymentMethodCategoryForm
import app.payment.methods.StatesByCountryProvider
import app.user.GetMeUserUseCase

internal class CreateNewPaymentMethodConfigurationScreenViewModel(
    private val getPaymentMethodFieldsUseCase: PaymentMethodCategoryForm,
    private val getStatesByCountryIdUseCase: StatesByCountryProvider,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val paymentMethodConfigurationUseCase: ExternalPaymentMethodUseCase,
) : ViewModel() {

    /**
     * Single source for the UI; every change goes through update with copy, so collectors always
     * see a whole new state.
     */
    private val _state = MutableStateFlow(CreateNewPaymentMethodConfigurationScreenState())
    val state: StateFlow<CreateNewPaymentMethodConfigurationScreenState> = _state.asStateFlow()

    /**
     * Created with no replay, so an emission made while nothing collects is lost rather than kept
     * for a later subscriber.
     */
    private val _thirdPartyAlreadyRegistered: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val thirdPartyAlreadyRegistered = _thirdPartyAlreadyRegistered.asSharedFlow()

    /*
     Keep track of edited field values. This is a PaymentMethod field key to its value mapping
     */
    val fieldsValues = PaymentFormState()

    /**
     * Immutable snapshot of fieldsValues that onValueChange replaces on each edit, so the
     * field-filtering collector can react to the accountHolderType value.
     */
    private val fieldValuesStateFlow = MutableStateFlow(mapOf<String, String>())

    /*
     Keep track of the keys of the PaymentMethod fields that are currently in error
     This is to be able to determine when the "Save" button should be enabled or disabled
     */
    private val fieldHasError = mutableSetOf<String>()

    /**
     * Holds the running form-loading coroutine so that a new category, bank or transient change
     * cancels the old collection before starting another, instead of two observeForm collectors
     * writing competing field lists.
     */
    private var paymentMethodFieldsJob: Job? = null

    fun init(
        paymentMethodCategoryId: String,
        isThirdParty: Boolean,
        isTransient: Boolean,
        supportsBridgeDirectWithdraw: Boolean,
        flowType: FlowType,
        ratesInfo: FeeDetailsState?,
    ) {
        // Runs before the loads below because getPaymentMethodInstanceCategory reads isThirdParty
        // and isSaveThirdPartyPaymentMethod from state; the flag is inverted here, so isTransient
        // = true stores false.
        _state.update {
            it.copy(
                isThirdParty = isThirdParty,
                isSaveThirdPartyPaymentMethod = !isTransient,
                supportsBridgeDirectWithdraw = supportsBridgeDirectWithdraw,
                flowType = flowType,
                ratesInfo = ratesInfo,
            )
        }
        // paymentMethodCategoryId is only written into state when this form load first emits.
        getPaymentMethodInstanceCategory(paymentMethodCategoryId)
        getStatesByCountryId(paymentMethodCategoryId)
        configurePaymentMethodFieldsToDisplay()
    }

    /**
     * Adding a key that is already present, or removing one that is absent, leaves the set
     * unchanged, so repeated reports are harmless.
     */
    fun onErrorChange(
        paymentMethodFieldKey: String,
        isInError: Boolean,
    ) {
        if (isInError) {
            fieldHasError.add(paymentMethodFieldKey)
        } else {
            fieldHasError.remove(paymentMethodFieldKey)
        }
        evaluateSaveButtonState()
    }

    /**
     * Both the mutable map and its snapshot are written, because Save evaluation reads the map
     * while field filtering observes the snapshot.
     */
    fun onValueChange(paymentMethodFieldKey: String, newValue: String) {
        fieldsValues[paymentMethodFieldKey] = newValue
        fieldValuesStateFlow.update { fieldsValues.toMap() }
        evaluateSaveButtonState()
    }

    fun onSelectableOptionsFieldSelected(
        paymentMethodFieldKey: String,
        selectableOptions: List<String>,
    ) {
        // Returns without opening a sheet when the fields have not loaded yet or no field has this
        // key.
        val theField = _state.value.paymentMethodFieldsResponse.successDataOrNull()
            ?.find { it.key == paymentMethodFieldKey }
            ?: return
        _state.update { state ->
            state.copy(
                bottomSheetContent = BottomSheetContent.OptionContent(
                    title = theField.translationTag.localizePaymentMethod().orEmpty(),
                    paymentMethodFieldKey = theField.key.orEmpty(),
                    options = selectableOptions,
                ),
            )
        }
    }

    /**
     * Reloads the form for the current category because observeForm takes the save flag as an
     * argument, so the fields can differ per mode.
     */
    fun onTransientChanged(isTransient: Boolean) {
        _state.update { it.copy(isSaveThirdPartyPaymentMethod = isTransient) }
        getPaymentMethodInstanceCategory(_state.value.paymentMethodCategoryId.orEmpty())
    }

    /**
     * Lists the banks stored by the most recent form emission.
     */
    fun onBankClicked() {
        _state.update {
            it.copy(
                bottomSheetContent = BottomSheetContent.BankContent(
                    title = LocalizableString(appLocalization.formFieldsTracker.namespace, "BANK_NAME").resolve(),
                    banks = it.paymentMethodBanks,
                ),
            )
        }
    }

    fun onSave() {
        configurePaymentMethod()
    }

    fun onExchangeRateClick() {
        _state.update { it.copy(bottomSheetContent = CreateNewPaymentMethodConfigurationScreenState.BottomSheetContent.FeeDetailsContent) }
    }

    /**
     * The bank id is passed as the category id, so selecting a bank cancels the current form
     * collection and loads the bank's own form.
     */
    fun onBankSelected(bankToBeSelected: PaymentMethodBank) {
        _state.update { it.copy(selectedBank = bankToBeSelected) }

        getPaymentMethodInstanceCategory(bankToBeSelected.id)
    }

    fun onDismissBottomSheet() {
        _state.update { it.copy(bottomSheetContent = CreateNewPaymentMethodConfigurationScreenState.BottomSheetContent.EmptyContent) }
    }

    /**
     * Returns early while fields are not loaded, leaving isSaveButtonEnabled at its previous
     * value; otherwise any field in error disables Save.
     */
    private fun evaluateSaveButtonState() {
        val fieldsToDisplay = _state.value.paymentMethodFieldsResponse.successDataOrNull()
        if (fieldsToDisplay.isNullOrEmpty()) return
        var isSaveButtonEnabled = fieldHasError.isEmpty()

        // A field that requires all values must be filled out; any other field must have no required fields
        _state.value.paymentMethodFieldsToDisplay.forEach { paymentMethodField ->
            isSaveButtonEnabled = isSaveButtonEnabled &&
                if (paymentMethodField.requiresAllFields()) {
                    // A null or empty value counts as unfilled; for example, two displayed fields
                    // where one requires all values and holds "" disable Save.
                    fieldsValues[paymentMethodField.key] != null && fieldsValues[paymentMethodField.key]!!.isNotEmpty()
                } else {
                    // A field that does not require all values passes only when
                    // hasNoRequiredFields holds for it, whatever has been typed.
                    paymentMethodField.hasNoRequiredFields()
                }
        }
        _state.update { it.copy(isSaveButtonEnabled = isSaveButtonEnabled) }
    }

    /**
     * Only ids containing DIRECT_WITHDRAW set states; others leave states untouched.
     * "direct-withdraw-usa" takes the USA branch, since that match ignores case, and
     * "direct-withdraw-puerto-rico" yields the single fixed state, whereas the Puerto Rico match
     * is case-sensitive.
     */
    private fun getStatesByCountryId(paymentMethodId: String) {
        viewModelScope.launch {
            if (paymentMethodId.contains(DIRECT_WITHDRAW)) {
                if (paymentMethodId.contains(USA, ignoreCase = true)) {
                    // This collection stays active for the life of viewModelScope, so every later
                    // emission replaces states.
                    getStatesByCountryIdUseCase(USA).asResultFlowAlt().collect { result ->
                        _state.update { it.copy(states = result) }
                    }
                } else if (paymentMethodId.contains(PUERTO_RICO)) {
                    _state.update { it.copy(states = LoadResult.Success(listOf(puertoRicoState))) }
                } else {
                    _state.update { it.copy(states = LoadResult.Empty) }
                }
            }
        }
    }

    private fun getPaymentMethodInstanceCategory(paymentMethodCategoryId: String) {
        paymentMethodFieldsJob?.cancel()
        paymentMethodFieldsJob = viewModelScope.launch {
            // Any failure loading the user is swallowed, and the form still loads with a null
            // user.
            val user = getMeUserUseCase()
                .catch { }
                .firstOrNull()
            getPaymentMethodFieldsUseCase
                .observeForm(
                    paymentMethodCategoryId,
                    _state.value.isSaveThirdPartyPaymentMethod,
                    _state.value.isThirdParty,
                )
                .onEach { instanceCategoryData ->
                    val bankList =
                        instanceCategoryData.dataCategory.showBankList.bankList.orEmpty()
                    // Captured before the update below, so the auto-select check sees the
                    // selection as it was before this emission.
                    val hasNoSelectedBank: Boolean = _state.value.selectedBank == null

                    // Prefers the bank whose id equals the category id, then the first bank; an
                    // empty list yields null.
                    val bankToSelect =
                        if (_state.value.selectedBank == null) bankList.find { it.id == paymentMethodCategoryId } ?: bankList.getOrNull(0) else _state.value.selectedBank

                    _state.update {
                        it.copy(
                            paymentMethodName = LocalizableString(
                                instanceCategoryData.dataCategory.instanceCategory.translationTag.orEmpty(),
                            ).resolve(),
                            paymentMethodCategoryId = paymentMethodCategoryId,
                            paymentMethodBanks = bankList,
                            selectedBank = bankToSelect,
                            user = user,
                            version = instanceCategoryData.version,
                        )
                    }

                    // select the bank automatically when none had been selected before
                    if (hasNoSelectedBank && bankToSelect !== null) {
                        // This cancels the job that is running this callback and starts a load for
                        // the bank id; because selectedBank is now set, that load will not
                        // auto-select again, which prevents an endless reload cycle.
                        onBankSelected(bankToSelect)
                    }
                }
                .map {
                    // The built form is stored as paymentMethodFieldsResponse, which both Save
                    // evaluation and the display collector read.
                    getPaymentMethodFieldsUseCase.buildForm(_state.value.isThirdParty, it.fieldList, paymentMethodCategoryId)
                }
                .asResultFlowAlt()
                .collect { result ->
                    _state.update { it.copy(paymentMethodFieldsResponse = result) }
                }
        }
    }

    /**
     * Reads state once, so every submitted value comes from the same snapshot.
     */
    private fun configurePaymentMethod() {
        viewModelScope.launch {
            val state = _state.value
            // The fixed keys are put after putAll, so they overwrite any edited field with the
            // same name, such as "version".
            val fieldsMap = hashMapOf<String, String>().apply {
                putAll(fieldsValues)
                put("version", state.version.orEmpty())
                put("saveThirdParty", state.isSaveThirdPartyPaymentMethod.toString())
                put("isThirdParty", state.isThirdParty.toString())
                state.selectedBank?.let { put("lazyBankName", it.id) }
            }

            val result = if (state.supportsBridgeDirectWithdraw) {
                // On the Bridge path, an error whose message contains one of the listed codes
                // becomes a HandledException carrying a localized message; any other error is
                // rethrown unchanged.
                paymentMethodConfigurationUseCase(fieldsMap, ConnectionType.BRIDGE).catch { exception ->
                    val errorMessageReason = exception.throwableToInfo().message.orEmpty()
                    BRIDGE_ACCOUNT_ALREADY_EXISTS_ERROR_CODES.forEach { accountExistsErrorCode ->
                        if (errorMessageReason.contains(accountExistsErrorCode)) {
                            throw HandledException(
                                MessageHandler(
                                    codeOrLocizeMsg = LocalizableString(
                                        appLocalization.formMessages.namespace,
                                        "ACCOUNT_NUMBER_EXISTING_ERROR",
                                    ).resolve(),
                                ),
                            )
                        }
                    }
                    throw exception
                }
            } else {
                paymentMethodConfigurationUseCase(fieldsMap)
            }

            // The third party already registered error is reported through its own flow
            val thirdPartyCatcherFlow = result.catch {
                if (it !is MessageHandlerAdapter) throw it
                _thirdPartyAlreadyRegistered.emit(true)
            }

            // Each wrapped result is stored in creatingOrUpdatingPaymentMethodResponse for the
            // screen to render progress, success or failure.
            thirdPartyCatcherFlow
                .asResultFlowAlt()
                .collect { result ->
                    _state.update {
                        it.copy(creatingOrUpdatingPaymentMethodResponse = result)
                    }
                }
        }
    }

    /**
     * Keeps the state's paymentMethodFieldsToDisplay in sync with the fetched fields,
     * the third party mode and the selected account holder type
     */
    private fun configurePaymentMethodFieldsToDisplay() {
        // Observes state and writes state, so distinctUntilChanged on the fields/isThirdParty pair
        // is what keeps writing paymentMethodFieldsToDisplay from re-triggering this chain;
        // combine emits once both sides have a value, and the initially empty snapshot gives a
        // null accountHolderType.
        state.mapNotNull { it.paymentMethodFieldsResponse.successDataOrNull() to it.isThirdParty }
            .distinctUntilChanged()
            .combine(fieldValuesStateFlow.map { it["accountHolderType"] }) { filteredFields,
                accountHolderTypeFieldValue,
                ->
                val fieldsToDisplay = filteredFields.first?.let { dataPaymentMethodFields ->
                    dataPaymentMethodFields.filterBankFields(
                        state.value.paymentMethodCategoryId,
                        accountHolderTypeFieldValue,
                        filteredFields.second,
                    )
                }.orEmpty()

                // Unloaded or failed fields give an empty list, so nothing is displayed and Save
                // evaluation loops over nothing.
                _state.update {
                    it.copy(paymentMethodFieldsToDisplay = fieldsToDisplay)
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * Matched as substrings of the category id, not as whole ids.
         */
        private const val DIRECT_WITHDRAW = "direct-withdraw"
        private const val PUERTO_RICO = "puerto-rico"
        private const val USA = "USA"

        /**
         * Matched as substrings of the error message text, so any message containing either code
         * is treated as an existing account.
         */
        private val BRIDGE_ACCOUNT_ALREADY_EXISTS_ERROR_CODES = listOf("493129", "493126")

        /**
         * Built on first use, the first time a Puerto Rico category loads its states.
         */
        private val puertoRicoState: StateFromCountry by lazy {
            StateFromCountry(
                id = "PR",
                name = "Puerto Rico",
                translationTag = "",
            )
        }
    }
}
