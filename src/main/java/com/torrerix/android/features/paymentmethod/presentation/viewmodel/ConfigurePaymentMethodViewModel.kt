/*
 * Runs a screen where the user fills in a payment method form and submits it to create or update a
 * payment method instance. On creation it loads the current user and fetches the form for the
 * method id, or for the existing instance's category. It then starts three collectors: one
 * re-sorts the fields for third-party forms when the save toggle changes, one refetches the form
 * when the selected bank changes, and one filters the fields by account holder type. Every edit
 * goes through paymentMethodFormValues and is mirrored into a snapshot flow that drives that
 * filter. configurePaymentMethod sends the form to one of three use-case calls and publishes the
 * result as LiveData.
 */
package com.torrerix.android.features.paymentmethod.presentation.viewmodel

import formstate.PaymentFormState
import app.payment.ConnectionType
import app.payment.PaymentMethodBank
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.payment.StateFromCountry
import app.payment.methods.ExternalPaymentMethodUseCase
import app.payment.methods.PaymentMethodCategoryForm
import app.payment.methods.PaymentMethodFieldValidator
import app.payment.methods.StatesByCountryProvider
import app.payment.methods.UpdatePaymentMethodInstanceUseCase
import messaging.handler.MessageHandlerAdapter
import app.message.handler.LoadResult
import app.user.GetMeUserUseCase
import flowstate.asLifecycleOwner
import flowstate.collectErrorsIntoState
import flowstate.collectIntoLiveData
import app.common.toIsoUtcString
import app.paymentmethod.util.filterBankFields
import app.di2.translate
import localization.LocalizableString
import localization.MessageArg
import messages.MessageCategory
import resolver.StringResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.features.paymentmethod.presentation.navigation.ConfigurePaymentMethodArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Every collector and fetch runs in viewModelScope, so all of them stop when the ViewModel is
 * cleared.
 */
