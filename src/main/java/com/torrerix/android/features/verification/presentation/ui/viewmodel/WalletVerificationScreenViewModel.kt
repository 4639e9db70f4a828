/*
 * Holds the wallet verification screen in one state flow and turns verification status plus
 * lifetime volume into the texts and action button the screen shows. At construction, a collector
 * starts that rebuilds the texts each time that status/volume pair changes, and a lifetime-volume
 * load begins. The status comes either from the caller through initializeVerificationStatus or
 * from the status use case. A click on the action starts a standard or enhanced inquiry, depending
 * on the status. A completed or failed inquiry records a timestamp and reloads the status, which
 * flows back through the collector into new texts.
 */
package com.torrerix.android.features.verification.presentation.ui.viewmodel

import app.verification.domain.WalletVerificationStatus
import localization.StringResolver
import persona.PersonaInquiryProvider
import di.getDefault
import flowstate.asResultFlowAlt
import flowstate.resultFlowOf
import app.message.handler.LoadResult
import verification.GetLifetimeVolumeUseCase
import verification.GetVerificationStatusUseCase
import app.verification.state.WalletVerificationActivityState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrador.sdk2.inquiry.InquiryResponse
import analytics.Analytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import events.PersonaInquiryRequested
import events.VerificationCompleted
import preferences.SharedPreferencesContract
import java.util.Date

