/*
 * Drives the virtual-card landing screen through one state flow. Init launches independent
 * coroutines that load verification, sign-up status and the current card. Two long-lived
 * collectors watch flags in that state and run 5-second polling loops. Event handlers and the
 * endorsement evaluation start or stop those loops only by flipping cardEndorsementProcessStarted
 * or virtualCardCreationInProgress, never by calling the pollers. Each loop clears its own flag
 * when it reaches a final result.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.state.ContractStatus
import app.account.state.EndorsementStatus
import app.account.state.VirtualCard
import app.bridge.usecase.GetBridgeSignUpStatusUseCase
import app.card.usecase.CreateCardEndorsementLinkUseCase
import app.card.usecase.CreateVirtualCardUseCase
import app.card.usecase.GetBridgeCardEndorsementStatusUseCase
import app.card.usecase.GetVirtualCardUseCase2
import app.flow.pollUntil
import app.flowstate.asResultFlowAlt
import app.logging4.LogDispatcher
import app.navigation.NavigationEffects
import app.user.usecase.IsUserVerifiedUseCase
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.CreateVirtualCardState.BottomSheetContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import verification.isFullyApproved

/**
 * A view model responsible for managing the UI state of the create virtual card landing screen
 *
 * @property getBridgeSignUpStatusUseCase Get bridge sign-up status use case
 * @property getVirtualCardUseCase Get [VirtualCard] use case
 */

