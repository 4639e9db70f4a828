/*
 * Drives a rating section for the other party of an operation, exposed as one screen state flow.
 * Operation details come in through setOperationDetails and are copied into that state, and each
 * change also starts a lookup of the peer's matching status. A collector on the screen state works
 * out which peer action (block, unblock or unprefer) to offer from the trust level, the rate and
 * whether a score was already applied. UI events reach onEvent, which edits the rate, submits a
 * score or applies the offered action. Until details are set, submitting a score, applying an
 * action and reloading return without doing anything.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlowAlt
import flowstate.resultFlowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import mappers.toOperationId
import app.operation.details.OperationDetails2
import app.operations.TrustLevel
import peer.rating.actions.BlockPeerUseCase
import peer.rating.actions.GetMatchingPeerStatusUseCase
import peer.rating.actions.PeerPreferenceSetter
import peer.rating.actions.PeerScoreSetter
import peer.rating.actions.PeerStatusBlocker
import app.message.handler.LoadResult

class SytaRoSectionViewModel(
    private val sytaRoUseCase: PeerScoreSetter,
    private val getMatchingPeerStatusUseCase: GetMatchingPeerStatusUseCase,
    private val blockPeerUseCase: BlockPeerUseCase,
    private val unblockPeerUseCase: PeerStatusBlocker,
    private val unpreferPeerUseCase: PeerPreferenceSetter,
) : ViewModel() {

    private val _screenState = MutableStateFlow(SytaRoSectionState())
    val screenState = _screenState.asStateFlow()

    /**
     * Stays null until setOperationDetails is called; every action reads the current value here
     * instead of copying it.
     */
    private val operationDetailsStateFlow = MutableStateFlow<OperationDetails2?>(null)

    /**
     * Both collectors start in viewModelScope before any details exist, so they simply wait for
     * the first values.
     */
    init {
        setupMatchingPeerAction()
        setupOperationDetails()
    }

    /**
     * Returns quietly if there are no details or no second party id; the use case is chosen by the
     * action that was passed in.
     */
    private fun onApplyMatchingPeerAction(matchingPeerAction: SytaRoSectionState.PeerAction) {
        val operationDetails = operationDetailsStateFlow.value
        val targetUserId = operationDetails?.operation?.secondParty?.id ?: return
        val operationId = operationDetails?.id ?: return
        resultFlowOf {
            when (matchingPeerAction) {
                SytaRoSectionState.PeerAction.BLOCK -> blockPeerUseCase.blockPeer(
                    targetUserId = targetUserId,
                    operationId = operationId,
                )
                SytaRoSectionState.PeerAction.UNBLOCK -> unblockPeerUseCase.blockPeerStatus(
                    targetUserId = targetUserId,
                    operationId = operationId,
                )
                SytaRoSectionState.PeerAction.UNPREFER -> unpreferPeerUseCase.preferPeer(
                    targetUserId = targetUserId,
                    operationId = operationId,
                )
            }
        }.onEach { result ->
            _screenState.update {
                it.copy(applyMatchingPeerActionResponse = result)
            }
            // Only a successful change reloads the peer status, which updates matchingPeerType
            // and, through the collector in setupMatchingPeerAction, the offered action.
            if (result is LoadResult.Success) {
                reloadMatchingPeerAction()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A score is sent at most once: isRateApplied becomes true only on Success, so a failed
     * attempt can be retried.
     */
    private fun onApplyRate(rate: Int) {
        if (screenState.value.isRateApplied) return
        val operationDetails = operationDetailsStateFlow.value ?: return
        val operationId = operationDetails.id ?: return
        resultFlowOf {
            sytaRoUseCase.setPeerScore(
                operationId = operationId,
                score = rate,
            )
        }.onEach { result ->
            _screenState.update {
                it.copy(sytaRoResponse = result)
            }
            if (result is LoadResult.Success) {
                _screenState.update {
                    it.copy(isRateApplied = true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Only changes the local rate; nothing is sent until ApplyRate.
     */
    private fun onRateChanged(rate: Int) {
        _screenState.update {
            it.copy(rate = rate)
        }
    }

    private fun setupMatchingPeerAction() {
        // Compares only the inputs to the derivation, so writing responses or matchingPeerAction
        // back into the state does not recompute it.
        screenState
            .distinctUntilChanged { old, new ->
                old.rate == new.rate &&
                        old.matchingPeerType == new.matchingPeerType &&
                        old.isRateApplied == new.isRateApplied
            }
            .map {
                it.matchingPeerType.let { type ->
                    when (type) {
                        // Example: NONE with an applied rate of 2 gives BLOCK, a rate of 3 gives
                        // null, and a rate of 1 that has not been applied also gives null.
                        TrustLevel.NONE -> if (it.isRateApplied && it.rate <= 2) SytaRoSectionState.PeerAction.BLOCK else null
                        TrustLevel.PREFERRED -> SytaRoSectionState.PeerAction.UNPREFER
                        // A blocked peer is offered UNBLOCK only after a score has been applied;
                        // PREFERRED is offered UNPREFER whatever the rate.
                        TrustLevel.BLOCKED -> if (it.isRateApplied) SytaRoSectionState.PeerAction.UNBLOCK else null
                    }
                }
            }
            .distinctUntilChanged()
            .onEach { matchingPeerAction ->
                _screenState.update {
                    it.copy(matchingPeerAction = matchingPeerAction)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Ignores null and reacts only when peer information or the given score changes, so the same
     * details set again do nothing.
     */
    private fun setupOperationDetails() {
        operationDetailsStateFlow
            .filterNotNull()
            .distinctUntilChanged { oldOperationDetails, newOperationDetails ->
                oldOperationDetails.peerInformation == newOperationDetails.peerInformation &&
                        oldOperationDetails.operation.givenScore == newOperationDetails.operation.givenScore
            }
            .onEach { operationDetails ->
                _screenState.update {
                    // A non-null givenScore marks the rate as already applied, and a score of 4.0
                    // shows as rate 4; with no score the rate is 0 and rating is still open.
                    it.copy(
                        peerName = operationDetails.peerInformation?.name ?: "",
                        profilePic = operationDetails.peerInformation?.profilePic ?: "",
                        isVerified = operationDetails.peerInformation?.isVerified ?: false,
                        rate = operationDetails.operation.givenScore?.toInt() ?: 0,
                        isRateApplied = operationDetails.operation.givenScore != null,
                        operationId = operationDetails.toOperationId()
                    )
                }
                reloadMatchingPeerAction()
            }.launchIn(viewModelScope)
    }

    fun onEvent(event: SytaRoEvent) {
        when (event) {
            is SytaRoEvent.RateChanged -> onRateChanged(event.rate)
            is SytaRoEvent.ApplyRate -> onApplyRate(event.rate)
            is SytaRoEvent.ApplyMatchingPeerAction -> onApplyMatchingPeerAction(event.matchingPeerAction)
        }
    }

    /**
     * Does nothing without a second party id; each call launches a new collection in
     * viewModelScope.
     */
    fun reloadMatchingPeerAction(
        showLoading: Boolean = true
    ) {
        val operationDetails = operationDetailsStateFlow.value
        operationDetails?.operation?.secondParty?.id?.let { secondPartyUserId ->
            getMatchingPeerStatusUseCase(peerUserId = secondPartyUserId)
                .onEach { peerType ->
                    _screenState.update {
                        // The peer type is written from the raw values before they are wrapped as
                        // results, so matchingPeerType updates on its own and not through the
                        // response field.
                        it.copy(matchingPeerType = peerType)
                    }
                }
                .asResultFlowAlt()
                // Loading states are only passed on when a visible reload was requested
                .filter { showLoading || it != LoadResult.Loading }
                .onEach { result ->
                    _screenState.update {
                        it.copy(
                            getMatchingPeerStatusResponse = result,
                        )
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun setOperationDetails(operationDetails: OperationDetails2) {
        // Replaces the details entirely; the state flow skips a value equal to the current one.
        operationDetailsStateFlow.update { operationDetails }
    }
}
