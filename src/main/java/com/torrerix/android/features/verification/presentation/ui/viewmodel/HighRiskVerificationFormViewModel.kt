/*
 * Holds the state of a partner-details form and keeps its submit button enabled only while the
 * entered data passes validation. Each `onChange` handler writes the new value into `_state` and
 * then recomputes that field's error message. Separately, `setupSubmitButton` watches every state
 * emission through `ValidityFlow` and `ValidityCollector`, which turn it into a validity flag, and
 * writes that flag back into the state. Submitting snapshots the current state and passes it to
 * `UpdateRiskLevelInformationUseCase`, then stores the mapped result for the UI.
 */
package com.torrerix.android.features.verification.presentation.ui.viewmodel

import domain.IdType
import domain.MaritalStatus
import resolver.resolve
import catalog.appStrings
import flowstate.asResultFlow
import app.message.handler.LoadResult
import usecase.UpdateRiskLevelInformationUseCase
import app.verification.state.HighRiskVerificationScreenState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import localization.LocalizableString

class HighRiskVerificationFormViewModel(
    private val updateRiskLevelInformationUseCase: UpdateRiskLevelInformationUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * All handlers change the form only through `update` on this flow, so the validity pipeline
     * sees every change.
     */
    private val _state = MutableStateFlow(HighRiskVerificationScreenState())
    val state = _state.asStateFlow()

    init {
        setupSubmitButton()
    }

    private fun getNameError(
        label: String,
        value: String,
    ): String =
        when {
            value.isEmpty() -> appStrings().validation.formRequired(label).resolve()

            // The first character must be a letter (A–Z, a–z or U+00C0–U+00FF), so "Ana" and
            // "O'Neil" pass, while "A" fails for being too short and "Ana " fails on its trailing
            // space.
            value.contains(Regex("^[A-Za-z\\u00C0-\\u00FF][A-Za-z\\u00C0-\\u00FF'-]+([ A-Za-z\\u00C0-\\u00FF]+[A-Za-z\\u00C0-\\u00FF'-]+)*$")) -> {
                ""
            }

            else -> appStrings().validation.formRegexName(label).resolve()
        }

    private fun getIdNumberError(
        label: String,
        value: String,
        idType: IdType,
    ): String {
        // An empty value always gives the "required" message, whatever the id type.
        if (value.isEmpty()) {
            return appStrings().validation.formRequired(label).resolve()
        }

        return when (idType) {
            // DNI accepts 7 or 8 digits only: "1234567" passes, "123456" fails.
            IdType.DNI ->
                when (value.contains(Regex("^\\d{7,8}$"))) {
                    false -> appStrings().validation.formRegexpNumber2("8", "7", label).resolve()
                    true -> ""
                }

            // These three types need exactly 11 digits. Because this `when` is an expression, a
            // new `IdType` value will not compile until it gets a branch here.
            IdType.CUIT, IdType.CUIL, IdType.CDI ->
                when (value.contains(Regex("^\\d{11}$"))) {
                    false -> appStrings().validation.formRegexpNumber1("11", label).resolve()
                    true -> ""
                }
        }
    }

    // Partner details are only checked when the applicant is not single.
    private fun isFormValid(state: HighRiskVerificationScreenState): Boolean =
        when {
            // For a single applicant the form is valid even if every partner field is empty.
            state.maritalStatus == MaritalStatus.SINGLE -> true
            // The label is blank because only whether an error exists matters here, not its text.
            getNameError("", state.firstName).isNotEmpty() -> false
            getNameError("", state.lastName).isNotEmpty() -> false
            getIdNumberError("", state.idNumber, state.idType).isNotEmpty() -> false
            else -> true
        }

    private fun setupSubmitButton() {
        // The state flow emits its current value first, so the button's state is computed at once.
        // Writing the flag back causes another state emission, but `distinctUntilChanged` drops
        // the repeated value, so this does not loop.
        ValidityFlow(state, this)
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)
            .onEach { isFormValid ->
                _state.update { it.copy(isSubmitButtonEnabled = isFormValid) }
            }.launchIn(viewModelScope)
    }

    private fun validateFirstName() {
        // This reads the value that `onChangeFirstName` has just written, so it must run after
        // that update.
        val name = _state.value.firstName
        val nameLabel = LocalizableString(appStrings().partnerForm().source(), "PARTNER_FIRST_NAME_LABEL")
        val firstNameError =
            getNameError(
                label = nameLabel.resolve(),
                value = name,
            )
        _state.update { it.copy(firstNameError = firstNameError) }
    }

    private fun validateIdNumber() {
        val idNumber = _state.value.idNumber
        val idType = _state.value.idType
        val idNumberLabel = LocalizableString(appStrings().partnerForm().source(), "PARTNER_ID_NUMBER_LABEL")
        val idNumberError =
            getIdNumberError(
                label = idNumberLabel.resolve(),
                value = idNumber,
                idType = idType,
            )

        _state.update { it.copy(idNumberError = idNumberError) }
    }

    private fun validateLastName() {
        val name = _state.value.lastName
        val lastNameLabel = LocalizableString(appStrings().partnerForm().source(), "PARTNER_LAST_NAME_LABEL")
        val lastNameError =
            getNameError(
                label = lastNameLabel.resolve(),
                value = name,
            )

        _state.update {
            it.copy(
                lastNameError = lastNameError,
            )
        }
    }

    fun onChangeFirstName(firstName: String) {
        // An unchanged value returns early, so that field's error is only recomputed when its text
        // actually changes.
        if (firstName == state.value.firstName) return
        _state.update { it.copy(firstName = firstName) }
        validateFirstName()
    }

    fun onChangeIdNumber(idNumber: String) {
        if (idNumber == state.value.idNumber) return
        _state.update { it.copy(idNumber = idNumber) }
        validateIdNumber()
    }

    fun onChangeIdType(idType: IdType) {
        if (idType == state.value.idType) return
        // Clearing the number stops a value checked against the old type from staying, for example
        // an 8-digit DNI that would fail the 11-digit CUIT rule. The error is cleared rather than
        // recomputed, so no "required" message appears.
        _state.update {
            it.copy(
                idType = idType,
                idNumber = "",
                idNumberError = "",
            )
        }
    }

    fun onClickSubmitButton() {
        // This local shadows the `state` property and gives a single snapshot, so all five fields
        // sent come from the same moment.
        val state = state.value
        updateRiskLevelInformationUseCase
            .update(
                maritalStatus = state.maritalStatus,
                firstName = state.firstName,
                lastName = state.lastName,
                idNumber = state.idNumber,
                idType = state.idType,
            ).asResultFlow()
            .onEach { response ->
                _state.update {
                    // The result is reduced to a Boolean that is true when the response data
                    // carries a non-null `error`. An `Error` result with no data keeps null.
                    it.copy(
                        submitInformationResponse =
                            when (response) {
                                is LoadResult.Empty -> LoadResult.Empty
                                is LoadResult.Error ->
                                    LoadResult.Error(
                                        error = response.error,
                                        data = response.data?.let { data -> data.error != null },
                                    )
                                is LoadResult.Loading -> LoadResult.Loading
                                is LoadResult.Success ->
                                    LoadResult.Success(
                                        data = response.data.error != null,
                                    )
                            },
                    )
                }
            }.launchIn(viewModelScope)
    }

    fun onChangeLastName(lastName: String) {
        if (lastName == state.value.lastName) return
        _state.update { it.copy(lastName = lastName) }
        validateLastName()
    }

    fun onChangeMaritalStatus(status: MaritalStatus) {
        // There is no equality check here. Switching to SINGLE makes the validity flow report true
        // right away.
        _state.update { it.copy(maritalStatus = status) }
    }

    /**
     * Maps each emitted state to `isFormValid` of that state. As nested classes, this one and
     * `ValidityCollector` can call the outer private function.
     */
    private class ValidityFlow(
        private val source: Flow<HighRiskVerificationScreenState>,
        val model: HighRiskVerificationFormViewModel,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(ValidityCollector(collector, model))
        }
    }

    private class ValidityCollector(
        private val collector: FlowCollector<Boolean>,
        private val model: HighRiskVerificationFormViewModel,
    ) : FlowCollector<HighRiskVerificationScreenState> {
        override suspend fun emit(value: HighRiskVerificationScreenState) {
            // Each upstream state produces exactly one Boolean, emitted in order and with no
            // buffering.
            collector.emit(model.isFormValid(value))
        }
    }
}
