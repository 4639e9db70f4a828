/*
 * Combines several use-case flows into one LimitedHomeScreenState and sends one-shot navigation
 * events through a channel. The init block launches collectors for the user, unseen notifications,
 * the automatic withdrawal payment method and the bridge sign-up status. It also starts a periodic
 * notification sync and a first-login tracking call. Every coroutine runs in viewModelScope and
 * ends when the view model is cleared. Each collector has an empty catch, so a failing source ends
 * that collector and leaves its state fields at their last value. onVirtualCardClick decides from
 * state fields those collectors fill, so its outcome depends on what they have delivered so far.
 */
package com.torrerix.android.features.home.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network3.GetAutomaticPaymentMethodInstanceUseCase
import signup.GetBridgeSignUpStatusUseCase
import card.GetVirtualCardUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import app.firstlogin.FirstLoginTracker as TrackFirstLoginPlatformLPUseCase
import flowtools.ticker
import homeusecase.GetLimitedUserBannerUseCase
import homeusecase.HasNotificationsUseCase
import homeusecase.SyncNotificationsFromRemoteUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.home.navigation.LimitedHomeScreenState
import app.home.navigation.NavigationEvent
import app.home.navigation.ProfileEvent
import app.mapping.hasElevatedTier
import app.paymentmethod.kind.toPaymentMethodType
import app.home2.PayoutMethod
import app.home2.PayoutState
import preferences.SharedPreferencesContract
import app.user.GetMeUserUseCase
import verification.isBridgeVerified

class LimitedHomeScreenViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getLimitedUserBannerUseCase: GetLimitedUserBannerUseCase,
    private val hasNotificationsUseCase: HasNotificationsUseCase,
    private val syncNotificationsFromRemoteUseCase: SyncNotificationsFromRemoteUseCase,
    private val trackFirstLoginPlatformLPUseCase: TrackFirstLoginPlatformLPUseCase,
    private val sharedPreferencesContract: SharedPreferencesContract,
    private val getAutomaticPaymentMethodInstanceUseCase: GetAutomaticPaymentMethodInstanceUseCase,
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    private val getVirtualCardUseCase: GetVirtualCardUseCase,

    ) : ViewModel() {

    private val _state = MutableStateFlow(LimitedHomeScreenState())
    val state: StateFlow<LimitedHomeScreenState> = _state.asStateFlow()

    /**
     * A default Channel is a rendezvous channel: send suspends until a collector of effect takes
     * the event, and receiveAsFlow hands each event to only one collector.
     */
    private val _effect = Channel<NavigationEvent>()
    val effect: Flow<NavigationEvent> = _effect.receiveAsFlow()

    /**
     * Holds the coroutine of the latest checkLimitedStatusChange call so that a new call can
     * cancel it.
     */
    private var limitedStatusChangesJob: Job? = null

    /**
     * Each call below launches its own coroutine and returns at once, so these sources run
     * concurrently and the init block does not wait for any of them.
     */
    init {
        observeMeUserChanges()
        observeForUnseenNotifications()
        trackFirstLoginInLeanplum()
        refreshSelectedAutoWithdrawalPaymentMethod()
        observeForBridgeStatus()
    }

    private fun observeForUnseenNotifications() {
        // The sync runs in a separate coroutine beside the observer launched below.
        syncNotificationsFromRemotePeriodically()

        viewModelScope.launch {
            hasNotificationsUseCase()
                .catch { }
                .collect { hasNotifications ->
                    _state.update {
                        it.copy(hasNotifications = hasNotifications)
                    }
                }
        }
    }

    private fun observeForBridgeStatus() {
        viewModelScope.launch {
            getBridgeSignUpStatusUseCase()
                .catch { }
                .collect { bridgeStatus ->
                    _state.update {
                        it.copy(isBridgeVerified = bridgeStatus.isBridgeVerified())
                    }
                }
        }
    }

    private fun observeMeUserChanges() {
        viewModelScope.launch {
            // Every user emission rebuilds three fields; a null firstName is stored as an empty
            // string.
            getMeUserUseCase()
                .catch { }
                .collect { me ->
                    _state.update { state ->
                        state.copy(
                            userFirstName = me.firstName ?: "",
                            isUserVerified = me.hasElevatedTier(),
                            availablePayoutMethods = getAvailablePayoutMethods(me)
                        )
                    }
                }
        }
    }

    private fun syncNotificationsFromRemotePeriodically() {
        viewModelScope.launch {
            // Syncs notifications from remote every 5 seconds
            ticker(5000) { syncNotificationsFromRemoteUseCase() }
                .collect()
        }
    }

    private fun trackFirstLoginInLeanplum() {

        viewModelScope.launch {
            trackFirstLoginPlatformLPUseCase()
        }
    }

    /**
     * Public so the UI can ask again; each call launches another collector and does not cancel
     * earlier ones.
     */
    fun refreshSelectedAutoWithdrawalPaymentMethod() {
        viewModelScope.launch {
            getAutomaticPaymentMethodInstanceUseCase(true)
                .catch { }
                .collect { instance ->
                    _state.update {
                        it.copy(
                            selectedPayoutMethod = instance.toPaymentMethodType(),
                            automaticWithdrawPaymentMethodInstance = instance
                        )
                    }
                }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        _state.update { it.copy(isLoading = isLoading) }
    }

    /**
     * A user with canUseVirtualCard gets VIRTUAL_CARD, STABLECOIN, US_BANK_ACCOUNT,
     * NON_US_TORRERIX_USER in that order; otherwise the list holds only the last three.
     */
    private fun getAvailablePayoutMethods(user:MeUser):List<PayoutMethod>{
        return buildList {
            if (user.canUseVirtualCard) {
                add(PayoutMethod.VIRTUAL_CARD)
            }
            addAll(
                listOf(
                    PayoutMethod.STABLECOIN,
                    PayoutMethod.US_BANK_ACCOUNT,
                    PayoutMethod.NON_US_TORRERIX_USER
                )
            )
        }
    }
    private fun getVerifyIdentityActivityDisplayed():Boolean{
        // The flag lives in shared preferences, so it outlasts this view model.
        return sharedPreferencesContract.getBoolean("verifyIdentityActivityDisplayed")
    }
    private fun setVerifyIdentityActivityDisplayed(verifyIdentityActivityDisplayed:Boolean){
        sharedPreferencesContract.putBoolean("verifyIdentityActivityDisplayed", verifyIdentityActivityDisplayed)
    }

    fun checkLimitedStatusChange() {
        // Cancelling first leaves at most one collector of this job writing
        // limitedUserBannerState.
        limitedStatusChangesJob?.cancel()
        limitedStatusChangesJob = viewModelScope.launch {
            getLimitedUserBannerUseCase()
                .catch { }
                .collect { value ->
                    _state.update { it.copy(limitedUserBannerState = value) }
                    if (value is PayoutState.IdentityVerificationRequired) {
                        // The flag is set before the event is sent, so later
                        // IdentityVerificationRequired emissions do not navigate again while the
                        // stored flag stays true.
                        if (!getVerifyIdentityActivityDisplayed()) {
                            setVerifyIdentityActivityDisplayed(true)
                            _effect.send(NavigationEvent.NavigateToVerificationRequired)
                        }
                    }
                }
        }
    }

    fun onVirtualCardClick() {
        viewModelScope.launch {
            val uiState = state.value
            val profileEvent =
                when {
                    !uiState.isBridgeVerified -> ProfileEvent.ShowVerifyIdentitySheet
                    uiState.selectedPayoutMethod == PayoutMethod.VIRTUAL_CARD -> ProfileEvent.NavigateToVirtualCardFlow
                    else -> {
                        // Loading is shown only while the card is fetched.
                        setLoading(true)
                        // catch plus firstOrNull turns an error or an empty flow into null, which
                        // leads to the virtual card flow; any card found shows the set-card sheet
                        // instead.
                        val virtualCard = getVirtualCardUseCase()
                            .catch { }.firstOrNull()
                        setLoading(false)
                        if (virtualCard == null) {
                            ProfileEvent.NavigateToVirtualCardFlow
                        } else{
                            ProfileEvent.ShowSetVirtualCardSheet
                        }
                    }
                }
            // This send suspends until the UI collects effect, so the coroutine stays alive until
            // then.
            _effect.send(NavigationEvent.NavigateToExternalDestination(profileEvent))
        }
    }
}
