/*
 * Backs the home screen by merging user profile, notification, balance, recent-activity,
 * marketing, carousel, blend and dalrenix-payments data into one HomeScreenState flow that the UI
 * observes. The constructor's init block starts every loader, and refreshScreenState groups the
 * user, notification, balance, activity and optional blend collectors under one parent job, so a
 * refresh cancels them and starts them again. A separate hideBalances flow holds the local hide
 * flag; the first user emission seeds it, and initHideBalances writes later changes back to the
 * account after a debounce. One-shot events such as errors and the rate-app prompt go through a
 * channel rather than the state.
 */
package com.torrerix.android.presentation.viewmodel.menu.home

import dalrenix.GetCanUseDalrenixPaymentsUseCase
import app.state.UiState
import featureflags.FeatureFlags
import rating.RateAppTracker
import educational.GetCarouselItemsUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import resultflow.toResultFlow
import app.carousel.CarouselItemInfo
import rates.GetRatesCurrencyPairUseCase
import errors.throwableToInfo
import app.firstlogin.FirstLoginTracker
import flowstate.asResultFlowAlt
import app.investments.ZalroVioUserGetter
import app.logging4.LogDispatcher
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.model.Balance
import polling.repeatEvery
import app.preferences.AccountPreferences
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.usecases.account.GetProfileStrengthActionsUseCase
import com.torrerix.android.domain.models.account.ProfileStrengthAction as ProfilePendingAction
import com.torrerix.android.domain.usecases.account.RateAppResult
import com.torrerix.android.domain.usecases.account.ShouldDisplayRateAppDialogUseCase
import com.torrerix.android.domain.usecases.account.UpdateAccountUseCase
import com.torrerix.android.domain.usecases.chat.GetChatNotificationsUseCase
import com.torrerix.android.domain.usecases.chat.ObserveChatNotificationsUseCase
import com.torrerix.android.domain.usecases.leanplum.LeanplumUseCase
import com.torrerix.android.domain.usecases.marketing.GetMarketingBannersUseCase
import marketing.MarketingBanner
import com.torrerix.android.domain.usecases.operation.GetActivityItemsUseCase
import com.torrerix.android.domain.usecases.operation.OperationData
import com.google.android.play.core.review.ReviewInfo
import analytics.Analytics
import events.SubscriptionClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import balances.GetBalancesUseCase

/**
 * ViewModel for the Home screen.
 */
class HomeViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getNotificationsUseCase: ObserveChatNotificationsUseCase,
    private val getUnreadNotificationsCountUseCase: LeanplumUseCase,
    private val getBalancesUseCase: GetBalancesUseCase,
    private val getLatestOperationsUseCase: GetActivityItemsUseCase,
    private val getChatNotificationsUseCase: GetChatNotificationsUseCase,
    private val updateUserPreferencesUseCase: UpdateAccountUseCase,
    private val trackFirstLoginPlatformLPUseCase: FirstLoginTracker,
    private val getProfileStrengthPendingActionsUseCase: GetProfileStrengthActionsUseCase,
    private val shouldDisplayRateAppDialogUseCase: ShouldDisplayRateAppDialogUseCase,
    private val rateAppTracker: RateAppTracker,
    private val getRatesCurrencyPairUseCase: GetRatesCurrencyPairUseCase,
    private val getMarketingBannersUseCase: GetMarketingBannersUseCase,
    private val getCarouselItemsUseCase: GetCarouselItemsUseCase,
    private val getZalroVioUserUseCase: ZalroVioUserGetter,
    private val getCanUseDalrenixPaymentsUseCase: GetCanUseDalrenixPaymentsUseCase,
    private val torrerixAnalytics: Analytics
) : ViewModel() {

    /**
     * The screen shows at most 3 recent operations, chat polling repeats every 5000 ms, and
     * hide-balance writes wait for 500 ms without a change.
     */
    companion object {
        private const val MAX_RECENT_TRANSACTIONS = 3
        private const val CHAT_NOTIFICATIONS_POLLING_RATE = 5_000L
        private const val HIDE_BALANCES_DEBOUNCE_TIME = 500L
    }

    /**
     * Effects are delivered once through the channel; unlike the state flow, they are not replayed
     * to a new collector.
     */
    sealed interface UiEffect {
        data class Error(val message: MessageHandler) : UiEffect

        data class DisplayRateApp(val reviewInfo: ReviewInfo) : UiEffect
    }

    /**
     * The defaults are what the UI shows before any loader has emitted; every loader changes only
     * its own fields, using copy inside update.
     */
    data class HomeScreenState(
        val firstName: String = "",
        val email: String = "",
        val hasNotifications: Boolean = false,
        val balances: List<Balance> = emptyList(),
        val latestOperationsResponse: UiState<List<OperationData>> = UiState.Success(emptyList()),
        val marketingBanners: List<MarketingBanner> = emptyList(),
        val profilePendingActions: List<ProfilePendingAction> = emptyList(),
        val showSubscriptionModal: Boolean = false,
        val zenvaLinItems: List<CarouselItemInfo> = emptyList(),
        val blendEntryPointState: LoadResult<*> = LoadResult.Loading,
        val canUseDalrenixPayments: Boolean = false
    )

    /**
     * Kept so that starting the polling again cancels the previous loop instead of running two.
     */
    private var chatNotificationsPollingJob: Job? = null
    private var blendEntryPointJob: Job? = null
    /**
     * Stays false until the first user emission; the persistence pipeline in initHideBalances
     * drops local values until then, so the default true is never written back.
     */
    private var hideBalancesSeeded = false
    /**
     * Parent of all collectors started by refreshScreenState; cancelling it stops them together.
     */
    var job: Job? = null

    private val _screenState = MutableStateFlow(HomeScreenState())
    val screenState: StateFlow<HomeScreenState> = _screenState.asStateFlow()
    /**
     * Starts as true, so balances stay hidden until the user's stored preference arrives.
     */
    private val _hideBalances = MutableStateFlow(true)
    val hideBalances: StateFlow<Boolean> = _hideBalances.asStateFlow()
    /**
     * Eagerly starts collecting when the view model is created, so the value is current even
     * before the UI subscribes.
     */
    val isRefreshing: StateFlow<Boolean> = _screenState
        .map { it.latestOperationsResponse is UiState.Loading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A default rendezvous channel: send suspends until a collector receives, and each effect
     * reaches only one collector.
     */
    private val _effect = Channel<UiEffect>()
    val effect = _effect.receiveAsFlow()

    /**
     * Every call below launches its own work in viewModelScope and returns at once, so none waits
     * for another.
     */
    init {
        refreshScreenState()
        initHideBalances()
        initMarketingBanners()
        refreshBalances()
        trackFirstLoginInLP()
        checkIfShouldShowRateApp()
        loadCanUseDalrenixPayments()
    }

    // region Private helpers

    private fun <T> Flow<T>.catchIntoErrorMessage(): Flow<T> = this.catch { e ->
        _effect.send(UiEffect.Error(e.throwableToInfo()))
    }

    // endregion

    // region UDF Pattern

    private fun checkIfShouldShowRateApp() {
        viewModelScope.launch {
            // Any result other than ShowRateApp sends no effect, so no dialog is shown.
            when (val result = shouldDisplayRateAppDialogUseCase()) {
                is RateAppResult.ShowRateApp -> {
                    _effect.send(UiEffect.DisplayRateApp(result.reviewInfo))
                }

                else -> {
                    // No-op
                }
            }
        }
    }

    /**
     * Record the display only after the dialog is really shown, so the tracker counts what the
     * user saw.
     */
    fun onRateAppDialogDisplayed() {
        rateAppTracker.markDisplayed()
    }

    fun refreshScreenState() {
        // Without this cancel, every refresh would add a second set of collectors writing to the
        // same state.
        job?.cancel()
        job = viewModelScope.launch {
            launch {
                // Local to each refresh, so a new refresh treats its next user emission as the
                // first again.
                var first = true
                getMeUserUseCase().catchIntoErrorMessage().collect { meUser ->
                    val isFirstEmission = first
                    first = false

                    _screenState.update {
                        it.copy(
                            firstName = meUser.firstName.orEmpty(),
                            email = meUser.email.orEmpty(),
                            profilePendingActions = getProfileStrengthPendingActionsUseCase(meUser),
                            showSubscriptionModal = meUser.tags.contains(
                                "subscription_trial"
                            )
                        )
                    }

                    // Runs in its own viewModelScope coroutine, outside job, so a refresh does not
                    // cancel it.
                    getZenvaLinItems(meUser)

                    // Only the first user emission seeds the local hide-balances flag
                    if (isFirstEmission) {
                        // The seeded flag is set before the value, so the value written here
                        // already passes the filter in initHideBalances.
                        hideBalancesSeeded = true
                        _hideBalances.value = meUser.hideBalances
                    }
                }
            }

            launch {
                // The flag is read on each refresh, so a change takes effect at the next
                // refreshScreenState call.
                if (FeatureFlags.isUnreadCountEnabled()) {
                    getUnreadNotificationsCountUseCase()
                        .catchIntoErrorMessage()
                        .collect { count ->
                            _screenState.update { it.copy(hasNotifications = count > 0) }
                        }
                } else {
                    getNotificationsUseCase()
                        .catchIntoErrorMessage()
                        .collect { notifications ->
                            _screenState.update { it.copy(hasNotifications = notifications.isNotEmpty()) }
                        }
                }
            }

            launch {
                getBalancesUseCase.getBalances(true)
                    .catchIntoErrorMessage()
                    .flatMapLatest { balances ->
                        flow {
                            // Emit balances immediately
                            emit(balances)
                            // Conversions run one after another within this flow; flatMapLatest
                            // cancels an unfinished pass when a new balance list arrives.
                            val mapped = balances.map { balance ->
                                val fromCurrency = balance.currency
                                val toCurrency = balance.exchangeCurrency
                                // Only a balance with both currencies set and different ids is
                                // converted; for example, one with currency and exchange currency
                                // both "EUR" is kept as it is.
                                if (fromCurrency != null && toCurrency != null && fromCurrency.id != toCurrency.id) {
                                    // A failed rate call is swallowed, and firstOrNull then gives
                                    // null.
                                    val converted =
                                        getRatesCurrencyPairUseCase(
                                            fromCurrency.id.orEmpty(),
                                            toCurrency.id.orEmpty(),
                                            balance.amount.orEmpty()
                                        ).catch { _ -> }.firstOrNull()
                                    // Without a rate the original balance is kept, with the
                                    // exchangeAmount it already had.
                                    if (converted != null) balance.copy(exchangeAmount = converted.amount) else balance
                                } else {
                                    balance
                                }
                            }
                            // Emit again with the converted amounts
                            emit(mapped)
                        }
                    }
                    .collect { balances ->
                        _screenState.update { it.copy(balances = balances) }
                    }
            }

            launch {
                // Trims to the 3 newest items before wrapping the list in UiState; the Loading
                // state also drives isRefreshing.
                getLatestOperationsUseCase(staysInSync = true)
                    .map { it.take(MAX_RECENT_TRANSACTIONS) }
                    .toResultFlow()
                    .collect { res ->
                        _screenState.update { it.copy(latestOperationsResponse = res) }
                    }
            }
            // When the flag is off, blendEntryPointState stays at its Loading default.
            if (FeatureFlags.isBlendEnabled()) {
                launch {
                    fetchBlendEntryPointState()
                }
            }
        }
    }

    // endregion

    // region Actions
    fun setHideBalances(hideBalances: Boolean) {
        // Only changes local state; initHideBalances persists the value after the debounce.
        _hideBalances.value = hideBalances
    }

    /**
     * take(1) ends each round after its first emission, and repeatEvery then starts it again every
     * 5000 ms until the job is cancelled.
     */
    fun startChatNotificationsPolling() {
        chatNotificationsPollingJob?.cancel()
        // Polls chat notifications at a fixed rate
        chatNotificationsPollingJob =
            getChatNotificationsUseCase(staysInSync = true)
                .catchIntoErrorMessage()
                .take(1)
                .repeatEvery(CHAT_NOTIFICATIONS_POLLING_RATE)
                .launchIn(viewModelScope)
    }

    fun stopChatNotificationsPolling() {
        chatNotificationsPollingJob?.cancel()
    }

    /**
     * Launched so the screen can call this without a coroutine.
     */
    fun trackSubscriptionClick() {
        viewModelScope.launch {
            torrerixAnalytics.logEvent(SubscriptionClick())
        }
    }

    // endregion

    // region Private

    private fun getZenvaLinItems(meUser: MeUser) {
        // Only users with zero completed operations get carousel items; for anyone else the field
        // keeps its previous value.
        viewModelScope.launch {
            if (meUser.completedOperations == 0) {
                val items = getCarouselItemsUseCase()
                _screenState.update { state ->
                    state.copy(zenvaLinItems = items)
                }
            }
        }
    }

    private fun initHideBalances() {
        // A separate subscription to the user flow whose errors are dropped, so a failure here
        // stops the comparison without raising an error effect.
        val meUser = getMeUserUseCase().catch { }

        // distinctUntilChanged avoids re-running the comparison when the user emits again with the
        // same stored value.
        val meUserHideBalancesFlow: Flow<Boolean> = meUser
            .map { user -> user.hideBalances }
            .distinctUntilChanged()

        // Persists the local flag only when it differs from the user's stored preference
        hideBalances
            .debounce(HIDE_BALANCES_DEBOUNCE_TIME)
            .filter { hideBalancesSeeded }
            .combineTransform(meUserHideBalancesFlow) { localHide, userHide ->
                if (localHide != userHide) emit(localHide)
            }.onEach { hide ->
                val preferences =
                    AccountPreferences(
                        hideBalances = hide
                    )
                // Example: the user toggles true, false, true within 500 ms; only the last true
                // passes the debounce, and if the stored value is already true, combineTransform
                // emits nothing and no write happens.
                updateUserPreferencesUseCase(preferences)
            }.catchIntoErrorMessage()
            .launchIn(viewModelScope)
    }

    private fun initMarketingBanners() {
        viewModelScope.launch {
            // Loaded once at creation; refreshScreenState does not reload banners.
            val banners = getMarketingBannersUseCase()
            _screenState.update { it.copy(marketingBanners = banners) }
        }
    }

    private fun fetchBlendEntryPointState() {
        blendEntryPointJob?.cancel()
        // Cancels any earlier fetch so two blend results cannot race into the state.
        blendEntryPointJob = viewModelScope.launch {
            getZalroVioUserUseCase()
                .catch { e ->
                    LogDispatcher.errorMessage(
                        "Error getting blend user",
                        e
                    )
                    // On failure the state gets an Error result here, and the caught flow then
                    // completes without another emission.
                    _screenState.update {
                        it.copy(
                            blendEntryPointState = LoadResult.Error<Any>(
                                e.throwableToInfo()
                            )
                        )
                    }
                }
                .asResultFlowAlt()
                .collect { result ->
                    _screenState.update { it.copy(blendEntryPointState = result) }
                }
        }
    }

    private fun loadCanUseDalrenixPayments() {
        viewModelScope.launch {
            // Defaults to false so a failed, empty or non-true result leaves dalrenix payments
            // unavailable.
            var canUseDalrenixPayments = false
            try {
                // firstOrNull() == true maps both a null result (empty or failed flow) and false
                // to false.
                canUseDalrenixPayments = getCanUseDalrenixPaymentsUseCase()
                    .catch { e ->
                        LogDispatcher.warnMessage(
                            "Error getting dalrenix availability in payments viewmodel",
                            e
                        )
                    }
                    .firstOrNull() == true
            } catch (e: Exception) {
                // Catches errors thrown outside the flow pipeline, such as from the use case call
                // itself, so the update below still runs.
                LogDispatcher.warnMessage(
                    "Unexpected error getting dalrenix availability in payments viewmodel",
                    e
                )
            }
            _screenState.update { it.copy(canUseDalrenixPayments = canUseDalrenixPayments) }
        }
    }

    private fun trackFirstLoginInLP() {
        viewModelScope.launch {
            // Fire-and-forget; its result is not used.
            trackFirstLoginPlatformLPUseCase()
        }
    }

    private fun refreshBalances() {
        // Collects and drops the values, ignoring errors; balances reach the screen only through
        // the collector in refreshScreenState.
        getBalancesUseCase.getBalances(true)
            .catch { }.launchIn(viewModelScope)
    }
// endregion
}
