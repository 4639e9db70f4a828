/*
 * Drives a chargeback-risk input screen: on creation it loads the operation named by the
 * navigation args and fills the screen state with its header, deadline and latest status, then
 * lets the user type an identity and submit it for a check. Screen state lives in one
 * MutableStateFlow exposed read-only, while one-off outcomes such as error messages and navigation
 * go through a Channel read as a flow. Both the load and the check switch isLoading on at start
 * and off on result or failure, and turn failures into error-message effects.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.GetOperationDetailsUseCase
import app.callbacks.PairResolver
import operationdetails.navigation.ChargebackRiskInputArgs
import app.chargeback.screen.ChargebackRiskInputScreenState
import errorinfo.throwableToInfo
import app.operation.details.OperationDetails2
import app.trade.util.latestStatusUpdateDate
import app.transaction.summary.transactionHeader
import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChargebackRiskInputViewModel(
    private val getOperationDetailsUseCase: GetOperationDetailsUseCase,
    private val isValidPeerIdentityUseCase: PairResolver,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Built from the saved state, it supplies the operation id used by both the load and the
     * check, and the input type.
     */
    private val args = ChargebackRiskInputArgs(savedStateHandle)

    /**
     * Only the type is known at construction; header and status fields stay at their defaults
     * until the operation loads.
     */
    private val _screenState = MutableStateFlow(
        ChargebackRiskInputScreenState(
            type = args.chargebackInputType
        )
    )
    val screenState = _screenState.asStateFlow()

    /**
     * A default Channel is rendezvous, so each send suspends until the UI receives it, and
     * receiveAsFlow hands each effect to a single collector.
     */
    private val _screenEffect = Channel<ChargebackRiskNavigation>()
    val screenEffect = _screenEffect.receiveAsFlow()

    init {
        // Loading starts as soon as the ViewModel is created, before any screen interaction.
        getOperationDetails()
    }

    private fun getOperationDetails() {
        // getOrThrow unwraps each emission, so a failed result is thrown and handled by the catch
        // below.
        getOperationDetailsUseCase.execute(args.operationId, true)
            .map { operation -> operation.getOrThrow() }
            .onStart {
                setLoading(true)
            }
            .catch { throwable ->
                setLoading(false)
                // Because catch sits above take, a failure ends the flow after the error effect
                // and no state update follows.
                _screenEffect.send(
                    ChargebackRiskNavigation.ErrorMessage(
                        throwableToInfo(throwable)
                    )
                )
            }
            // Only the first loaded operation updates the screen.
            .take(1)
            .onEach { operation ->
                setLoading(false)
                // The deadline is null whenever the loaded details are not an OperationDetails2.
                _screenState.update {
                    it.copy(
                        title = operation.operation.transactionHeader(),
                        deadline = (operation as? OperationDetails2)?.timeToLive?.deadline,
                        lastStatusCreatedAt = operation.operation.latestStatusUpdateDate(),
                        lastStatus = operation.operation.status
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Shared by the load and the check, so the last of them to change it decides the spinner.
     */
    private fun setLoading(isLoading: Boolean) {
        _screenState.update {
            it.copy(isLoading = isLoading)
        }
    }

    fun onChangeIdentityInput(identityInput: String) {
        _screenState.update {
            it.copy(identityInput = identityInput)
        }
    }

    fun onClickContinue() {
        // Read before launching, so the check uses the identity present at the moment of the
        // click.
        val identityInput = screenState.value.identityInput
        viewModelScope.launch {
            isValidPeerIdentityUseCase.resolve(
                identityInput,
                args.operationId
            )
                .onStart { setLoading(true) }
                .catch { throwable ->
                    setLoading(false)
                    _screenEffect.send(
                        ChargebackRiskNavigation.ErrorMessage(
                            throwableToInfo(throwable)
                        )
                    )
                }
                .collect { result ->
                    setLoading(false)
                    // Both outcomes carry the identity that was checked, not an edit made while
                    // the check ran.
                    _screenEffect.send(
                        if (result == true) {
                            // Only a result equal to true succeeds; anything else, including null
                            // if the type allows it, takes the modal branch.
                            ChargebackRiskNavigation.NavigateToOperationDetailsWithResult(
                                ChargebackRiskResult(
                                    identityInput,
                                    ChargebackRiskResult.ChargebackRiskType.IDENTITY_VALUE_CHECK_SUCCESS
                                )
                            )
                        } else {
                            // A false result goes to the risk modal with the checked identity, not
                            // to an error message.
                            ChargebackRiskNavigation.NavigateToChargebackRiskModal(
                                screenState.value.type,
                                args.operationId,
                                identityInput,
                            )
                        }
                    )
                }
        }
    }

}
