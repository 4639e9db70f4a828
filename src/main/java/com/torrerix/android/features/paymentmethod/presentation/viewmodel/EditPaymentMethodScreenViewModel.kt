/*
 * Drives an edit screen for one stored payment method. On creation it loads the user's payment
 * method instances, keeps the one whose puri matches the navigation argument, and publishes that
 * load result in a single state flow. A combined flow rebuilds the visible field list whenever the
 * loaded instance or the edited account holder type changes. User input collects in a map of
 * edited fields and a set of keys in error, and each change re-checks whether saving is allowed.
 * Saving merges the edits over the instance's stored values and publishes the update result into
 * the same state.
 */
package com.torrerix.android.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.payment.methods.PaymentMethodInstances
import app.payment.methods.UpdatePaymentMethodInstanceUseCase
import paymentmethod.navigation.EditPaymentMethodArgs
import app.payment.PaymentMethodInstance
import app.auth.state.EditPaymentMethodState
import app.paymentmethod.util.filterBankFields

class EditPaymentMethodScreenViewModel(
    savedStateHandle: SavedStateHandle,
    private val getMyPaymentMethodUseCase: PaymentMethodInstances,
    private val editPaymentMethodUseCase: UpdatePaymentMethodInstanceUseCase
) : ViewModel() {

    private val args = EditPaymentMethodArgs(savedStateHandle)

    private val _screenState = MutableStateFlow(
        EditPaymentMethodState(
            showDeletePaymentMethodButton = args.allowPaymentMethodDelete
        )
    )
    val screenState: StateFlow<EditPaymentMethodState> = _screenState.asStateFlow()

    /**
     * Holds only keys the user has touched, each with its latest value. An empty map means there
     * are no changes.
     */
    private val editedFields = MutableStateFlow<Map<String, String>>(mapOf())
    /**
     * Keys the form currently reports as invalid. Any entry keeps saving disabled until
     * onErrorChange removes it.
     */
    private val fieldHasError = mutableSetOf<String>()

    init {
        // The load fills paymentMethodInstanceResponse, which updateVisibleFields observes. Until
        // data arrives, mapNotNull drops every emission, so no fields are shown.
        getPaymentMethodInstanceByPuri(args.paymentMethodInstancePuri)
        updateVisibleFields()
    }

    private fun evaluateSaveButtonState() {
        // Before the instance loads, the flag is not touched. Edits made earlier only count at the
        // next change after loading.
        if (screenState.value.paymentMethodInstanceResponse.successDataOrNull() == null) return
        val hasErrors = fieldHasError.isNotEmpty()
        val hasChanges = editedFields.value.isNotEmpty()
        _screenState.update {
            // For example, an edited alias with no errors gives true. One key in fieldHasError
            // gives false, even though the edit is still there.
            it.copy(isUpdateEnabled = hasChanges && !hasErrors)
        }
    }

    /**
     * Builds a complete payload from the stored instance so unedited values are still sent. Fields
     * with a null key or value are skipped.
     */
    private fun getInitialPaymentMethodFormValues(paymentMethodInstance: PaymentMethodInstance): HashMap<String, String> {
        val formValues = HashMap<String, String>()
        paymentMethodInstance.paymentMethodFieldsList?.forEach {
            formValues[it.key ?: return@forEach] = it.value ?: return@forEach
        }
        // The version key is always present; it is an empty string when the instance has no
        // version.
        formValues["version"] = paymentMethodInstance.version?.id ?: ""
        paymentMethodInstance.alias?.let {
            formValues["alias"] = it
        }
        if (paymentMethodInstance.isThirdPartyInstance) {
            paymentMethodInstance.belongsTo?.let {
                formValues["belongsTo"] = it
            }
            paymentMethodInstance.thirdPartyFirstName?.let {
                formValues["thirdPartyFirstName"] = it
            }
            paymentMethodInstance.thirdPartyLastName?.let {
                formValues["thirdPartyLastName"] = it
            }
        }
        paymentMethodInstance.markedAsDefault?.let { formValues["markedAsDefault"] = it.toString() }
        return formValues
    }


    private fun getPaymentMethodInstanceByPuri(puri: String) {
        viewModelScope.launch {
            // Searches the returned list for the first instance whose puri matches. If none
            // matches, the mapped value is null.
            val paymentMethodInstanceResponse = getMyPaymentMethodUseCase(true, null, 200, 1).map { paymentMethodInstancesList ->
                paymentMethodInstancesList.firstOrNull { paymentMethodInstance ->
                    paymentMethodInstance.puri == puri
                }
            }
            paymentMethodInstanceResponse.asResultFlow().collect {
                    response ->
                _screenState.update { it.copy(paymentMethodInstanceResponse = response) }
            }
        }
    }

    private fun updateVisibleFields() {
        // Both sources use distinctUntilChanged, so the list is recomputed only when the filtered
        // instance or the edited accountHolderType really changes. This matters because this flow
        // writes to screenState itself.
        combine(
            screenState
                .mapNotNull { it.paymentMethodInstanceResponse.successDataOrNull() }
                .map {
                    // Fields with presentation order 99 are left out of the form
                    it.copy(
                        paymentMethodFieldsList = it.paymentMethodFieldsList?.filter { field ->
                            field.presentationOrder != 99
                        }
                    )
                }
                .distinctUntilChanged(),
            editedFields.map { it["accountHolderType"] }.distinctUntilChanged()
        ) { paymentMethodInstance, accountHolderType ->
            val fieldsList = paymentMethodInstance.paymentMethodFieldsList
            val isThirdPartyInstance = paymentMethodInstance.isThirdPartyInstance
            val categoryId = paymentMethodInstance.category?.id.orEmpty()
            var accountHolderTypeValue: String? = accountHolderType
            // Without an edited value, fall back to the stored account holder type
            if (accountHolderTypeValue == null) accountHolderTypeValue =
                paymentMethodInstance.paymentMethodFieldsList?.find {
                    // The lookup runs on the already filtered copy, so an accountHolderType field
                    // with presentation order 99 is not found here. Once edited, the edited value
                    // wins, even when it is empty.
                    it.key == "accountHolderType"
                }?.value
            val filteredFields =
                fieldsList?.filterBankFields(categoryId, accountHolderTypeValue, isThirdPartyInstance).orEmpty()
            _screenState.update {
                it.copy(fieldsList = filteredFields)
            }

        }.launchIn(viewModelScope)
    }

    fun onAliasChange(newValue: String) {
        onValueChange(
            "alias",
            newValue
        )
    }

    fun onSetAsDefault(setAsDefault: Boolean) {
        onValueChange(
            "markedAsDefault",
            setAsDefault.toString()
        )
    }

    fun onErrorChange(paymentMethodFieldKey: String, isInError: Boolean) {
        // Because this is a set, repeated reports for a key are harmless, and removing an absent
        // key does nothing.
        if (isInError) fieldHasError.add(paymentMethodFieldKey)
        else fieldHasError.remove(paymentMethodFieldKey)
        evaluateSaveButtonState()
    }

    fun onValueChange(paymentMethodFieldKey: String, newValue: String) {
        // A later value for the same key replaces the earlier one. Typing back the original value
        // still counts as a change.
        editedFields.update { it + (paymentMethodFieldKey to newValue) }
        evaluateSaveButtonState()
    }

    fun onUpdatePaymentMethod() {
        // Does nothing unless the instance has loaded successfully.
        val paymentMethodInstance = screenState.value.paymentMethodInstanceResponse.successDataOrNull() ?: return
        val paymentMethodFields = getInitialPaymentMethodFormValues(paymentMethodInstance).apply {
            // Edited values override the stored ones key by key. For example, a stored alias "Old"
            // with an edited alias "New" sends "New".
            putAll(editedFields.value)
        }
        viewModelScope.launch {
            // Each tap launches its own request, and every result replaces
            // updatingPaymentMethodResponse.
            editPaymentMethodUseCase(paymentMethodInstance.id, paymentMethodFields).asResultFlow().collect { response ->
                _screenState.update {
                    it.copy(
                        updatingPaymentMethodResponse = response
                    )
                }
            }
        }
    }
}
