package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import app.message.handler.LoadResult
import app.account.state.ContractStatus
import app.account.state.VirtualCard

/**
 * Immutable screen state; flags that drive flow are private and read through getters so callers
 * change them only by copying the whole state.
 */
data class CreateVirtualCardState(
    val onLoadBridgeSignUpStatusResponse: LoadResult<*> = LoadResult.Empty,
    val onCreateVirtualCardResponse: LoadResult<*> = LoadResult.Empty,
    val virtualCardResponse: LoadResult<*> = LoadResult.Empty,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.NONE,
    private val eSignConsentCheck: Boolean = false,
    val isVirtualCardCreatedSuccessfully: Boolean = false,
    val cardEndorsementLink: String? = null,
    private val cardEndorsementProcessStarted: Boolean = false,
    private val pendingOpenCardEndorsementLink: Boolean = false,
    private val virtualCardCreationInProgress: Boolean = false,
    private val waitingForEndorsementLinkToBeEval: Boolean = false,
    val isUserVerified: Boolean = false,
) {

    /**
     * Derived only from whether the bridge sign-up status has data, never from card creation
     * flags.
     */
    enum class CreateCardButtonState {
        BUTTON_WHEN_BRIDGE_USER_NULL,
        BUTTON_WHEN_BRIDGE_USER_EXISTING
    }

    /**
     * Any loaded sign-up status counts as an existing bridge user; an Empty result or one with
     * null data selects the null-user button.
     */
    val buttonState: CreateCardButtonState
        get() = if (onLoadBridgeSignUpStatusResponse.data == null) {
            CreateCardButtonState.BUTTON_WHEN_BRIDGE_USER_NULL
        } else {
            CreateCardButtonState.BUTTON_WHEN_BRIDGE_USER_EXISTING
        }

    val isCardEndorsementProcessStarted: Boolean get() = cardEndorsementProcessStarted
    val isESignConsentCheck: Boolean get() = eSignConsentCheck
    val isPendingOpenCardEndorsementLink: Boolean get() = pendingOpenCardEndorsementLink

    // Helper to determine if the card is currently active (not deleting)
    val isVirtualCardActive: Boolean
        get() = (virtualCardResponse.data as VirtualCard?)?.status != ContractStatus.DELETING

    // Helper to determine if card creation/endorsement is in active process
    val isCardCreationOrEndorsementActive: Boolean
        get() = virtualCardCreationInProgress || cardEndorsementProcessStarted

    // Helper to determine if virtual card creation is in progress
    val isVirtualCardCreationInProgress: Boolean
        get() = virtualCardCreationInProgress

    // Helper to determine if waiting for endorsement link evaluation
    val isWaitingForEndorsementLinkToBeEval: Boolean
        get() = waitingForEndorsementLinkToBeEval

    // Helper to determine if user can proceed with E-Sign
    val canProceedWithESign: Boolean
        get() = eSignConsentCheck && (virtualCardResponse.data as VirtualCard?)?.status != ContractStatus.DELETING

    // What the landing screen shows of the loads: an error of the sign-up status or the card, an error
    // or the result of the creation, and a loading overlay while the endorsement is evaluated.
    val errorMessage: String?
        get() = (onLoadBridgeSignUpStatusResponse as? LoadResult.Error<*>)?.error?.codeOrLocizeMsg
            ?: (virtualCardResponse as? LoadResult.Error<*>)?.error?.codeOrLocizeMsg

    val snackbarMessage: String?
        get() = (onCreateVirtualCardResponse as? LoadResult.Error<*>)?.error?.codeOrLocizeMsg

    val successMessage: String?
        get() = (onCreateVirtualCardResponse as? LoadResult.Success<*>)?.data as? String

    val shouldShowLoading: Boolean
        get() = waitingForEndorsementLinkToBeEval || onLoadBridgeSignUpStatusResponse == LoadResult.Loading

    /**
     * NONE is the default and means no bottom sheet is shown.
     */
    enum class BottomSheetContent {
        IMPORTANT_NOTICE,
        FEES,
        NONE,
        INACTIVE_VIRTUAL_CARD,
        FROZEN_VIRTUAL_CARD,
        UNDER_REVIEW,
        REJECTED
    }
}