class WalletVerificationScreenViewModel(
    private val getVerificationStatusUseCase: GetVerificationStatusUseCase,
    private val getLifetimeVolumeUseCase: GetLifetimeVolumeUseCase,
    private val personaInquiryProvider: PersonaInquiryProvider,
    private val sharedPreferencesContract: SharedPreferencesContract,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Every writer goes through update, which applies its copy atomically, so the concurrent
     * loaders and the text collector do not overwrite each other's fields.
     */
    private val _state = MutableStateFlow(WalletVerificationActivityState())
    val state = _state.asStateFlow()

    /**
     * The collector reads a StateFlow, which always delivers its latest value, so loads that
     * finish after this point still trigger a text rebuild.
     */
    init {
        listenToVerificationStatusChanges()
        getLifetimeVolume()
    }

    /**
     * Each call launches a separate collection, so calling it twice runs two loads that both write
     * the same field, and the last result written wins.
     */
    private fun checkVerificationStatus() {
        viewModelScope.launch {
            getVerificationStatusUseCase
                .invoke()
                .asResultFlowAlt()
                .collect { result ->
                    _state.update {
                        // Only the status field changes here; the collector started in init sees
                        // the new data and derives the matching texts.
                        it.copy(verificationStatusResponse = result)
                    }
                }
        }
    }

    /**
     * Runs once from init; the volume it stores only affects the visibility of the LevelUp action
     * button.
     */
    private fun getLifetimeVolume() {
        viewModelScope.launch {
            getLifetimeVolumeUseCase
                .invoke()
                .asResultFlowAlt()
                .collect { result ->
                    _state.update {
                        it.copy(lifeTimeVolumeResponse = result)
                    }
                }
        }
    }

    /**
     * Called with false for Unverified or Failed and true for LevelUp by onActionClicked.
     */
    private fun getPersonaInquiry(isEnhanced: Boolean) {
        viewModelScope.launch {
            // Each emitted result is tracked as a request before being stored, so the analytics
            // event fires once per emission rather than once per click.
            resultFlowOf { personaInquiryProvider.handle(isEnhanced) }
                .onEach { analytics.track(PersonaInquiryRequested) }
                .collect { result ->
                    _state.update {
                        it.copy(personaInquiryResponse = result)
                    }
                }
        }
    }

    // Rebuilds the screen texts whenever the verification status or the lifetime volume changes
    private fun listenToVerificationStatusChanges() {
        viewModelScope.launch {
            // The text fields this collector writes also make the state emit, and
            // distinctUntilChanged drops those re-emissions because the status/volume pair is
            // unchanged, so each pair is handled once.
            _state.map { state ->
                state.verificationStatusResponse.data to state.lifeTimeVolumeResponse.data
            }
                .distinctUntilChanged()
                .collect { (status, volume) ->
                    _state.update { state ->
                        when (status) {
                            // Verified hides the action button and clears its label, so a click
                            // finds no action for this status.
                            WalletVerificationStatus.Verified -> state.copy(
                                topBarTitle = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "TABS_VERIFICATION")),
                                title = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "VERIFICATION_ENHANCED_VERIFIED")),
                                actionText = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "VERIFICATION_ENHANCED_VERIFIED_TEXT")),
                                isCtaVisible = false,
                                ctaText = ""
                            )

                            is WalletVerificationStatus.Failed -> state.copy(
                                topBarTitle = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "TABS_VERIFICATION")),
                                title = status.title,
                                actionText = status.body,
                                isCtaVisible = status.isCtaVisible,
                                ctaText = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "WALLET_VERIFICATION_FAILED_CTA"))
                            )

                            // None keeps only the top bar title and blanks the rest; statuses not
                            // matched below leave the state untouched.
                            WalletVerificationStatus.None -> state.copy(
                                topBarTitle = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "TABS_VERIFICATION")),
                                title = "",
                                actionText = "",
                                isCtaVisible = false,
                                ctaText = ""
                            )

                            is WalletVerificationStatus.InReview -> state.copy(
                                topBarTitle = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "TABS_VERIFICATION")),
                                title = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "VERIFICATION_IN_REVIEW_TITLE")),
                                actionText = status.reasons.joinToString("\n"),
                                isCtaVisible = false,
                                ctaText = ""
                            )

                            is WalletVerificationStatus.Unverified -> state.copy(
                                topBarTitle = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "TABS_VERIFICATION")),
                                title = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "VERIFICATION_UNVERIFIED_HEADER")),
                                actionText = status.reasons.joinToString("\n"),
                                isCtaVisible = status.isCtaVisible,
                                ctaText = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "WALLET_VERIFICATION_START_CTA"))
                            )

                            // With a volume of 20000.0 the button shows, while 19999.0 or a null
                            // volume (read as 0.0) hides it; unlike the other branches, the top
                            // bar title comes from a different key.
                            WalletVerificationStatus.LevelUp -> state.copy(
                                topBarTitle = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "VERIFICATION_VERIFIED")),
                                title = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "VERIFICATION_LEVEL_UP_HEADER")),
                                actionText = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "VERIFICATION_LEVEL_UP_TEXT")),
                                // The enhanced verification action is only offered above this lifetime volume
                                isCtaVisible = (volume ?: 0.0) > 19999.0,
                                ctaText = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "VERIFICATION_ENHANCE_VERIFY_NOW"))
                            )

                            else -> state
                        }
                    }
                }
        }
    }

    /**
     * The timestamp is written before the status is reloaded, so it is stored even if the reload
     * fails.
     */
    private fun onUserCompletedVerification() {
        viewModelScope.launch {
            sharedPreferencesContract.putLong(
                "verification_request_sent",
                Date().time
            )
            // This starts its own coroutine and does not wait for the reload to finish.
            checkVerificationStatus()
        }
    }

    /**
     * A given status is wrapped as a success without a use-case call; a null one triggers a load
     * from the use case.
     */
    fun initializeVerificationStatus(verificationStatus: WalletVerificationStatus?) {
        if (verificationStatus == null)
            checkVerificationStatus()
        else _state.update { state ->
            state.copy(
                verificationStatusResponse = LoadResult.Success(verificationStatus)
            )
        }
    }

    fun onActionClicked() {
        // Reads the current snapshot, so a click before the status loads has no data and starts
        // nothing.
        val status = state.value.verificationStatusResponse.data
        // Unverified and Failed start the standard inquiry; the second when handles LevelUp, and
        // since a status matches only one branch, at most one inquiry starts per click.
        when (status) {
            is WalletVerificationStatus.Unverified, is WalletVerificationStatus.Failed -> {
                getPersonaInquiry(false)
            }

            else -> {}
        }
        when (status) {
            is WalletVerificationStatus.LevelUp -> {
                getPersonaInquiry(true)
            }

            else -> {}
        }
    }

    /**
     * Cancel changes nothing, Error stores the timestamp and reloads the status like Complete
     * does, and only Complete tracks the completion event.
     */
    fun onPersonaInquiryResponse(inquiryResponse: InquiryResponse) {
        viewModelScope.launch {
            when (inquiryResponse) {
                is InquiryResponse.Cancel -> {}
                is InquiryResponse.Complete -> {
                    // This returns as soon as its coroutine is launched, so the event below is
                    // tracked without waiting for the write or the reload.
                    onUserCompletedVerification()
                    analytics.track(VerificationCompleted)
                }
                is InquiryResponse.Error -> onUserCompletedVerification()
            }
        }
    }
}
