/*
 * Drives the home screen. It merges the current user, home type, Dalrenix payment flag, menu items
 * and loading flags into one HomeScreenState flow, and sends one-off navigation events through a
 * channel that the UI reads as menuNavAction. Construction starts collectors on viewModelScope, so
 * the token check, complete-profile redirect, Leanplum setup and state loading begin as soon as
 * the object exists. Nearly every navigation goes through setNavAction, which logs a screen view
 * and, for LogoutToWelcome, finishes the logout step before sending. The public methods mostly
 * start a coroutine that reads use-case flows, turns their errors into null or false, and then
 * chooses a bottom sheet or a flow to launch.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import signup.GetBridgeSignUpStatusUseCase
import bridgestatus.isVirtualAccountApproved
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.usecases.account.IsAccountVerifiedUseCase
import com.torrerix.android.domain.usecases.account.SetAccountStatusUseCase
import com.torrerix.android.domain.usecases.leanplum.GetLeanplumUserUseCase
import com.torrerix.android.domain.usecases.me.MeStateUseCase
import com.torrerix.android.domain.usecases.menu.GetMenuItemsUseCase
import com.torrerix.android.utils.isPartialUser
import deeplink.DeepLink
import dalrenix.GetCanUseDalrenixPaymentsUseCase
import app.signup.ConfirmEmailUseCase
import app.signup.SendEmailVerification
import email.VerifySecondaryEmailUseCase
import errors.throwableToInfo
import app.error.ServerHandledException
import extensions.asResultFlow
import extensions.daysUntilPasswordExpiry
import extensions.resultFlowOf
import app.home2.PayoutMethod
import app.home4.HomeScreenState
import hometype.GetHomeTypeUseCase
import jwt.GetJwtTokenUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.user.GetMeUserUseCase
import app.velrovan.CreateDrareraWithdrawUseCase
import app.home.navigation.AccountFlowEvent
import app.home.navigation.NavigationEvent2 as NavigationEvent
import network.NetworkUnavailableException
import paymentmethod.AddAutomaticWithdrawPaymentMethodUseCase
import app.network3.GetAutomaticPaymentMethodInstanceUseCase
import preferences.SharedPreferencesContract
import app.prepaid.availability.GetPrepaidCardAvailabilityUseCase
import app.payment.availability.PrepaidCardAvailability
import app.message.handler.LoadResult
import tracking.TrackUserDeveloperIdentityUseCase
import userextensions.hasPrepaidArsFeature
import userextensions.isArgentine
import app.model.UserVerificationCode
import app.domain.usecase.GetUserVerificationCodeUseCase
import virtualcard.GetVirtualCardUseCase

/**
 * getMeUserFromDataBaseUseCase has no val because it is only read while meUser is initialised.
 * Property initialisers and the init block run in source order, so the channel, _state and
 * storedUser must stay above meUser, and meUser must stay above init.
 */
class HomeMainViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    getMeUserFromDataBaseUseCase: MeStateUseCase,
    private val getJwtTokenUseCase: GetJwtTokenUseCase,
    private val getUserVerificationCodeUseCase: GetUserVerificationCodeUseCase,
    private val verifySocialEmailUseCase: SendEmailVerification,
    private val sharedPreferences: SharedPreferencesContract,
    private val sendVerificationEmailIfNeededUseCase: IsAccountVerifiedUseCase,
    private val trackUserDeveloperIdentityUseCase: TrackUserDeveloperIdentityUseCase,
    private val initLeanplumUseCase: GetLeanplumUserUseCase,
    private val logOutUseCase: SetAccountStatusUseCase,
    private val analytics: AnalyticsTracker,
    private val createDrareraWithdrawUseCase: CreateDrareraWithdrawUseCase,
    private val getPrepaidCardAvailabilityUseCase: GetPrepaidCardAvailabilityUseCase,
    private val getHomeMenuItemsUseCase: GetMenuItemsUseCase,
    private val getAutomaticPaymentMethodInstanceUseCase: GetAutomaticPaymentMethodInstanceUseCase,
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    private val addAutomaticWithdrawPaymentMethodUseCase: AddAutomaticWithdrawPaymentMethodUseCase,
    private val getHomeTypeUseCase: GetHomeTypeUseCase,
    private val confirmEmailUseCase: ConfirmEmailUseCase,
    private val verifySecondaryEmailUseCase: VerifySecondaryEmailUseCase,
    private val getVirtualCardUseCase: GetVirtualCardUseCase,
    private val getCanUseDalrenixPaymentsUseCase: GetCanUseDalrenixPaymentsUseCase
) : ViewModel() {
    // The channel is a rendezvous channel, so send suspends until the UI collects. receiveAsFlow
    // hands each event to one collector only, so events are consumed once and are not replayed.
    private val _menuNavAction = Channel<NavigationEvent>()
    val menuNavAction = _menuNavAction.receiveAsFlow()

    private val _state = MutableStateFlow(HomeScreenState())
    val state = _state.asStateFlow()

    // The stored user that meUser starts with, if the device holds one; the complete-profile redirect skips it.
    private var storedUser: MeUser? = null

    // Eagerly starts collecting at construction, and the value is null until the first user
    // arrives. onStart emits the stored user before the fresh one. After catch handles an error
    // the flow completes, so meUser keeps its last value and gets no further updates.
    val meUser = getMeUserUseCase(true).onStart {
        // the stored user, if the device holds one (none right after a log-in), then the fresh one
        getMeUserFromDataBaseUseCase().catch { }.firstOrNull()?.let { storedUser = it; emit(it) }
        }.catch {
        // A missing network sends the user back to the welcome screen. Any other failure shows its
        // info as a snackbar.
        if (it is NetworkUnavailableException) {
            setNavAction(NavigationEvent.LogoutToWelcome)
        } else {
            setNavAction(
                NavigationEvent.ShowSnackBar(
                    it.throwableToInfo()
                )
            )
        }
    }.onEach { userResource ->
        _state.update { it.copy(me = userResource) }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    // Each call starts its own collector or coroutine, so they run side by side and the order only
    // fixes which launch happens first.
    init {
        validateJwtToken()
        redirectToCompleteProfileIfNeeded()
        initLeanplum()
        updateHomeType()
        updateCanUseDalrenixPayment()
        updateMenuItemList()
    }

    // With a code it decides at once. Without one it fetches the code and keeps isLoading true
    // while the fetch is in Loading.
    fun goToCompleteProfileForm(
        verificationCode: UserVerificationCode? = null,
        verifySocialEmailIfNeeded: Boolean = true
    ) {
        // Verified codes open the form. Unverified social log-ins get a verification email, and on
        // success the method runs again with the retry turned off. That second pass fetches a
        // fresh code and does nothing if the code is still unverified, so the email is sent at
        // most once per chain. Unverified membership users get no action here.
        val goToCompleteProfile = { it: UserVerificationCode ->
            if (it.isVerified) {
                setNavAction(NavigationEvent.ShowCompleteProfileForm(it))
            } else {
                val userLoggedInUsingSocial = sharedPreferences.getString("logged_in_using") != null
                if (userLoggedInUsingSocial && verifySocialEmailIfNeeded) {
                    verifySocialEmail { goToCompleteProfileForm(verifySocialEmailIfNeeded = false) }
                }
            }
        }

        // The lambda returns Unit, which is not null, so the launch branch runs only when
        // verificationCode is null.
        verificationCode?.let {
            goToCompleteProfile(it)
        } ?: viewModelScope.launch {
            getUserVerificationCodeUseCase()
                .onEach { goToCompleteProfile(it) }
                .asResultFlow()
                .collect { result ->
                    _state.update { it.copy(isLoading = result is LoadResult.Loading) }
                }
        }
    }

    // Shows the loading flag while it chooses between the complete-profile form and a
    // confirm-email sheet for a partial user.
    private fun handlePartialUserRedirection(meUserResource: MeUser) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            // A failed lookup becomes null, which routes to goToCompleteProfileForm(null), where
            // the code is fetched again.
            val verificationCode = getUserVerificationCodeUseCase().catch<UserVerificationCode?> {
                emit(null)
            }.first()
            val isDialogAlreadyShowed =
                sharedPreferences.getBoolean("dialog_verification_mail_shown")
            // A missing "logged_in_using" preference marks a membership log-in. Social log-ins
            // skip the confirm-email sheet.
            val userIsMembershipUser = sharedPreferences.getString("logged_in_using") == null
            if (verificationCode == null || verificationCode.isVerified || !userIsMembershipUser) {
                goToCompleteProfileForm(verificationCode)
            } else {
                val sentVerificationEmail = sendVerificationEmailIfNeededUseCase(meUserResource)
                // The sheet is shown when the email was just sent, or once when it was not. For
                // example, sent = false with the dialog already shown falls through to the form
                // path.
                if (sentVerificationEmail || !isDialogAlreadyShowed) {
                    val accountFlowEvent = if (meUserResource.showSimplifiedPayoutsView) {
                        AccountFlowEvent.ConfirmEmailAndCompleteProfileState
                    } else {
                        AccountFlowEvent.WelcomeConfirmEmailState(
                            meUserResource.firstName.orEmpty(), meUserResource.email.orEmpty()
                        )
                    }
                    setNavAction(NavigationEvent.ShowBottomSheet(accountFlowEvent))
                    // The flag is set after the sheet is queued, so later partial-user emissions
                    // only show the sheet again when a new email is sent.
                    sharedPreferences.setBoolean("dialog_verification_mail_shown", true)
                } else {
                    goToCompleteProfileForm(verificationCode)
                }
            }
            _state.update { it.copy(isLoading = false) }
        }
    }

    private fun initLeanplum() {
        viewModelScope.launch {
            initLeanplumUseCase()
        }
    }

    // setNavAction awaits this before sending LogoutToWelcome, so the welcome screen opens only
    // after logOutUseCase returns.
    private suspend fun prepareForLogout() {
        _state.update { it.copy(isLoading = true) }
        logOutUseCase(true)
        _state.update { it.copy(isLoading = false) }
    }

    // Each call attaches another collector on viewModelScope. The !== identity check drops only
    // the exact stored instance.
    fun redirectToCompleteProfileIfNeeded() {
        // The stored user is skipped, so the redirect runs on the fresh users: right after a log-in
        // (no stored user) on the first one.
        meUser.filterNotNull().filter { it !== storedUser }.onEach { meUser ->
            setBranchDeveloperId(meUser)
            // Only partial users are redirected. Every fresh user is still tracked just above.
            if (meUser.isPartialUser()) {
                handlePartialUserRedirection(meUser)
            }
        }.launchIn(viewModelScope)
    }

    private fun setBranchDeveloperId(meUser: MeUser) {
        // Runs for every fresh user emission, not only the first one.
        trackUserDeveloperIdentityUseCase.trackOnLogin(meUser)
    }

    private fun updateCanUseDalrenixPayment() {
        // Errors fall back to false, so Dalrenix payments stay off when the check fails.
        getCanUseDalrenixPaymentsUseCase()
            .catch { emit(false) }
            .onEach { canUseDalrenixPayment ->
                _state.update { homeScreenState ->
                    homeScreenState.copy(canUseDalrenixPayment = canUseDalrenixPayment)
                }
            }.launchIn(viewModelScope)
    }

    private fun updateHomeType() {
        // Every home type emitted replaces homeType in state for as long as the view model lives.
        getHomeTypeUseCase().onEach { homeType ->
            _state.update { it.copy(homeType = homeType) }
        }.launchIn(viewModelScope)
    }

    private fun updateMenuItemList() {
        // The menu list is replaced whole on each emission.
        getHomeMenuItemsUseCase()
            .onEach { menuItemList ->
                _state.update { it.copy(menuItemList = menuItemList) }
            }.launchIn(viewModelScope)
    }

    private fun validateJwtToken() {
        getJwtTokenUseCase()
            .onEach { jwtToken ->
                if (jwtToken == null) {
                    // A null token means the session is invalid: the user's data kept on the device
                    // is cleared before the welcome opens.
                    setNavAction(NavigationEvent.LogoutToWelcome)
                } else {
                    // A token with no expiry information skips the modal. For example, 7 days left
                    // shows the modal with "7", and 11 days left shows nothing.
                    jwtToken.daysUntilPasswordExpiry()?.let {
                        if (it <= 10) {
                            // The event is sent straight to the channel, bypassing setNavAction,
                            // so no screen view is logged. The send suspends this collector until
                            // the UI receives it.
                            _menuNavAction.send(
                                NavigationEvent.PasswordExpiryDaysLeftModal(
                                    AccountFlowEvent.PasswordExpiryDaysState(
                                        it.toString()
                                    )
                                )
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    // Errors count as "not sent", so onSucess runs only for true values.
    private fun verifySocialEmail(onSucess: () -> Unit) {
        viewModelScope.launch {
            verifySocialEmailUseCase().catch { emit(false) }.collect { sent ->
                if (sent) onSucess()
            }
        }
    }

    // Errors or a rejected code do nothing. A success refetches the verification code through
    // goToCompleteProfileForm without an argument.
    fun confirmEmail(code: String) {
        viewModelScope.launch {
            confirmEmailUseCase(code).catch { emit(false) }.collect { verified ->
                if (verified) goToCompleteProfileForm()
            }
        }
    }

    fun createDrareraWithdrawOperation(transactionId: String, destinationWalletAddress: String) {
        viewModelScope.launch {
            // isLoading is cleared on each emitted value and then set from the wrapped result. The
            // withdraw result itself is not stored in state.
            createDrareraWithdrawUseCase.createWithdraw(transactionId, destinationWalletAddress, null)
                .onEach { _state.update { it.copy(isLoading = false) } }
                .asResultFlow()
                .collect { result ->
                    _state.update { it.copy(isLoading = result is LoadResult.Loading) }
                }
        }
    }

    // Chooses between launching the prepaid flow, showing a bottom sheet, or doing nothing. The
    // loading flag is set for the whole check, and each failed lookup becomes null.
    fun navigateToPrepaidCardIfAvailable(prepaidCardDeepLink: DeepLink?) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val prepaidCardAvailability = getPrepaidCardAvailabilityUseCase().catch<PrepaidCardAvailability?> {
                emit(null)
            }.first()
            val bridgeSignUpStatus = getBridgeSignUpStatusUseCase().catch {
                emit(null)
            }.first()
            val merchantQrResource = getMeUserUseCase()
            val meUser = merchantQrResource.catch<MeUser?> { emit(null) }.first()

            // With no user, nothing is sent, and only the loading flag is cleared.
            if (meUser != null) {
                if (!meUser.showSimplifiedPayoutsView) {
                    // && binds tighter than ||, so this reads: prepaid ARS feature, or (feature
                    // available and Argentine), or virtual card allowed. For example, a
                    // non-Argentine user with canUseVirtualCard true still launches the flow.
                    if (meUser.hasPrepaidArsFeature() || prepaidCardAvailability?.isFeatureAvailable == true && meUser.isArgentine() || meUser.canUseVirtualCard) {
                        setNavAction(NavigationEvent.LaunchPrepaidFlow(prepaidCardDeepLink))
                    }
                } else {
                    // A missing instance, a null payoutMethod or an error all give null, which
                    // then compares unequal to VIRTUAL_CARD.
                    val selectedAutomaticPaymentMethod =
                        getAutomaticPaymentMethodInstanceUseCase()
                            .map { it?.payoutMethod }
                            .catch { emit(null) }
                            .first()
                    // bridgeSignUpStatus may be null here, because its lookup errors are turned
                    // into null above.
                    val accountFlowEvent = if (!bridgeSignUpStatus.isVirtualAccountApproved()) {
                        AccountFlowEvent.UsUsersVerifyIdentity
                    } else {
                        // No automatic method chosen yet, or a method other than the virtual card,
                        // asks about selecting the card only when a card exists. Otherwise the
                        // prepaid flow is launched.
                        if (selectedAutomaticPaymentMethod != PayoutMethod.VIRTUAL_CARD) {
                            // A failed card lookup counts as no card, so the prepaid flow is
                            // launched.
                            val card = getVirtualCardUseCase()
                                .catch { emit(null) }
                                .first()
                            if (card != null) {
                                AccountFlowEvent.UsUserSelectCardAsPaymentMethod
                            } else {
                                setNavAction(NavigationEvent.LaunchPrepaidFlow(prepaidCardDeepLink))
                                null
                            }
                        } else {
                            setNavAction(NavigationEvent.LaunchPrepaidFlow(prepaidCardDeepLink))
                            null
                        }
                    }
                    // A null event means the prepaid flow was already sent, so no sheet is added.
                    accountFlowEvent?.let {
                        setNavAction(NavigationEvent.ShowBottomSheet(it))
                    }
                }
            }
            _state.update { it.copy(isLoading = false) }
        }

    }

    // Unlike the prepaid check, this path does not touch isLoading. A missing user, an error or
    // canUseBridge false leaves the screen as it is.
    fun navigateToVirtualAccountIfAvailable() {
        viewModelScope.launch {
            val merchantQrResource = getMeUserUseCase()
            val meUser = merchantQrResource.catch<MeUser?> {
                emit(null)
            }.first()
            val canUseBridge = meUser?.canUseBridge ?: false
            if (canUseBridge) {
                setNavAction(NavigationEvent.LaunchUSAccountFlow)
            }
        }
    }

    // Stores which content the bottom sheet shows, so the state holds the sheet's current screen.
    fun onChangeBottomSheetContentState(sheetState: AccountFlowEvent) {
        _state.update { it.copy(bottomSheetContentState = sheetState) }
    }

    fun onScreenView(screenEvent: AnalyticsEvent.ScreenViewEvent) {
        analytics.logScreenView(screenEvent)
    }

    // Each call runs in its own coroutine. The screen view uses the event's toString as its name
    // and the current user id, which is null until meUser has a value.
    fun setNavAction(menuNavAction: NavigationEvent) {
        viewModelScope.launch {
            onScreenView(
                AnalyticsEvent.ScreenViewEvent(
                    menuNavAction.toString(),
                    HomeMainViewModel::class.simpleName,
                    meUser.value?.id
                )
            )
            // Only LogoutToWelcome runs the logout step. Other events are sent right after the
            // screen view is logged.
            if (menuNavAction == NavigationEvent.LogoutToWelcome) {
                prepareForLogout()
            }
            _menuNavAction.send(menuNavAction)
        }
    }

    // The result is written into state under virtualCardSelectedAsAutoPmResponse instead of being
    // returned.
    fun setVirtualCardAsAutomaticPaymentMethod(virtualCardId: String?) {
        resultFlowOf {
            try {
                // The id is passed as accountId with no paymentMethodId, under a fixed type
                // string.
                addAutomaticWithdrawPaymentMethodUseCase(
                    paymentMethodId = null,
                    type = "torrerix:prepaid-card:bridge",
                    accountId = virtualCardId
                )
            } catch (e: ServerHandledException) {
                // A ServerHandledException is caught inside the block and answered with the MFA
                // sheet, so the block still completes instead of throwing.
                setNavAction(NavigationEvent.ShowBottomSheet(AccountFlowEvent.ShowMfaDialog))
            }
        }.onEach { result ->
            // Only a success flag is kept from the call's result
            val newState = when (result) {
                is LoadResult.Error -> LoadResult.Error(result.error, result.data?.let { true })
                // Empty and Loading pass through unchanged. An Error keeps its error, and its data
                // becomes true when present or null when absent.
                LoadResult.Empty -> LoadResult.Empty
                LoadResult.Loading -> LoadResult.Loading
                is LoadResult.Success -> LoadResult.Success(true)
            }
            _state.update { it.copy(virtualCardSelectedAsAutoPmResponse = newState) }
        }.launchIn(viewModelScope)
    }

    // A rejected code or an error does nothing. Success picks the sheet from the latest meUser
    // value.
    fun verifySecondaryEmail(code: String) {
        viewModelScope.launch {
            verifySecondaryEmailUseCase(code)
                .catch { emit(false) }
                .collect { isEmailVerified ->
                    if (isEmailVerified) {
                        // A null user or a null flag counts as false here, so it gets
                        // SuccessConfirmEmailState.
                        val accountFlowEvent = if (meUser.value?.showSimplifiedPayoutsView == true) {
                            AccountFlowEvent.SuccessConfirmEmailAndCompleteProfileState
                        } else {
                            AccountFlowEvent.SuccessConfirmEmailState
                        }
                        setNavAction(
                            NavigationEvent.ShowBottomSheet(
                                accountFlowEvent
                            )
                        )
                    }
                }
        }
    }

}
