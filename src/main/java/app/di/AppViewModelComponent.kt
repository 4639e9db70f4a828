/*
 * Builds the app's view models on demand. Each AppViewModelComponent is assembled through its
 * Builder from the activity-retained component, a SavedStateHandle and a ViewModelLifecycle.
 * getHiltViewModelMap turns the companion's class-to-lambda table into a class-to-Provider map. A
 * lambda runs only when its Provider's get() is called, with this component as receiver. It pulls
 * shared dependencies through app (which reads retained.app) and per-screen state through this
 * component's savedStateHandle. The needed order is: set both values on the Builder, build, ask
 * for the map, then call get() on one Provider.
 */
package app.di

import app.analytics7.FirebaseEventLogger
import androidx.lifecycle.SavedStateHandle
import app.functions2.SharedPreferencesConversionIntroRead
import app.functions2.SharedPreferencesIntroMarker
import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionNavigationViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawNavigationViewModel

import com.torrerix.android.features.activity.presentation.viewmodel.ActivityHistoryScreenViewModel
import androidx.lifecycle.ViewModel
import app.home3.HomeTypeFlowUseCaseImpl
import com.torrerix.android.features.home.presentation.viewmodel.HomeTypeViewModel
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer.SendRequestPeerViewModel
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.SendRequestNavigationViewModel
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input.SendRequestInputViewModel
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input.SendInputSectionViewModel
import app.signup.EmailCodeVerifierImpl
import app.signup.VerifyEmailCodeUseCase
import app.search.ItemSearchUseCase
import com.torrerix.android.common.presentation.viewmodel.WebViewViewModel
import com.torrerix.android.presentation.viewmodel.SplashActivityViewModel
import com.torrerix.android.presentation.viewmodel.auth.ForceUpdateViewModel
import com.torrerix.android.presentation.viewmodel.auth.SplashViewModel
import com.torrerix.android.presentation.viewmodel.languages.LanguagesDictionaryViewModel
import com.torrerix.android.presentation.viewmodel.auth.VerifyEmailConfirmViewModel

import com.torrerix.android.presentation.viewmodel.auth.LogInComposeViewModel
import com.torrerix.android.presentation.viewmodel.settings.security.ChangePasswordViewModel
import com.torrerix.android.features.biometrics.presentation.viewmodel.BiometricsViewModel
import com.torrerix.android.presentation.viewmodel.auth.MobilePinViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import javax.inject.Provider

/**
 * The view-model component (Hilt's ViewModelC, skeleton [BaseFactory]): one per view model that
 * hilt-android's HiltViewModelFactory creates, with that view model's SavedStateHandle.
 * [viewModelProviders] lists every view model the program creates, one line each.
 */
