/*
 * Drives a screen where the user enters an email to add an automatic withdraw payment method. All
 * screen data lives in one state flow. Init fills in fee details and starts a collector that
 * recomputes the continue button from that same state. UI events write the email, sheet content
 * and MFA flag. onConfirm runs the use case inside resultFlowOf, turns each handled exception into
 * an error message or an MFA request, and stores every emitted LoadResult back into state.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.ellalia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.EmailLimitedUsConfigurationScreenState
import app.account2.SheetContent
import catalog.messageCatalog
import app.currency2.Currency
import app.domain.enums.TransactionType
import app.error.ClientHandledException
import app.error.ParseHandledException
import app.error.ServerHandledException
import app.error.TimeoutHandledException
import app.fees.UnifiedRate
import app.fees.operation.BuildRateInformationUseCase
import flowstate.isValidEmail
import flowstate.resultFlowOf
import app.message.handler.LoadResult
import paymentmethod.AddAutomaticWithdrawPaymentMethodUseCase
import app.operation.presentation.buildRateDetails
import text.StringResolver
import localization.LocalizableString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal

class EmailLimitedUsConfigurationViewModel(
    private val addAutomaticWithdrawPaymentMethodUseCase: AddAutomaticWithdrawPaymentMethodUseCase,
    private val getRateInformationUseCase: BuildRateInformationUseCase,
) : ViewModel() {

    /**
     * Every write goes through update, so changes from the button collector and from UI events are
     * applied atomically rather than overwriting each other.
     */
    private val _state: MutableStateFlow<EmailLimitedUsConfigurationScreenState> =
        MutableStateFlow(EmailLimitedUsConfigurationScreenState())

    val state: StateFlow<EmailLimitedUsConfigurationScreenState> = _state.asStateFlow()

    /**
     * Fee details are filled in before the button collector starts, so the collector's first
     * emission already sees them.
     */
    init {
        updateRateInformation()
        updateContinueButtonEnabled()
    }

    private fun updateContinueButtonEnabled() {
        // Observes its own state, so any change to email or request status re-runs the check. For
        // example, a valid email with a response of Loading gives false, which blocks a second
        // submit until the request settles.
        state.onEach { _ ->
            _state.update {
                it.copy(
                    isButtonEnabled = it.email.isValidEmail() && it.addAutomaticWithdrawPaymentMethodResponse != LoadResult.Loading
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds fee details for a USD-to-USD transfer with every rate set to one. The limits run from
     * a 0.1 minimum to a 20000 maximum.
     */
    private fun updateRateInformation() {
        // Fee details are built from a fixed 1:1 rate
        val fakeRate = UnifiedRate.Companion.getEmpty().copy(
            sourceToDestinationRate = BigDecimal.ONE.toString(),
            sourceToDestinationNetRate = BigDecimal.ONE.toString(),
            destinationToSourceRate = BigDecimal.ONE.toString(),
            destinationToSourceNetRate = BigDecimal.ONE.toString(),
            sourceMin = 0.1,
            destinationMax = 20000.0.toString()
        )
        // maxLimit repeats the 20000 destinationMax from the rate above. The how-to-calculate
        // section is hidden on this screen.
        val feeDetailsState = buildRateDetails(
            buildRateInformationUseCase = getRateInformationUseCase,
            unifiedRate = fakeRate,
            sourceCurrency = Currency.Companion.airUsd,
            destinationCurrency = Currency.Companion.airUsd,
            operationType = TransactionType.BRIDGE_PAYOUT,
            includeAcceptedLimits = true,
            maxLimit = 20000.0
        ).copy(
            showHowToCalculate = false
        )
        _state.update {
            it.copy(
                ratesInfo = feeDetailsState
            )
        }
    }

    fun onBottomSheetContentChange(content: SheetContent) {
        _state.update { it.copy(sheetContent = content) }
    }

    /**
     * The optional verification code is sent as accountId. A first attempt normally passes null,
     * and a retry after the MFA dialog can pass the code.
     */
    fun onConfirm(verificationCode: String? = null) {
        viewModelScope.launch {
            // These four exception types are caught inside the block, so they end as state changes
            // rather than reaching resultFlowOf. Any other exception is left to resultFlowOf.
            resultFlowOf {
                try {
                    addAutomaticWithdrawPaymentMethodUseCase.invoke(
                        paymentMethodId = null,
                        type = null,
                        accountId = verificationCode,
                        email = state.value.email
                    )
                    // Reached only when invoke returns without throwing.
                    _state.update {
                        it.copy(emailConfiguredSuccessfully = true)
                    }
                } catch (exception: ClientHandledException) {
                    // A message containing "Invalid country" selects US_RECIPIENT_NOT_VALID. A
                    // null message or any other text falls back to
                    // THIRD_PARTY_BLOCKED_DELETED_BANNED.
                    val message =
                        if (exception.message?.contains("Invalid country") == true)
                            LocalizableString(
                                category = messageCatalog().formMessages.category,
                                key = "US_RECIPIENT_NOT_VALID"
                            )
                        else
                            LocalizableString(
                                category = messageCatalog().formMessages.category,
                                key = "THIRD_PARTY_BLOCKED_DELETED_BANNED"
                            )
                    _state.update {
                        it.copy(errorMessage = StringResolver.of(message))
                    }
                } catch (exception: TimeoutHandledException) {
                    _state.update {
                        it.copy(
                            errorMessage = StringResolver.of(
                                LocalizableString(
                                    category = messageCatalog().formMessages.category,
                                    key = "US_RECIPIENT_NOT_EXISTING"
                                )
                            )
                        )
                    }
                } catch (exception: ParseHandledException) {
                    _state.update {
                        it.copy(
                            errorMessage = StringResolver.of(
                                LocalizableString(
                                    category = messageCatalog().formMessages.category,
                                    key = "US_RECIPIENT_NOT_VERIFIED"
                                )
                            )
                        )
                    }
                } catch (exception: ServerHandledException) {
                    // A server error asks the UI for MFA instead of showing an error message.
                    _state.update { it.copy(requireShowMfaDialog = true) }
                }
            }.collect { result ->
                _state.update {
                    // Each result, including Loading, is stored here, and this is what the button
                    // collector reads.
                    it.copy(addAutomaticWithdrawPaymentMethodResponse = result)
                }
            }
        }
    }

    /**
     * Changing the email also triggers the button check through the state collector.
     */
    fun onEmailChange(email: String) {
        _state.update { it.copy(email = email) }
    }

    /**
     * Clears the MFA request so the dialog shows only once for each server error.
     */
    fun onMfaDialogShown() {
        _state.update { it.copy(requireShowMfaDialog = false) }
    }
}
