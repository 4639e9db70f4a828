/*
 * Holds the state of one editable payment-method field and reports field changes to listeners
 * keyed by the field's key. init loads the current user, then fills the state with the title, the
 * starting value, the helper text and the hint. onValueChange validates each edit and stores the
 * result. Predefined values and changes in error status are also pushed as one-off events on two
 * shared flows. onValueChange does nothing until init has stored a field.
 */
package com.torrerix.android.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flowstate.localizePaymentMethod
import app.payment.methods.PaymentMethodFieldValidator as PaymentMethodTextHelpersUseCase
import app.paymentmethod.state.EditablePaymentMethodState
import app.paymentmethod.state.PaymentMethodFieldEvent
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.StringResolver

class EditablePaymentMethodPropertyViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getPaymentMethodTextHelpersUseCase: PaymentMethodTextHelpersUseCase,
) : ViewModel() {
    /**
     * Holds a default state until the coroutine started by init finishes the update.
     */
    private val _state: MutableStateFlow<EditablePaymentMethodState> = MutableStateFlow(EditablePaymentMethodState())
    val state: StateFlow<EditablePaymentMethodState> = _state.asStateFlow()

    /**
     * Has no replay and no buffer, so an event emitted while nobody is collecting is dropped.
     */
    private val _predefinedTextFlow = MutableSharedFlow<PaymentMethodFieldEvent>()
    val predefinedTextFlow: SharedFlow<PaymentMethodFieldEvent> = _predefinedTextFlow.asSharedFlow()

    private val _isInErrorFlow = MutableSharedFlow<PaymentMethodFieldEvent>()
    val isInErrorFlow: SharedFlow<PaymentMethodFieldEvent> = _isInErrorFlow.asSharedFlow()

    private fun getHelperText(paymentMethodField: PaymentMethodField, isThirdParty: Boolean): String {
        // Third-party fields never get helper text, even when mustEqual is set.
        return if (!isThirdParty) {
            getPaymentMethodTextHelpersUseCase.helperTextFor(mustEqual = paymentMethodField.mustEqual)
        } else {
            ""
        }
    }

    private fun getPredefinedText(
        meUser: MeUser?,
        paymentMethodField: PaymentMethodField,
        isThirdParty: Boolean,
    ): String {
        // The field's existing value takes priority. For example, a value of "abc" is used even if
        // mustEqual is set. Otherwise an empty or missing mustEqual, or a third-party field, gives
        // an empty string. Only the remaining case resolves mustEqual against the user.
        val predefinedText = when {
            paymentMethodField.value.isNullOrEmpty().not() -> paymentMethodField.value.orEmpty()
            paymentMethodField.mustEqual.isNullOrEmpty() || isThirdParty -> ""
            else -> getPaymentMethodTextHelpersUseCase.resolveMustEqual(
                user = meUser,
                paymentMethodFieldMustEqualString = paymentMethodField.mustEqual.orEmpty(),
            ).orEmpty()
        }

        if (predefinedText.isNotEmpty()) {
            // The event is emitted in its own coroutine, so the text is returned at once and does
            // not wait for collectors.
            viewModelScope.launch {
                _predefinedTextFlow.emit(
                    PaymentMethodFieldEvent(
                        paymentMethodField.key.orEmpty(),
                        predefinedText,
                    ),
                )
            }
        }

        return predefinedText
    }

    fun init(
        paymentMethodInstance: PaymentMethodInstance?,
        paymentMethodField: PaymentMethodField,
        isThirdParty: Boolean,
        isEditing: Boolean = false,
        predefinedText: String? = null,
    ) {
        viewModelScope.launch {
            // Errors from the user flow are swallowed; if the flow then completes without
            // emitting, the field is set up without a user.
            val meUser = getMeUserUseCase().catch { }.firstOrNull()

            _state.update {
                it.copy(
                    meUser = meUser,
                    title = paymentMethodField.translationTag.localizePaymentMethod().orEmpty(),
                    value = predefinedText ?: getPredefinedText(meUser, paymentMethodField, isThirdParty),
                    originalValue = paymentMethodField.value.orEmpty(),
                    paymentMethodInstance = paymentMethodInstance,
                    paymentMethodField = paymentMethodField,
                    isThirdParty = isThirdParty,
                    helperText = getHelperText(paymentMethodField, isThirdParty),
                    isEditing = isEditing,
                    hint = StringResolver.resolve(
                        LocalizableString(paymentMethodField.placeholder.localizePaymentMethod().orEmpty()),
                    ),
                )
            }
        }
    }

    fun onStartEditing() {
        _state.update { currentState ->
            currentState.copy(
                isEditing = true,
            )
        }
    }

    fun onValueChange(text: String) {
        // Edits made before init stores a field are ignored.
        val paymentMethodField = state.value.paymentMethodField ?: return

        val error =
            getPaymentMethodTextHelpersUseCase.formatInput(state.value.title, text, paymentMethodField)

        // An event is only sent when the error changes. Going from one error message to another
        // still sends an event, and it carries true both times.
        if (_state.value.error != error) {
            viewModelScope.launch {
                _isInErrorFlow.emit(
                    PaymentMethodFieldEvent(
                        paymentMethodField.key.orEmpty(),
                        error != null,
                    ),
                )
            }
        }

        // The text is stored even when it fails validation, so the field shows what was typed
        // along with the error.
        _state.update { currentState ->
            currentState.copy(
                value = text,
                error = error,
            )
        }
    }
}