class AppViewModelComponent(
    val retained: AppActivityRetainedComponent,
    val savedStateHandle: SavedStateHandle,
    val viewModelLifecycle: ViewModelLifecycle,
) : BaseFactory() {

    /**
     * This is a getter, so each access reads retained.app again instead of keeping a copy in this
     * class. Every lambda in viewModelProviders reaches repositories and use cases through this
     * property, so they all see whatever the retained component returns at the moment the view
     * model is created, not when the component was built.
     */
    val app: AppComponent get() = retained.app

    /**
     * Builds a new map on each call. It has one entry per key of viewModelProviders, and the keys
     * widen from Class<out ViewModel> to Class<*>. Each Provider wraps the matching lambda and
     * calls it with this component as receiver, so nothing is created until get() runs, and each
     * get() runs the lambda again and returns a new instance. For example, get() on the
     * ForceUpdateViewModel entry constructs ForceUpdateViewModel(app.buildSupportRepository) at
     * that moment. Because the providers capture this, entries that read savedStateHandle receive
     * this component's handle.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        viewModelProviders.mapValues { (_, create) -> Provider { create(this) } }

    /**
     * Always returns an empty map, so no class is offered through the assisted path by this
     * component. Every view model must instead appear in viewModelProviders and be built with no
     * arguments beyond what its lambda takes from app and savedStateHandle.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Collects the two per-view-model values before a component can exist. The retained component
     * is fixed when the Builder is made, while the handle and lifecycle are supplied afterwards
     * through the setters. Calls can come in either order. Setting a value twice keeps the last
     * one, and one Builder can call build() more than once, giving a new component each time with
     * the values currently set.
     */
    class Builder(private val retained: AppActivityRetainedComponent) : ViewModelComponentBuilder {
        // Null until savedStateHandle(...) is called. build() rejects the null, so a component
        // never carries a missing handle.
        private var savedStateHandle: SavedStateHandle? = null
        // Null until viewModelLifecycle(...) is called. Like the handle, build() refuses to
        // proceed while it is still null.
        private var viewModelLifecycle: ViewModelLifecycle? = null

        // apply stores the handle and returns this Builder, so the setters can be chained and the
        // result passed straight on to build().
        override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }

        // Same pattern as the handle setter: it stores the lifecycle and returns the Builder for
        // chaining.
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = apply { viewModelLifecycle = lifecycle }

        // checkNotNull throws IllegalStateException if either setter was skipped, so a
        // half-configured Builder fails here rather than later inside a view model lambda. On
        // success the stored handle and lifecycle go unchanged into a new AppViewModelComponent,
        // together with the retained component given to the Builder's constructor.
        override fun build() =
            AppViewModelComponent(retained, checkNotNull(savedStateHandle), checkNotNull(viewModelLifecycle))
    }

    /**
     * Holds the tables in the companion, so one copy serves every component instance. The lambdas
     * take the component as their receiver instead of capturing one, which is how a single table
     * can build view models for many components, each with its own savedStateHandle. mapOf only
     * stores the lambdas and runs none of them, so loading the companion touches no member of app.
     * With mapOf, a repeated key keeps only the last lambda, and adding a class a second time
     * would silently drop the earlier entry. Same-named classes from different packages stay
     * separate keys, for example menu.home.HomeViewModel and home.HomeViewModel. viewModelKeys is
     * lazy: it is built once, on first access, from the same key set, with every value true.
     */
    companion object {
        /** Every view model the program creates, and how. */
        val viewModelProviders: Map<Class<out ViewModel>, AppViewModelComponent.() -> ViewModel> = mapOf(
            ForceUpdateViewModel::class.java to { ForceUpdateViewModel(app.buildSupportRepository) },
            VerifyEmailConfirmViewModel::class.java to {
                // Builds two helpers from the same app.emailVerificationStore, so the code
                // verifier and the verify use case work on one shared store. Both helpers are
                // created anew each time this lambda runs, while the store itself comes from app.
                // A similar per-creation pattern appears elsewhere in the table, where
                // FirebaseEventLogger(), ItemSearchUseCase() and OperationRepository() are
                // constructed inside their lambdas instead of being read from app.
                VerifyEmailConfirmViewModel(EmailCodeVerifierImpl(app.emailVerificationStore), VerifyEmailCodeUseCase(app.emailVerificationStore))
            },
            SplashActivityViewModel::class.java to {
                // Takes three dependencies from app.start (the current-user use case, the
                // device-id use case and the dark-mode preference) and one from app directly
                // (currentLanguageUseCase). All are read through the app getter when the view
                // model is created, and the constructor receives them in that order.
                SplashActivityViewModel(app.start.getMeUserUseCase, app.start.deviceIdUseCase, app.currentLanguageUseCase, app.start.darkModePreference)
            },
            SplashViewModel::class.java to { SplashViewModel(app.start.acceptInviteUseCase, app.auth.kountVerifyDeviceUseCase) },
            LanguagesDictionaryViewModel::class.java to {
                // Combines the language repository with two members of app.start, the current-user
                // use case and the log-out use case. All three are fetched through app at creation
                // time, and the view model receives them in the order shown.
                LanguagesDictionaryViewModel(app.languageRepository, app.start.getMeUserUseCase, app.start.logOutUseCase)
            },
            WebViewViewModel::class.java to { WebViewViewModel(app.start.getMeUserUseCase) },

            BiometricsViewModel::class.java to { app.biometrics.biometricsViewModel() },
            MobilePinViewModel::class.java to { app.biometrics.mobilePinViewModel() },
            LogInComposeViewModel::class.java to { LogInComposeViewModel(app.auth.logInUseCase, app.auth.kountVerifyDeviceUseCase) },
            com.torrerix.android.presentation.viewmodel.auth.LogInViewModel::class.java to { com.torrerix.android.presentation.viewmodel.auth.LogInViewModel(app.auth.logInUseCase) },
            com.torrerix.android.presentation.viewmodel.auth.ProblemsWith2FALoginViewModel::class.java to { com.torrerix.android.presentation.viewmodel.auth.ProblemsWith2FALoginViewModel(app.auth.getResetMfaDataUseCase, app.auth.logInWithMfaUseCase, savedStateHandle) },
            com.torrerix.android.features.auth.presentation.viewmodel.AuthNavigationViewModel::class.java to { com.torrerix.android.features.auth.presentation.viewmodel.AuthNavigationViewModel() },
            com.torrerix.android.features.auth.presentation.viewmodel.WelcomeViewModel::class.java to { com.torrerix.android.features.auth.presentation.viewmodel.WelcomeViewModel() },
            com.torrerix.android.features.auth.presentation.viewmodel.SignUpCountryViewModel::class.java to { com.torrerix.android.features.auth.presentation.viewmodel.SignUpCountryViewModel(app.auth.enabledCountries, ItemSearchUseCase(), kotlinx.coroutines.Dispatchers.Default) },
            com.torrerix.android.features.auth.presentation.viewmodel.SignUpMethodViewModel::class.java to { com.torrerix.android.features.auth.presentation.viewmodel.SignUpMethodViewModel(app.auth.signUpUseCase, savedStateHandle) },
            com.torrerix.android.features.auth.presentation.viewmodel.SignUpCredentialsViewModel::class.java to { com.torrerix.android.features.auth.presentation.viewmodel.SignUpCredentialsViewModel(app.auth.signUpUseCase, savedStateHandle) },
            com.torrerix.android.features.auth.presentation.viewmodel.SignUpUserViewModel::class.java to { com.torrerix.android.features.auth.presentation.viewmodel.SignUpUserViewModel(app.auth.signUpUseCase) },
            com.torrerix.android.features.auth.presentation.viewmodel.CompleteProfileNavigationViewModel::class.java to { com.torrerix.android.features.auth.presentation.viewmodel.CompleteProfileNavigationViewModel() },
            com.torrerix.android.presentation.viewmodel.auth.signup.SignUpCountryComposeViewModel::class.java to { com.torrerix.android.presentation.viewmodel.auth.signup.SignUpCountryComposeViewModel(app.auth.enabledCountries, ItemSearchUseCase(), com.torrerix.android.domain.usecases.auth.SocialLogInUseCaseImpl(app.auth.socialLogInRepository, app.sharedPreferencesStore, app.auth.signUpSource, app.auth.partialSignUpTracker), app.start.acceptInviteUseCase, FirebaseEventLogger(), kotlinx.coroutines.Dispatchers.Default) },
            com.torrerix.android.presentation.viewmodel.auth.SignUpViewModel::class.java to { com.torrerix.android.presentation.viewmodel.auth.SignUpViewModel(app.auth.enabledCountries, app.auth.registerUseCase, app.auth.statesByCountry, FirebaseEventLogger(), app.auth.socialLogInRepository, app.auth.signUpSource, app.auth.partialSignUpTracker) },
            com.torrerix.android.features.auth.presentation.viewmodel.CompleteProfileStepOneViewModel::class.java to { com.torrerix.android.features.auth.presentation.viewmodel.CompleteProfileStepOneViewModel(app.start.getMeUserUseCase, app.auth.statesByCountry) },
            com.torrerix.android.features.auth.presentation.viewmodel.CompleteProfileStepTwoViewModel::class.java to { com.torrerix.android.features.auth.presentation.viewmodel.CompleteProfileStepTwoViewModel(savedStateHandle, app.auth.enabledCountries, app.auth.signUpConfirmer, app.start.getMeUserUseCase, FirebaseEventLogger()) },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.PhoneVerifyScreenViewModel::class.java to { com.torrerix.android.features.addwithdraw.presentation.viewmodel.PhoneVerifyScreenViewModel(app.start.getMeUserUseCase, app.auth.sendPhoneVerificationCodeUseCase) },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.PhoneVerifyCodeScreenViewModel::class.java to { com.torrerix.android.features.addwithdraw.presentation.viewmodel.PhoneVerifyCodeScreenViewModel(app.auth.verifyPhoneCodeUseCase, savedStateHandle) },
            com.torrerix.android.presentation.viewmodel.settings.MainSettingsViewModel::class.java to { com.torrerix.android.presentation.viewmodel.settings.MainSettingsViewModel(app.start.getMeUserUseCase) },
            com.torrerix.android.presentation.viewmodel.settings.EditUsernameScreenViewModel::class.java to { editUsernameScreenViewModel() },
            com.torrerix.android.presentation.viewmodel.settings.security.SecuritySettingsViewModel::class.java to { securitySettingsViewModel() },
            com.torrerix.android.presentation.viewmodel.settings.security.AntiPhishingViewModel::class.java to { antiPhishingViewModel() },
            com.torrerix.android.presentation.viewmodel.settings.security.Enable2FAViewModel::class.java to { enable2FAViewModel() },
            com.torrerix.android.presentation.viewmodel.settings.ProfileSettingsViewModel::class.java to { profileSettingsViewModel() },
            com.torrerix.android.presentation.viewmodel.settings.SettingsViewModel::class.java to { settingsViewModel() },
            com.torrerix.android.presentation.viewmodel.notifications.NotificationsViewModel::class.java to { com.torrerix.android.presentation.viewmodel.notifications.NotificationsViewModel(app.chatNotificationsRepository, com.torrerix.android.domain.repository.leanplum.LeanplumInboxRepository2(com.leanplum.Leanplum.getInbox())) },
            com.torrerix.android.presentation.viewmodel.subscription.SubscriptionDetailsSettingsViewModel::class.java to { com.torrerix.android.presentation.viewmodel.subscription.SubscriptionDetailsSettingsViewModel(app.start.getMeUserUseCase) },
            com.torrerix.android.presentation.viewmodel.subscription.CancelSubscriptionViewModel::class.java to { cancelSubscriptionViewModel() },
            ChangePasswordViewModel::class.java to { ChangePasswordViewModel(app.auth.changePasswordUseCase, app.auth.refreshTokenUseCase) },
            ConversionNavigationViewModel::class.java to { ConversionNavigationViewModel(SharedPreferencesIntroMarker(app.sharedPreferencesStore), SharedPreferencesConversionIntroRead(app.sharedPreferencesStore)) },
            com.torrerix.android.presentation.viewmodel.rates.RatesViewModel::class.java to { com.torrerix.android.presentation.viewmodel.rates.RatesViewModel(app.ratesRepository) },
            com.torrerix.android.features.conversion.presentation.viewmodel.SecondConversionNavigationViewModel::class.java to { secondConversionNavigationViewModel() },
            com.torrerix.android.features.conversion.presentation.viewmodel.FromToSelectConversionScreenViewModel::class.java to { fromToSelectConversionScreenViewModel() },
            com.torrerix.android.features.conversion.presentation.viewmodel.FromToRateConversionViewModel::class.java to { fromToRateConversionViewModel() },
            com.torrerix.android.features.conversion.presentation.viewmodel.ConversionInstancesViewModel::class.java to { conversionInstancesViewModel() },
            com.torrerix.android.features.conversion.presentation.viewmodel.ConversionCreateOperationViewModel::class.java to { conversionCreateOperationViewModel() },
            com.torrerix.android.features.conversion.presentation.viewmodel.FeeDetailsConversionBottomSheetViewModel::class.java to { feeDetailsConversionBottomSheetViewModel() },

            ActivityHistoryScreenViewModel::class.java to { ActivityHistoryScreenViewModel(app.start.getMeUserUseCase, app.activityItemPager(), savedStateHandle) },
            com.torrerix.android.features.activity.presentation.viewmodel.ActivityFiltersScreenViewModel::class.java to { app.activityFiltersScreenViewModel(savedStateHandle) },
            com.torrerix.android.features.activity.presentation.viewmodel.sheet.ActivityDownloadBottomSheetContentViewModel::class.java to { app.activityDownloadViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.OperationDetailsNavigationViewModel::class.java to { app.operationDetailsNavigationViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.transactiondetails.TransactionDetailsViewModel::class.java to { app.transactionDetailsViewModel(savedStateHandle) },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.fees.FeeDetailsOperationBottomSheetViewModel::class.java to { app.feeDetailsOperationBottomSheetViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.transactionid.TransactionIdOperationsBottomSheetViewModel::class.java to { transactionIdSheetViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.cancelflow.PendingCancelRequestViewModel::class.java to { app.pendingCancelRequestViewModel(savedStateHandle) },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.chat.TelvaBexViewModel::class.java to { app.telvaBexViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback.ChargebackRiskInputViewModel::class.java to { app.chargebackRiskInputViewModel(savedStateHandle) },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback.ChargebackRiskModalViewModel::class.java to { app.chargebackRiskModalViewModel(savedStateHandle) },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.OperationDetailsViewModel::class.java to { app.operationDetailsViewModel(savedStateHandle) },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawMediationViewModel::class.java to { app.addWithdrawMediationViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawAcceptedViewModel::class.java to { app.addWithdrawAcceptedViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.status.SendRequestPendingViewModel::class.java to { app.sendRequestPendingViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.SendRequestCompletedFeedbackViewModel::class.java to { app.sendRequestCompletedFeedbackViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.AddWithdrawCompletedFeedbackViewModel::class.java to { app.addWithdrawCompletedFeedbackViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.AddWithdrawCanceledViewModel::class.java to { app.addWithdrawCanceledViewModel() },
            com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddAcceptedMakerViewModel::class.java to { app.addAcceptedMakerViewModel() },
            com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddAcceptedTakerViewModel::class.java to { app.addAcceptedTakerViewModel(savedStateHandle) },
            com.torrerix.android.presentation.viewmodel.addwithdraw.details.WithdrawAcceptedTakerViewModel::class.java to { app.withdrawAcceptedTakerViewModel() },
            com.torrerix.android.presentation.viewmodel.addwithdraw.details.WithdrawAcceptedMakerViewModel::class.java to { app.withdrawAcceptedMakerViewModel() },
            com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddWithdrawAcceptedCanceledViewModel::class.java to { app.addWithdrawAcceptedCanceledViewModel(savedStateHandle) },
            com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddWithdrawAcceptedCancelledViewModel::class.java to { app.addWithdrawAcceptedCancelledViewModel() },
            com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddWithdrawCompletedViewModel::class.java to { app.addWithdrawCompletedViewModel(savedStateHandle) },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.AddWithdrawCancelRequestedFeedbackViewModel::class.java to { app.addWithdrawCancelRequestedViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionViewModel::class.java to { app.sytaRoSectionViewModel() },
            com.torrerix.android.features.operationdetails.presentation.viewmodel.status.direct.DirectPendingCreationViewModel::class.java to { app.directPendingCreationViewModel() },
            SendRequestPeerViewModel::class.java to { sendRequestPeerViewModel() },
            com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer.RecentSendPeersSectionViewModel::class.java to { recentSendPeersSectionViewModel() },
            com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenViewModel::class.java to { app.selsaRenViewModel() },
            com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenOnboardingViewModel::class.java to { app.selsaRenOnboardingViewModel() },
            com.torrerix.android.presentation.viewmodel.selsaren.filter.SelsaRenFilterViewModel::class.java to { app.selsaRenFilterViewModel() },
            com.torrerix.android.presentation.viewmodel.selsaren.filter.SelsaRenFilterSelectCountryViewModel::class.java to { app.selsaRenFilterSelectCountryViewModel(savedStateHandle) },
            com.torrerix.android.presentation.viewmodel.selsaren.filter.SelsaRenFilterPaymentMethodViewModel::class.java to { app.selsaRenFilterPaymentMethodViewModel() },
            com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.SelectMultiplePaymentMethodsFilterViewModel::class.java to { app.selectMultiplePaymentMethodsFilterViewModel(savedStateHandle) },
            AddWithdrawNavigationViewModel::class.java to { addWithdrawNavigationViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawIntroViewModel::class.java to { addWithdrawIntroViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawPaymentMethodViewModel::class.java to { addWithdrawPaymentMethodViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawConversionViewModel::class.java to { addWithdrawConversionViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel::class.java to { tabValridorDirectAddViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.WithdrawThirdPartySelectScreenViewModel::class.java to { com.torrerix.android.features.addwithdraw.presentation.viewmodel.WithdrawThirdPartySelectScreenViewModel(app.start.getMeUserUseCase) },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.PaymentMethodInstancesViewModel::class.java to { paymentMethodInstancesViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel::class.java to { createOperationViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.payin.PurchasePendingViewModel::class.java to { purchasePendingViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.DALLABEXAddViewModel::class.java to { dallabexAddViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraSelectPaymentMethodSheetViewModel::class.java to { alvoTraSelectPaymentMethodSheetViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.StablecoinsDirectAddViewModel::class.java to { stablecoinsDirectAddViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.EllaLiaPaymentMethodScreenViewModel::class.java to { ellaLiaPaymentMethodScreenViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.StablecoinsLimitedUsInstancesViewModel::class.java to { stablecoinsLimitedUsInstancesViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.ellalia.EmailLimitedUsConfigurationViewModel::class.java to { emailLimitedUsConfigurationViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.dallabex.StablecoinsAddWithdrawScreenViewModel::class.java to { com.torrerix.android.features.addwithdraw.presentation.viewmodel.dallabex.StablecoinsAddWithdrawScreenViewModel(app.start.getMeUserUseCase) },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.EllaLiaLimitedUsNavigationScreenViewModel::class.java to { com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.EllaLiaLimitedUsNavigationScreenViewModel(addAutomaticWithdrawPaymentMethodUseCase) },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.StablecoinsSelectionContentViewModel::class.java to { stablecoinsSelectionContentViewModel() },
            com.torrerix.android.features.addwithdraw.presentation.viewmodel.sheet.FeeDetailsBottomSheetViewModel::class.java to { com.torrerix.android.features.addwithdraw.presentation.viewmodel.sheet.FeeDetailsBottomSheetViewModel(app.addWithdrawFeeRows) },
            SendInputSectionViewModel::class.java to { sendInputSectionViewModel() },
            SendRequestNavigationViewModel::class.java to { SendRequestNavigationViewModel(app.start.getMeUserUseCase) },
            HomeTypeViewModel::class.java to { HomeTypeViewModel(HomeTypeFlowUseCaseImpl(app.start.getMeUserUseCase)) },
            com.torrerix.android.presentation.viewmodel.menu.home.HomeViewModel::class.java to { homeViewModel() },
            com.torrerix.android.presentation.viewmodel.home.DarkModeIntroViewModel::class.java to { darkModeIntroViewModel() },
            com.torrerix.android.presentation.ui.screen.home.ShowFirstTimeDarkModeIntroViewModel::class.java to { showFirstTimeDarkModeIntroViewModel() },
            com.torrerix.android.presentation.viewmodel.home.DarkModeThemesViewModel::class.java to { darkModeThemesViewModel() },
            com.torrerix.android.presentation.viewmodel.home.HomeSideMenuViewModel::class.java to { homeSideMenuViewModel() },
            com.torrerix.android.common.presentation.viewmodel.HomeFeaturedOptionsViewModel::class.java to { homeFeaturedOptionsViewModel() },
            com.torrerix.android.presentation.viewmodel.home.HomeLocalExchangeRateViewModel::class.java to { homeLocalExchangeRateViewModel() },
            com.torrerix.android.presentation.viewmodel.operations.CancelOperationViewModel::class.java to { com.torrerix.android.presentation.viewmodel.operations.CancelOperationViewModel(com.torrerix.android.data.repository.operations.OperationRepository()) },
            com.torrerix.android.presentation.viewmodel.home.HomeMainViewModel::class.java to { homeMainViewModel() },
            com.torrerix.android.presentation.viewmodel.notifications.ClevertapNotificationsViewModel::class.java to { clevertapNotificationsViewModel() },
            com.torrerix.android.features.home.presentation.viewmodel.LimitedHomeScreenViewModel::class.java to { limitedHomeScreenViewModel() },
            com.torrerix.android.presentation.viewmodel.auth.MainViewModel::class.java to { com.torrerix.android.presentation.viewmodel.auth.MainViewModel(app.start.accountRepository) },
            com.torrerix.android.presentation.viewmodel.UniversalViewModel::class.java to { universalViewModel() },
            com.torrerix.android.presentation.viewmodel.operations.SendRequestViewModel::class.java to { legacySendRequestViewModel() },
            com.torrerix.android.presentation.viewmodel.chat.ChatViewModel::class.java to { chatViewModel() },
            com.torrerix.android.presentation.viewmodel.home.HomeViewModel::class.java to { legacyHomeViewModel() },
            com.torrerix.android.presentation.viewmodel.operations.ActivityViewModel::class.java to { legacyActivityViewModel() },
            com.torrerix.android.presentation.viewmodel.auth.PaymentMethodsViewModel::class.java to { com.torrerix.android.presentation.viewmodel.auth.PaymentMethodsViewModel() },
            com.torrerix.android.presentation.viewmodel.auth.PhoneVerificationViewModel::class.java to {
                // Builds this view model with its no-argument constructor and sets
                // phoneVerificationRepository afterwards inside apply. So the property is not yet
                // assigned while the view model's constructor and init blocks run. apply returns
                // the same instance after the assignment, so the Provider only ever hands out the
                // object once the repository is in place.
                com.torrerix.android.presentation.viewmodel.auth.PhoneVerificationViewModel().apply { phoneVerificationRepository = app.auth.phoneVerificationRepository }
            },
            com.torrerix.android.features.conversion.presentation.viewmodel.component.ContinueConversionViewModel::class.java to { continueConversionViewModel() },
            SendRequestInputViewModel::class.java to {
                // Passes both sendRequestCoachMark members of app together with this component's
                // savedStateHandle. Because the lambda runs with the component as receiver, the
                // handle is the one set on the Builder for this particular view model, not a
                // handle shared with other screens.
                SendRequestInputViewModel(app.sendRequestCoachMarkPresented, app.setSendRequestCoachMarkPresented, savedStateHandle)
            },
            com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input.RequestInputSectionViewModel::class.java to { requestInputSectionViewModel() },
            com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.currency.CurrencySelectorViewModel::class.java to { currencySelectorViewModel() },
            com.torrerix.android.features.qr.presentation.viewmodel.ReadQrScreenViewModel::class.java to { com.torrerix.android.features.qr.presentation.viewmodel.ReadQrScreenViewModel(app.context) },
            com.torrerix.android.features.payments.presentation.ui.viewmodel.PaymentsNavigationViewModel::class.java to { com.torrerix.android.features.payments.presentation.ui.viewmodel.PaymentsNavigationViewModel() },
            com.torrerix.android.features.payments.presentation.ui.viewmodel.PaymentsHomeScreenViewModel::class.java to { paymentsHomeViewModel() },
            com.torrerix.android.features.payments.presentation.ui.viewmodel.TorrerixMeScreenViewModel::class.java to { app.torrerixMeViewModel() },
            com.torrerix.android.features.payments.presentation.ui.viewmodel.TorrerixMeQrCodeScreenViewModel::class.java to { app.torrerixMeQrCodeViewModel() },
            com.torrerix.android.features.paymentmethod.presentation.viewmodel.SelectPaymentMethodScreenViewModel::class.java to { app.selectPaymentMethodViewModel() },
            com.torrerix.android.features.paymentmethod.presentation.viewmodel.PaymentMethodScreenViewModel::class.java to { app.paymentMethodScreenViewModel() },
            com.torrerix.android.features.paymentmethod.presentation.viewmodel.EditPaymentMethodScreenViewModel::class.java to { app.editPaymentMethodScreenViewModel(savedStateHandle) },
            com.torrerix.android.features.paymentmethod.presentation.viewmodel.CreateNewPaymentMethodConfigurationScreenViewModel::class.java to { app.createNewPaymentMethodConfigurationViewModel() },
            com.torrerix.android.features.paymentmethod.presentation.viewmodel.ConfigurePaymentMethodViewModel::class.java to { app.configurePaymentMethodViewModel(savedStateHandle) },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardNavigationViewModel::class.java to { app.prepaidCardNavigationViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.CreateVirtualCardLandingScreenViewModel::class.java to { app.createVirtualCardLandingScreenViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenViewModel::class.java to { app.virtualCardDashboardScreenViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardTransactionsHistoryComponentViewModel::class.java to { app.virtualCardTransactionsHistoryComponentViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardScreenViewModel::class.java to { app.prepaidCardScreenViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PreOrderConfirmPaymentViewModel::class.java to { app.preOrderConfirmPaymentViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.ReplaceCardViewModel::class.java to { app.replaceCardViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardLandingViewModel::class.java to { app.prepaidCardLandingViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardCardViewModel::class.java to { app.prepaidCardCardViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PreOrderScreenViewModel::class.java to { app.preOrderScreenViewModel() },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status.CardStatusNavigationViewModel::class.java to { com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status.CardStatusNavigationViewModel(app.getPrepaidCardUserUseCase) },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status.PrepaidCardOrderedViewModel::class.java to { com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status.PrepaidCardOrderedViewModel(app.getPrepaidCardUserUseCase) },
            com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status.PrepaidCardDeliveredViewModel::class.java to { com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status.PrepaidCardDeliveredViewModel(app.getPrepaidCardUserUseCase) },
            com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountNavigationViewModel::class.java to { virtualAccountNavigationViewModel() },
            com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountLandingViewModel::class.java to { app.virtualAccountLandingViewModel() },
            com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountInformationScreenViewModel::class.java to { app.virtualAccountInformationScreenViewModel() },
            com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountDetailsScreenViewModel::class.java to { app.virtualAccountDetailsScreenViewModel() },
            com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountToSViewModel::class.java to { virtualAccountToSViewModel() },
            com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountAcceptToSViewModel::class.java to { app.virtualAccountAcceptToSViewModel() },
            com.torrerix.android.features.earn.presentation.viewmodel.EarnNavigationViewModel::class.java to { earnNavigationViewModel() },
            com.torrerix.android.features.earn.presentation.viewmodel.EarnHomeViewModel::class.java to { earnHomeViewModel() },
            com.torrerix.android.features.earn.presentation.viewmodel.EarnOpportunitiesViewModel::class.java to { earnOpportunitiesViewModel() },
            com.torrerix.android.features.earn.presentation.viewmodel.EarnPreferencesViewModel::class.java to { earnPreferencesViewModel() },
            com.torrerix.android.features.earn.presentation.viewmodel.EarnQuestionnaireViewModel::class.java to { earnQuestionnaireViewModel() },
            com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsScreenViewModel::class.java to { inviteFriendsScreenViewModel() },
            com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsMyRewardsViewModel::class.java to { inviteFriendsMyRewardsViewModel() },
            com.torrerix.android.features.verification.presentation.ui.viewmodel.WalletVerificationNavigationViewModel::class.java to { app.walletVerificationNavigationViewModel() },
            com.torrerix.android.features.verification.presentation.ui.viewmodel.WalletVerificationScreenViewModel::class.java to { app.walletVerificationScreenViewModel() },
            com.torrerix.android.features.verification.presentation.ui.viewmodel.HighRiskVerificationFormViewModel::class.java to { app.highRiskVerificationFormViewModel() },
            com.torrerix.android.features.verification.presentation.ui.viewmodel.BridgeVerificationScreenViewModel::class.java to { app.bridgeVerificationScreenViewModel() },
            com.torrerix.android.features.verification.presentation.ui.viewmodel.VerificationHomeScreenViewModel::class.java to { verificationHomeScreenViewModel() },
            com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsContactsViewModel::class.java to { inviteFriendsContactsViewModel() },
            com.torrerix.android.features.invitefriends.presentation.viewmodel.sheet.AboutInviteeBottomSheetViewModel::class.java to { aboutInviteeBottomSheetViewModel() },
            com.torrerix.android.features.jalvonia.presentation.viewmodel.JalvoNiaNavigationViewModel::class.java to { jalvoNiaNavigationViewModel() },
            com.torrerix.android.features.jalvonia.presentation.viewmodel.JalvoNiaLandingViewModel::class.java to { jalvoNiaLandingViewModel() },
            com.torrerix.android.features.jalvonia.presentation.viewmodel.JalvoNiaCodeReaderViewModel::class.java to { jalvoNiaCodeReaderViewModel() },
            com.torrerix.android.features.jalvonia.presentation.viewmodel.PixScreenViewModel::class.java to { pixScreenViewModel() },
            com.torrerix.android.features.jalvonia.presentation.viewmodel.QrPaymentOpenAmountScreenViewModel::class.java to { qrPaymentOpenAmountScreenViewModel() },
            com.torrerix.android.features.jalvonia.presentation.viewmodel.transaction.ConfirmDalrenixTransactionScreenViewModel::class.java to { confirmDalrenixTransactionScreenViewModel() },
            com.torrerix.android.features.zalrovio.presentation.viewmodel.ZalroVioNavigationViewModel::class.java to { zalroVioNavigationViewModel() },
            com.torrerix.android.features.zalrovio.presentation.viewmodel.InvestmentsOnBoardingViewModel::class.java to { investmentsOnBoardingViewModel() },
            com.torrerix.android.features.zalrovio.presentation.viewmodel.InvestmentsImportantNoticeViewModel::class.java to { investmentsImportantNoticeViewModel() },
            com.torrerix.android.features.zalrovio.presentation.viewmodel.AddInvestmentsViewModel::class.java to { addInvestmentsViewModel() },
            com.torrerix.android.features.zalrovio.presentation.viewmodel.DashboardInvestmentsViewModel::class.java to { dashboardInvestmentsViewModel() },
            com.torrerix.android.features.zalrovio.presentation.viewmodel.BlendActivityViewModel::class.java to { blendActivityViewModel() },
        )

        /** The classes HiltViewModelFactory builds through this component. */
        val viewModelKeys: Map<Class<*>, Boolean> by lazy { viewModelProviders.keys.associateWith { true } }
    }
}
