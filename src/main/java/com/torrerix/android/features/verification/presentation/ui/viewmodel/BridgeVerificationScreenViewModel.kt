/*
 * Drives a verification screen from a sign-up status fetched through use cases. `refresh` stores
 * each status result in a single `StateFlow`. A collector started in `init` watches that state and
 * runs `reduce` on every new value, which turns the status data into titles, body, action button
 * and rejection banner. The action button either fetches a terms-of-service link into the state or
 * emits a KYC URL on a separate shared flow. A terms checkbox gates the action while the status is
 * pending or missing.
 */
package com.torrerix.android.features.verification.presentation.ui.viewmodel

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.model.BridgeSignUpStatus
import app.di2.getDefault
import app.error.HandledException
import app.flowstate.asResultFlowAlt
import app.flowstate.normalizeLink
import app.message.handler.LoadResult
import app.strings.resolve
import app.ui.alertbox.AlertBannerType
import app.bridge.CreateBridgeKYCLinkUseCase
import bridge.GetBridgeSignUpStatusUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import verification.isApprovalRejected
import verification.isApprovedAndIncompleteOrNotStarted
import verification.isApprovedAndVerificationRejected
import verification.isApprovedNotFinalized
import verification.isPendingOrMissing
import verification.isVerified

class BridgeVerificationScreenViewModel(
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    private val createBridgeKYCLinkUseCase: CreateBridgeKYCLinkUseCase,
) : ViewModel() {
    /**
     * Holds both the raw status response and the UI fields derived from it, so every screen change
     * goes through this one flow.
     */
    private val _state = MutableStateFlow(BridgeVerificationState())
    val state: StateFlow<BridgeVerificationState> = _state.asStateFlow()

    /**
     * Has no replay or buffer, so a URL emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _openBridgeVerificationScreen = MutableSharedFlow<String>()
    val openBridgeVerificationScreen: SharedFlow<String> = _openBridgeVerificationScreen.asSharedFlow()

    init {
        // Starting the collector at construction means every later status result stored by
        // `refresh` is reduced into screen fields.
        listenToBridgeSignUpStatus()
    }

    /**
     * Refreshes the state to show bridge status screens.
     */
    fun refresh() {
        // Each call launches a separate collection of the status use case; the results reach the
        // UI only through the `init` collector.
        getBridgeVerificationStatus()
    }

    /**
     * Fetches terms of service link from bridge.
     * If error is that document verification is not set up show bottom sheet with error
     */
    private fun fetchBridgeToSLink() {
        // Takes the first status emission and prefers its `tosUrl`. If the status or that URL is
        // null, it creates a KYC link and uses its `url`. The chosen link is normalized before it
        // is stored as `openToSLink`.
        viewModelScope.launch {
            flow {
                val kycLink = getBridgeSignUpStatusUseCase()
                    .first()?.tosUrl
                    ?: createBridgeKYCLinkUseCase().first().url
                emit(kycLink.normalizeLink())
            }
                .catch { error ->
                    if (error is HandledException && error.details == "VERIFICATION_REQUIRED_ERROR") {
                        _state.update {
                            it.copy(
                                bottomSheetContent = BridgeVerificationState.BottomSheetContent.VERIFICATION,
                            )
                        }
                    }
                    // Rethrown so the failure still continues downstream instead of ending here.
                    throw error
                }.asResultFlowAlt()
                .collect { response ->
                    _state.update { it.copy(openToSLink = response) }
                }
        }
    }

    /**
     * Get verification status.
     */
    private fun getBridgeVerificationStatus() {
        // Every emission, wrapped as a result, replaces `bridgeSignUpStatusResponse`, which then
        // triggers `reduce` through the `init` collector.
        viewModelScope.launch {
            getBridgeSignUpStatusUseCase()
                .asResultFlowAlt()
                .collect { response ->
                    _state.update { it.copy(bridgeSignUpStatusResponse = response) }
                }
        }
    }

    private fun listenToBridgeSignUpStatus() {
        viewModelScope.launch {
            // `map` runs for every state update, including those made by `reduce`, the checkbox
            // and the bottom sheet, so the derived fields are recomputed from the current data
            // each time.
            _state
                .map { it.bridgeSignUpStatusResponse.data }
                .collect { data ->
                    _state.update { current ->
                        reduce(current, data)
                    }
                }
        }
    }

    /**
     * The branches are checked in order and the first matching predicate wins. `copy` keeps any
     * field a branch does not set: the verified branch keeps the previous `actionText`, and
     * branches with `reason = null` keep the earlier `reasonBannerType`. Data that matches no
     * predicate gets the same in-review texts as `isApprovedNotFinalized`.
     */
    private fun reduce(current: BridgeVerificationState, data: BridgeSignUpStatus?): BridgeVerificationState {
        // Defined as local functions, so the string sources are looked up again each time they are
        // called.
        fun screenStrings() = getDefault().verification().bridgeScreen
        fun idValidationStrings() = getDefault().idValidation.validationScreen
        val commonTitle = LocalizableString(screenStrings(), "TABS_VERIFICATION").resolve()

        return when {
            // The action stays enabled only while the terms checkbox is ticked, so on a fresh
            // state the button starts disabled until the user accepts.
            data.isPendingOrMissing() -> current.copy(
                topBarTitle = commonTitle,
                title = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_START_KYC_TITLE").resolve(),
                body = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_START_KYC_BODY").resolve(),
                showAction = true,
                actionText = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_START_KYC_CTA").resolve(),
                isActionEnabled = current.isTOSChecked,
                showTOSCheckbox = true,
                reason = null,
            )

            data.isApprovedAndIncompleteOrNotStarted() -> current.copy(
                topBarTitle = commonTitle,
                title = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_START_KYC_TITLE").resolve(),
                body = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_START_KYC_BODY").resolve(),
                showAction = true,
                actionText = LocalizableString(idValidationStrings(), "VERIFY_ID_CTA").resolve(),
                isActionEnabled = true,
                showTOSCheckbox = false,
                reason = null,
            )

            // Allows a retry with the rejection reason shown under a warning banner. The
            // outright-rejected case below shows it under an error banner and hides the action.
            data.isApprovedAndVerificationRejected() -> current.copy(
                topBarTitle = commonTitle,
                title = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_FAILED_TITLE").resolve(),
                body = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_FAILED_BODY").resolve(),
                showAction = true,
                actionText = LocalizableString(screenStrings(), "RESEND_BUTTON").resolve(),
                isActionEnabled = true,
                showTOSCheckbox = false,
                reason = rejectionReason(data),
                reasonBannerType = AlertBannerType.WarningType(false),
            )

            data.isApprovalRejected() -> current.copy(
                topBarTitle = commonTitle,
                title = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_REJECTED_TITLE").resolve(),
                body = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_REJECTED_BODY").resolve(),
                showAction = false,
                actionText = "",
                showTOSCheckbox = false,
                reason = rejectionReason(data),
                reasonBannerType = AlertBannerType.ErrorType(false),
            )

            data.isApprovedNotFinalized() -> current.copy(
                topBarTitle = commonTitle,
                title = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_REVIEW_TITLE").resolve(),
                body = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_REVIEW_BODY").resolve(),
                showAction = false,
                actionText = "",
                showTOSCheckbox = false,
                reason = null,
            )

            data.isVerified() -> current.copy(
                topBarTitle = commonTitle,
                title = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_SUCCESS_TITLE").resolve(),
                body = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_SUCCESS_BODY").resolve(),
                showAction = false,
                showTOSCheckbox = false,
                reason = null,
            )

            else -> current.copy(
                topBarTitle = commonTitle,
                title = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_REVIEW_TITLE").resolve(),
                body = LocalizableString(screenStrings(), "BRIDGE_VERIFICATION_KYC_REVIEW_BODY").resolve(),
                showAction = false,
                actionText = "",
                showTOSCheckbox = false,
                reason = null,
            )
        }
    }

    /**
     * Returns null when the tag is null or empty. Otherwise it builds "<reason prefix> <resolved
     * tag>". For example, a tag `T` becomes the resolved prefix, a space, then `T` resolved as a
     * localization key in normal weight.
     */
    private fun rejectionReason(data: BridgeSignUpStatus?): AnnotatedString? {
        val tag = data?.rejectionReasonTranslationTag
        if (tag.isNullOrEmpty()) return null
        return buildAnnotatedString {
            append(LocalizableString(getDefault().idValidation.validationScreen, "ID_VALIDATION_REJECTED_DESCRIPTION_REASON").resolve())
            append(" ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                append(LocalizableString(data?.rejectionReasonTranslationTag ?: "").resolve())
            }
        }
    }

    /**
     * Triggered by the success action button - e.g. fetch ToS or validate ID.
     */
    fun onActionClicked() {
        // Decides from the latest stored status data, so it follows whatever `reduce` last showed.
        val data = _state.value.bridgeSignUpStatusResponse.data

        if (data.isPendingOrMissing()) {
            // The link result lands in `openToSLink` for the UI to open; `onNavigatedToToS` clears
            // it again.
            fetchBridgeToSLink()
        } else if (
            (
                data.isApprovedAndIncompleteOrNotStarted() ||
                    data.isApprovedAndVerificationRejected()
            ) && data != null
        ) {
            // Statuses other than the three handled here, or a missing `kycUrl`, make the click do
            // nothing.
            val kycUrl = data.kycUrl
            if (kycUrl != null) {
                viewModelScope.launch { _openBridgeVerificationScreen.emit(kycUrl) }
            }
        }
    }

    fun onHideBottomSheet() {
        // Clearing to `NONE` hides the sheet until another handled verification error sets it
        // again.
        _state.update { it.copy(bottomSheetContent = BridgeVerificationState.BottomSheetContent.NONE) }
    }

    /**
     * Called after navigating to ToS screen.
     */
    fun onNavigatedToToS() {
        // Because the status collector reduces every new state, the blanked text fields are filled
        // again from the unchanged status data. The lasting effects are the unticked checkbox,
        // which disables the action in the pending case, and the link result reset to `Empty`.
        _state.update { it.copy(
            topBarTitle = "",
            title = "",
            body = "",
            showAction = false,
            actionText = "",
            showTOSCheckbox = false,
            isTOSChecked = false,
            reason = null,
            openToSLink = LoadResult.Empty)
        }
    }

    /**
     * Updates checkbox state for TOS acceptance.
     */
    fun onTermsCheckedChanged(isChecked: Boolean) {
        // Both fields change together. The following `reduce` pass then derives `isActionEnabled`
        // from `isTOSChecked` again in the pending case, so the two stay consistent.
        _state.update {
            it.copy(
                isActionEnabled = isChecked,
                isTOSChecked = isChecked,
            )
        }
    }
}