class CreateVirtualCardLandingScreenViewModel(
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    private val getVirtualCardUseCase: GetVirtualCardUseCase2,
    private val getBridgeCardEndorsementStatusUseCase: GetBridgeCardEndorsementStatusUseCase,
    private val createCardEndorsementLinkUseCase: CreateCardEndorsementLinkUseCase,
    private val createVirtualCardUseCase: CreateVirtualCardUseCase,
    private val isUserVerifiedUseCase: IsUserVerifiedUseCase,
) : ViewModel() {

    /**
     * Every write goes through update with a copy lambda, so concurrent writers (init loaders,
     * both pollers, UI events) each change only their own fields.
     */
    private val _state = MutableStateFlow(CreateVirtualCardState())
    val state: StateFlow<CreateVirtualCardState> =
        _state
            .asStateFlow()

    private val _error = MutableSharedFlow<NavigationEffects>()
    val error = _error.asSharedFlow()

    /**
     * Each call launches its own coroutine and none waits for another, so this order only decides
     * which starts first.
     */
    init {
        checkForUserVerification()
        onGetBridgeSignUpStatus()
        setupCardEndorsementPolling()
        setupVirtualCardCreationInProgress()
        getVirtualCard()
    }

    // Check cases such as if a user already has a prior endorsement in progress or approved
    private fun checkForPreviousCardEndorsement() {
        // PROCESSING and REVIEWING set the flag that starts the endorsement poller. APPROVED
        // instead sets the flag that starts the card poller. Any other status leaves state
        // unchanged. This runs once per non-null sign-up emission, and repeated identical flags
        // are ignored by distinctUntilChanged in the pollers.
        viewModelScope.launch {
            when (getBridgeCardEndorsementStatusUseCase.invoke()) {
                EndorsementStatus.PROCESSING -> _state.update {
                    it.copy(cardEndorsementProcessStarted = true)
                }

                EndorsementStatus.REVIEWING -> _state.update {
                    it.copy(cardEndorsementProcessStarted = true)
                }

                EndorsementStatus.APPROVED -> _state.update {
                    it.copy(virtualCardCreationInProgress = true)
                }

                else -> {}
            }
        }
    }

    private fun checkForUserVerification() {
        viewModelScope.launch {
            _state.update { it.copy(isUserVerified = isUserVerifiedUseCase.invoke()) }
        }
    }

    private fun getVirtualCard() {
        viewModelScope.launch {
            // The whole wrapped result is stored, and onCardCreated later casts its data back to
            // VirtualCard?.
            getVirtualCardUseCase.invoke()
                .pollUntil(5000L) { it?.status == ContractStatus.DELETING }
                .asResultFlowAlt()
                .collect { virtualCard -> _state.update { it.copy(virtualCardResponse = virtualCard) } }
        }
    }

    /**
     * Runs after a creation attempt on a DELETED card. It reads the status from the last stored
     * card response, not from a fresh read.
     */
    private fun onCardCreated(isVirtualCardCreated: Boolean) {
        // Cleared first, so the waiting flag is reset on every branch below.
        _state.update { it.copy(waitingForEndorsementLinkToBeEval = false) }

        val status = (state.value.virtualCardResponse.data as VirtualCard?)?.status
        // Example: a stored status of FROZEN shows the frozen sheet even when isVirtualCardCreated
        // is true. For other statuses, false sets creation in progress, so the card poller keeps
        // checking for the card.
        when (status) {
            ContractStatus.FROZEN -> _state.update {
                it.copy(bottomSheetContent = BottomSheetContent.FROZEN_VIRTUAL_CARD)
            }
            ContractStatus.INACTIVE -> _state.update {
                it.copy(bottomSheetContent = BottomSheetContent.INACTIVE_VIRTUAL_CARD)
            }
            else -> {
                if (isVirtualCardCreated) {
                    _state.update {
                        it.copy(isVirtualCardCreatedSuccessfully = true, virtualCardCreationInProgress = false)
                    }
                } else {
                    _state.update {
                        it.copy(virtualCardCreationInProgress = true)
                    }
                }
            }
        }
    }

    /**
     * Sets the waiting flag, then decides between card creation, opening the endorsement link,
     * rejection or endorsement polling. The early APPROVED returns leave the waiting flag set.
     */
    private suspend fun onEvaluateBridgeUserEndorsement() {
        _state.update { it.copy(waitingForEndorsementLinkToBeEval = true) }

        var bridgeUserCardEndorsementStatus = getBridgeCardEndorsementStatusUseCase.invoke()
        if (bridgeUserCardEndorsementStatus == EndorsementStatus.APPROVED) {
            _state.update { it.copy(virtualCardCreationInProgress = true) }
            return
        }
        // A link is requested only while none is stored, so repeated taps reuse the first link.
        // The status from that response replaces the earlier read because it is newer.
        if (state.value.cardEndorsementLink == null) {
            val bridgeCardEndorsementResponse = createCardEndorsementLinkUseCase.invoke()
            bridgeUserCardEndorsementStatus = bridgeCardEndorsementResponse.status

            _state.update { it.copy(cardEndorsementLink = bridgeCardEndorsementResponse.kycLink) }

            if (bridgeUserCardEndorsementStatus == EndorsementStatus.APPROVED) {
                _state.update { it.copy(virtualCardCreationInProgress = true) }
                return
            }
        }
        // REVOKED can come from either read. It shows the rejection sheet and stops endorsement
        // polling.
        if (bridgeUserCardEndorsementStatus == EndorsementStatus.REVOKED) {
            _state.update {
                it.copy(
                    bottomSheetContent = BottomSheetContent.REJECTED,
                    cardEndorsementProcessStarted = false,
                )
            }
        } else if (!state.value.isCardEndorsementProcessStarted && bridgeUserCardEndorsementStatus != EndorsementStatus.PROCESSING && bridgeUserCardEndorsementStatus != EndorsementStatus.REVIEWING) {
            // Only reached when no endorsement is under way and the status is neither PROCESSING
            // nor REVIEWING. The screen is asked to open the stored link and reports back through
            // onCardEndorsementLinkOpened.
            _state.update { it.copy(pendingOpenCardEndorsementLink = true) }
        } else {
            // Example: status REVIEWING with a link already stored lands here. Endorsement polling
            // starts and any card polling stops.
            _state.update {
                it.copy(
                    cardEndorsementProcessStarted = true,
                    virtualCardCreationInProgress = false,
                )
            }
        }
        // Only reached on the paths that do not return early.
        _state.update { it.copy(waitingForEndorsementLinkToBeEval = false) }
    }

    private fun onGetBridgeSignUpStatus() {
        viewModelScope.launch {
            getBridgeSignUpStatusUseCase.invoke()
                .onEach { bridgeSignUpStatus ->
                    if (bridgeSignUpStatus != null) {
                        // Launches a separate coroutine per non-null emission rather than
                        // suspending this collector.
                        checkForPreviousCardEndorsement()
                    }
                }
                .asResultFlowAlt()
                .collect { bridgeSignUpStatus -> _state.update { it.copy(onLoadBridgeSignUpStatusResponse = bridgeSignUpStatus) } }
        }
    }

    private fun setupCardEndorsementPolling() {
        viewModelScope.launch {
            // collectLatest cancels the running loop whenever the flag changes, and a false value
            // makes the loop body skip at once. So at most one endorsement poll runs at a time.
            state.map { it.isCardEndorsementProcessStarted }
                .distinctUntilChanged()
                .collectLatest { isSubmitEndorsementPolling ->
                    runCatching {
                        while (isActive && isSubmitEndorsementPolling) {
                            // A failed read becomes null, which matches neither branch below. The
                            // loop then waits and asks again.
                            val bridgeUserCardEndorsementStatus = runCatching { getBridgeCardEndorsementStatusUseCase.invoke() }.getOrNull()
                            // Clearing the started flag and setting creation in progress hands
                            // control from this poller to the card poller. The break ends the loop
                            // even before the new state emission cancels this block.
                            if (bridgeUserCardEndorsementStatus == EndorsementStatus.APPROVED) {
                                _state.update {
                                    it.copy(
                                        cardEndorsementProcessStarted = false,
                                        virtualCardCreationInProgress = true,
                                        waitingForEndorsementLinkToBeEval = false,
                                    )
                                }
                                break
                            } else if (bridgeUserCardEndorsementStatus == EndorsementStatus.REVOKED) {
                                _state.update {
                                    it.copy(
                                        bottomSheetContent = BottomSheetContent.REJECTED,
                                        cardEndorsementProcessStarted = false,
                                        waitingForEndorsementLinkToBeEval = false,
                                    )
                                }
                                break
                            }
                            // The delay is also where cancellation lands when the flag flips
                            // between reads.
                            delay(5000L)
                        }
                    }
                }
        }
    }

    /**
     * Polls only while isVirtualCardCreationInProgress is true; collectLatest cancels the running
     * loop when the flag flips, so turning it off stops the poll and turning it on starts one
     * fresh. Any non-null card that is not DELETED from a one-shot read ends the wait, and read errors are swallowed
     * so a failed read just waits 5 seconds and retries.
     */
    private fun setupVirtualCardCreationInProgress() {
        viewModelScope.launch {
            state.map { it.isVirtualCardCreationInProgress }
                .distinctUntilChanged()
                .collectLatest { isVirtualCardCreationInProgress ->
                    runCatching {
                        while (isActive && isVirtualCardCreationInProgress) {
                            // The use case flow is read once per pass rather than collected, so
                            // each iteration issues one fresh request.
                            val virtualCard = getVirtualCardUseCase.invoke().catch { }.firstOrNull()
                            if (virtualCard != null && virtualCard.status != ContractStatus.DELETED) {
                                _state.update {
                                    it.copy(
                                        isVirtualCardCreatedSuccessfully = true,
                                        virtualCardCreationInProgress = false,
                                    )
                                }
                                break
                            }
                            delay(5000L)
                        }
                    }
                }
        }
    }

    /**
     * The pending flag is cleared immediately, so the screen opens the link only once per request.
     */
    fun onCardEndorsementLinkOpened() {
        _state.update { it.copy(pendingOpenCardEndorsementLink = false) }
        viewModelScope.launch {
            // After 1 second the under-review sheet is shown and endorsement polling starts, even
            // though no status has been read yet.
            delay(1000L)
            _state.update {
                it.copy(
                    bottomSheetContent = BottomSheetContent.UNDER_REVIEW,
                    cardEndorsementProcessStarted = true,
                )
            }
        }
    }

    /**
     * The whole decision runs again for every emission of the sign-up status flow, and each
     * response is also stored like in onGetBridgeSignUpStatus. Without full approval the
     * important-notice sheet is shown. With full approval a DELETED card is recreated, and any
     * other result, including none, goes to endorsement evaluation.
     */
    fun onCreateVirtualCard() {
        viewModelScope.launch {
            getBridgeSignUpStatusUseCase.invoke().onEach { bridgeSignUpStatus ->
                if (isFullyApproved(bridgeSignUpStatus).not()) {
                    _state.update { it.copy(bottomSheetContent = BottomSheetContent.IMPORTANT_NOTICE) }
                } else {
                    // A failed or empty read yields a null status, which takes the endorsement
                    // path below.
                    val virtualCardStatus = (getVirtualCardUseCase.invoke().catch {}.firstOrNull())?.status
                    if (virtualCardStatus == ContractStatus.DELETED) {
                        val isVirtualCardCreated =
                            createVirtualCardUseCase.invoke().catch { e -> LogDispatcher.errorMessage("Error creating virtual card on DELETED state", e) }.firstOrNull() == true
                        if (isVirtualCardCreated) {
                            // The 1-second pause happens only after a successful creation, before
                            // the stored card status is checked.
                            delay(1000L)
                        }
                        onCardCreated(isVirtualCardCreated)
                    } else {
                        onEvaluateBridgeUserEndorsement()
                    }
                }
            }.asResultFlowAlt().collect { bridgeSignUpStatus ->
                _state.update { it.copy(onLoadBridgeSignUpStatusResponse = bridgeSignUpStatus) }
            }
        }
    }

    fun onESignCheck(eSignConsentCheck: Boolean) {
        _state.update { it.copy(eSignConsentCheck = eSignConsentCheck) }
    }

    /**
     * NONE replaces whatever sheet is showing, including REJECTED or UNDER_REVIEW, but leaves all
     * polling flags untouched.
     */
    fun onHideBottomSheet() {
        _state.update { it.copy(bottomSheetContent = BottomSheetContent.NONE) }
    }

    /**
     * Only changes the sheet content and leaves every other field as it is.
     */
    fun onKnowMoreAboutFees() {
        _state.update { it.copy(bottomSheetContent = BottomSheetContent.FEES) }
    }
}