class ConfigurePaymentMethodViewModel(
    private val getPaymentMethodFieldsUseCase: PaymentMethodCategoryForm,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getStatesByCountryIdUseCase: StatesByCountryProvider,
    private val getPaymentMethodTextHelpersUseCase: PaymentMethodFieldValidator,
    private val paymentMethodConfigurationUseCase: ExternalPaymentMethodUseCase,
    private val editPaymentMethodUseCase: UpdatePaymentMethodInstanceUseCase,
    private val state: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from the SavedStateHandle when the ViewModel is built; the paymentMethodId,
     * isThirdParty and instance in it never change afterwards.
     */
    val args = ConfigurePaymentMethodArgs.fromSavedStateHandle(state)
    /**
     * Holds the unfiltered fields. getPaymentMethodInformation writes it through
     * collectErrorsIntoState, and third-party re-sorting replaces it.
     */
    private val _paymentMethodFieldsResponse = MutableStateFlow<LoadResult<List<PaymentMethodField>>>(LoadResult.Empty)
    val paymentMethodFieldsResponse: StateFlow<LoadResult<List<PaymentMethodField>>> = _paymentMethodFieldsResponse.asStateFlow()

    /**
     * The field list after bank filtering; only listenForAccountHolderType writes it.
     */
    private val _paymentMethodFields = MutableStateFlow<List<PaymentMethodField>>(emptyList())
    val paymentMethodFields: StateFlow<List<PaymentMethodField>> = _paymentMethodFields.asStateFlow()

    private val _configurePaymentMethod = MutableLiveData<LoadResult<PaymentMethodInstance>>()
    val configurePaymentMethod = _configurePaymentMethod.asLifecycleOwner()

    private val _me = MutableLiveData<MeUser?>()
    val me = _me.asLifecycleOwner()

    private val _bankList = MutableLiveData<List<PaymentMethodBank>?>()
    val bankList = _bankList.asLifecycleOwner()

    private val _statesList = MutableLiveData<List<StateFromCountry>?>()
    val statesList = _statesList.asLifecycleOwner()

    /**
     * Used as the only state for Puerto Rico direct-withdraw methods, so no states fetch is made
     * for them.
     */
    private val puertoRicoState = StateFromCountry("PR", "Puerto Rico", "")

    /**
     * Holds the values that are submitted. Write to it only through assignFieldValue or
     * removeFieldValue, or the snapshot flow and the holder-type filter fall out of date.
     */
    val paymentMethodFormValues = PaymentFormState()
    /**
     * Gets a new snapshot after each change. StateFlow skips values equal to the current one, so
     * an edit that changes nothing emits nothing.
     */
    private val paymentMethodFormValuesFlow = MutableStateFlow<Map<String, String?>>(emptyMap())

    /**
     * Defaults to true. It is passed to observeForm, copied into the form as "saveThirdParty" and,
     * for third-party forms, drives sortForm.
     */
    private val _saveThirdParty = MutableStateFlow(true)
    val saveThirdParty: StateFlow<Boolean> = _saveThirdParty.asStateFlow()

    private val _lazyBank = MutableStateFlow<PaymentMethodBank?>(null)
    val lazyBank: StateFlow<PaymentMethodBank?> = _lazyBank.asStateFlow()

    /**
     * Validation messages keyed by field key; a key is present only while its field fails
     * validation.
     */
    val errors = PaymentFormState()

    /**
     * Holds the swaggerUrl of the latest fetch, or "" when there is none; it is copied into the
     * form as "version" just before submitting.
     */
    private val version = MutableStateFlow("")

    /**
     * Has no replay, so only collectors active at the moment of emission see the signal.
     */
    private val _thirdPartyAlreadyRegistered = MutableSharedFlow<Boolean>()
    val thirdPartyAlreadyRegistered = _thirdPartyAlreadyRegistered.asSharedFlow()

    init {
        loadMe()
        // When an existing instance is being edited, its category id chooses the form, and its
        // stored values are copied in after the fields load.
        getPaymentMethodInformation(
            paymentMethodId = args.paymentMethodInstance?.category?.id ?: args.paymentMethodId,
            isTokenization = args.paymentMethodInstance != null
        )
        listenForSaveThirdPartyChanges()
        listenForPaymentMethodBank()
        listenForAccountHolderType()
    }

    private fun loadMe() {
        viewModelScope.launch {
            // A failed user load is swallowed and the flow ends with no value, so _me is set to
            // null.
            _me.value = getMeUserUseCase.invoke()
                .catch { /* Ignored */ }
                .firstOrNull()
        }
    }

    /**
     * Used only for fields with a mustEqual rule, and only for the user's own account.
     */
    private fun getPredefinedText(meUser: MeUser?, match: String): String? {
        return getPaymentMethodTextHelpersUseCase.getAutofillValue(meUser, match)
    }

    private suspend fun getStatesByCountryId(paymentMethodId: String) {
        // Ids without "direct-withdraw" leave statesList untouched. The "usa" check ignores case
        // and is tried first; the "puerto-rico" check is case-sensitive. An id with
        // direct-withdraw but neither country gets null.
        if (paymentMethodId.contains("direct-withdraw")) {
            _statesList.value = when {
                paymentMethodId.contains("usa", ignoreCase = true) -> {
                    // If the fetch fails, the flow ends empty and the list becomes null.
                    getStatesByCountryIdUseCase("USA")
                        .catch { /* Ignored */ }
                        .firstOrNull()
                }
                paymentMethodId.contains("puerto-rico") -> {
                    listOf(puertoRicoState)
                }
                else -> null
            }
        }
    }

    /**
     * Field entries with a null key or null value are skipped. The third-party owner and names are
     * copied only when the instance is flagged as third party.
     */
    private fun initInstancePaymentMethodFormValues(paymentMethodInstance: PaymentMethodInstance?) {
        paymentMethodInstance?.paymentMethodFieldsList?.forEach {
            val key = it.key ?: return@forEach
            val value = it.value ?: return@forEach
            assignFieldValue(key, value)
        }
        paymentMethodInstance?.alias?.let { assignFieldValue("alias", it) }
        paymentMethodInstance?.let {
            if (it.isThirdPartyInstance) {
                it.belongsTo?.let { assignFieldValue("belongsTo", it) }
                it.thirdPartyFirstName?.let { assignFieldValue("thirdPartyFirstName", it) }
                it.thirdPartyLastName?.let { assignFieldValue("thirdPartyLastName", it) }
            }
        }
    }

    /**
     * combine waits until both sources have a value, then reruns on each change to the fields
     * response or to the "accountHolderType" entry. While the response has no data, the list is
     * empty.
     */
    private fun listenForAccountHolderType() {
        combine(
            _paymentMethodFieldsResponse.map { it.data },
            paymentMethodFormValuesFlow.map { it["accountHolderType"] }
        ) { response: List<PaymentMethodField>?, holderType: String? ->
            val filteredFields = if (response == null) {
                emptyList()
            } else {
                // Filters by the navigation paymentMethodId, not by the selected bank's id.
                response.filterBankFields(
                    args.paymentMethodId,
                    holderType,
                    args.isThirdParty
                )
            }

            _paymentMethodFields.value = filteredFields
        }.launchIn(viewModelScope)
    }

    /**
     * Each new non-null bank stores its id under "lazyBankName" and refetches the form for that
     * id. A fetch can itself set _lazyBank, which leads to one more fetch for the chosen bank.
     */
    private fun listenForPaymentMethodBank() {
        viewModelScope.launch {
            _lazyBank.filterNotNull().collect {
                assignFieldValue("lazyBankName", it.id)
                getPaymentMethodInformation(it.id)
            }
        }
    }

    /**
     * Runs only for third-party forms.
     */
    private fun listenForSaveThirdPartyChanges() {
        if (args.isThirdParty) {
            // drop(1) skips the first successful load, so the form from buildForm is shown
            // unsorted until the toggle or a later load emits. The emitted value is ignored and
            // the state's current data is re-read.
            combine(
                _paymentMethodFieldsResponse.filterIsInstance<LoadResult.Success<List<PaymentMethodField>>>()
                    .drop(1),
                _saveThirdParty
            ) { _, saveThirdParty: Boolean ->
                val response =
                    (_paymentMethodFieldsResponse.value as? LoadResult.Success)?.data.orEmpty()
                getPaymentMethodFieldsUseCase.sortForm(saveThirdParty, response)
            }.onEach {
                _paymentMethodFieldsResponse.value = LoadResult.Success(it)
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Removes the key and republishes the snapshot, the same as assignFieldValue does.
     */
    private fun removeFieldValue(key: String) {
        paymentMethodFormValues.remove(key)
        paymentMethodFormValuesFlow.value = paymentMethodFormValues.toMap()
    }

    fun assignFieldValue(key: String, value: String) {
        paymentMethodFormValues[key] = value
        paymentMethodFormValuesFlow.value = paymentMethodFormValues.toMap()
    }

    /**
     * Builds each field's localized title with its translated tag as the paymentMethod argument.
     * It then validates the current value, using "" when none is set.
     */
    fun checkForErrors(paymentMethodFieldList: List<PaymentMethodField>) {
        paymentMethodFieldList.forEach { paymentMethodField ->
            val title = StringResolver.resolve(
                LocalizableString(
                    MessageCategory.FORM_FIELDS,
                    paymentMethodField.translationTag,
                    mapOf("paymentMethod" to MessageArg.Literal(translate(paymentMethodField.translationTag)))
                )
            )
            val text = paymentMethodFormValues[paymentMethodField.key]
                ?: ""
            updateErrors(title, text, paymentMethodField)
        }
    }

    /**
     * version is assigned first, so the request carries the swaggerUrl of the latest fetch. An
     * instance that does not require an update falls through to the create paths.
     */
    fun configurePaymentMethod() {
        viewModelScope.launch {
            assignFieldValue("version", version.value)
            val paymentMethodInstance = args.paymentMethodInstance
            if (paymentMethodInstance != null && paymentMethodInstance.requiresUpdate) {
                collectIntoLiveData(
                    editPaymentMethodUseCase
                        .invoke(paymentMethodInstance.id, paymentMethodFormValues)
                        .catch { throwable ->
                            if (throwable is MessageHandlerAdapter) {
                                _thirdPartyAlreadyRegistered.emit(true)
                            } else {
                                throw throwable
                            }
                        },
                    _configurePaymentMethod
                )
            } else if (args.supportsBridgeDirectWithdraw) {
                collectIntoLiveData(
                    paymentMethodConfigurationUseCase
                        .invoke(paymentMethodFormValues, ConnectionType.BRIDGE)
                        .catch { throwable ->
                            if (throwable is MessageHandlerAdapter) {
                                _thirdPartyAlreadyRegistered.emit(true)
                            } else {
                                throw throwable
                            }
                        },
                    _configurePaymentMethod
                )
            } else {
                collectIntoLiveData(
                    paymentMethodConfigurationUseCase.invoke(paymentMethodFormValues)
                        .catch { throwable ->
                            if (throwable is MessageHandlerAdapter) {
                                _thirdPartyAlreadyRegistered.emit(true)
                            } else {
                                throw throwable
                            }
                        },
                    _configurePaymentMethod
                )
            }
        }
    }

    fun getHelperText(helper: String?): String {
        // The mustEqual rule's hint ("PAYMENT_METHODS:MUST_EQUAL_EMAIL"); a field without a rule has none.
        return helper?.takeIf { it.isNotEmpty() }?.let { translate(getPaymentMethodTextHelpersUseCase.getMustEqualErrorKey(it)) }.orEmpty()
    }

    /**
     * Can be launched again on every bank change, so several fetches may write to the same state.
     */
    fun getPaymentMethodInformation(paymentMethodId: String, isTokenization: Boolean = false) {
        viewModelScope.launch {
            val fetchPaymentMethodFields = getPaymentMethodFieldsUseCase.observeForm(paymentMethodId, saveThirdParty.value, args.isThirdParty)
            val transform = fetchPaymentMethodFields.transform { (swaggerUrl, enhancedFields, bankList) ->
                version.value = swaggerUrl ?: ""
                bankList.showBankList.bankList?.let {
                    // The bank is replaced only when none is selected or the selected one is
                    // missing from the new list. Example: list [A, B], no selection,
                    // paymentMethodId equal to B's id gives B; with no match it gives A. An empty
                    // list gives null.
                    if (_lazyBank.value == null || it.all { bank ->
                            bank.id != _lazyBank.value?.id
                        }) {
                        _lazyBank.value = it.firstOrNull { bank ->
                            bank.id == paymentMethodId
                        } ?: it.getOrNull(0)
                    }
                }
                // A null bank list is published as-is.
                _bankList.value = bankList.showBankList.bankList
                emit(getPaymentMethodFieldsUseCase.buildForm(args.isThirdParty, enhancedFields, paymentMethodId))
            }
            // Load, success and error states all go into _paymentMethodFieldsResponse.
            transform.collectErrorsIntoState(_paymentMethodFieldsResponse)
            // Instance values are copied only after collectErrorsIntoState returns, so they land
            // on top of the loaded form.
            if (isTokenization) {
                initInstancePaymentMethodFormValues(args.paymentMethodInstance)
            }
            getStatesByCountryId(paymentMethodId)
        }
    }

    fun initFormValuesMap(
        list: List<PaymentMethodField>,
        meUser: MeUser? = null,
        statesFromCountry: List<StateFromCountry>? = null,
        isThirdParty: Boolean
    ) {
        // First collects the keys whose field is absent from the new list, then removes them, so
        // no values are left over from a previous bank's form. "lazyBankName" survives, and the
        // three flags below are re-added.
        paymentMethodFormValues.keys.filter {
            list.none { field ->
                field.key == it
            } && it != "lazyBankName"
        }.forEach { removeFieldValue(it) }
        assignFieldValue("isThirdParty", isThirdParty.toString())
        assignFieldValue("saveThirdParty", _saveThirdParty.value.toString())
        assignFieldValue("lazyBankName", _lazyBank.value?.id ?: "")
        list.forEach { field: PaymentMethodField ->
            val key = field.key ?: return@forEach
            if (key == "wyrePaymentMethodId") return@forEach
            // An enum field with no preset value keeps the current value if it is one of the
            // options; otherwise it takes the first option. Example: options [A, B] and current
            // null gives A.
            field.enum?.takeIf { it.isNotEmpty() && field.value == null }?.let {
                if (paymentMethodFormValues[key] !in it) {
                    assignFieldValue(key, it.first())
                }
                return@forEach
            }
            // For the user's own account, an empty email is filled from the user; for third party
            // the email falls through to the default branch.
            if (key == "email" && isThirdParty.not()) {
                if (paymentMethodFormValues[key].isNullOrEmpty()) {
                    assignFieldValue(key, meUser?.email ?: "")
                }
                return@forEach
            } else if (key == "accountHolderState" && !statesFromCountry.isNullOrEmpty()) {
                if (paymentMethodFormValues[key].isNullOrEmpty()) {
                    assignFieldValue(key, statesFromCountry.first().id)
                }
                return@forEach
            } else if (field.datePicker == true) {
                // For the user's own account, an empty date field gets the user's birthdate as an
                // ISO UTC string, or "" when there is none.
                if (paymentMethodFormValues[key].isNullOrEmpty() && !isThirdParty) {
                    val data = meUser?.birthdate?.let { birthdate ->
                        birthdate.toIsoUtcString()
                    } ?: ""
                    assignFieldValue(key, data)
                }
                return@forEach
            }
            // The default is the field's own non-empty value. Otherwise it is the mustEqual
            // autofill for the user's own account; otherwise it is "".
            val defaultValue = field.value.takeIf { !it.isNullOrEmpty() } ?: field.mustEqual?.let {
                if (it.isNotEmpty() && !isThirdParty) {
                    getPredefinedText(meUser, it)
                } else {
                    ""
                }
            } ?: ""
            // Only blank entries are filled, so user input survives reruns; whitespace-only values
            // also count as blank here.
            if (paymentMethodFormValues[key].isNullOrBlank()) {
                assignFieldValue(key, defaultValue)
            }
        }
    }

    /**
     * Fields without a key are not validated. A null or empty error clears the key's entry.
     */
    fun updateErrors(title: String, text: String, paymentMethodField: PaymentMethodField) {
        val key = paymentMethodField.key ?: return
        val error = getPaymentMethodTextHelpersUseCase.getValidationError(title, text, paymentMethodField)
        if (!error.isNullOrEmpty()) {
            errors[key] = error
        } else {
            errors.remove(key)
        }
    }

    /**
     * Setting a bank starts a form refetch through listenForPaymentMethodBank.
     */
    fun updateLazyBankName(lazyBankName: PaymentMethodBank) {
        _lazyBank.value = lazyBankName
    }

    /**
     * For third-party forms this re-sorts the fields. It also changes the value sent with the next
     * fetch and the next initFormValuesMap.
     */
    fun updateSaveThirdParty(save: Boolean) {
        _saveThirdParty.value = save
    }
}
