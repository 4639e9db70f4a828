package app.di

import app.analytics2.UserTrackerImpl
import app.callbacks2.CleverTapInstanceCallbackAdapter
import app.callbacks.KeyResolver
import app.cancel.IdentityByHashFetcher
import app.conversion.tracking.TrackingServiceLauncher
import app.functions2.ActiveConversionOperationFinder
import app.functions2.ConversionOperationStatusResolver
import app.domain.usecase.VerificationCodeFlowUseCase
import app.home3.HomeTypeFlowUseCaseImpl
import app.home3.PrepaidCardAvailabilityFlow
import app.network3.AutomaticWithdrawMethodInstanceProvider
import app.network3.GetAutomaticPaymentMethodInstanceUseCase
import app.home3.PayoutStatusUseCaseImpl
import app.cyrotia.PendingCyroTiaRepository
import app.transactions.data.ApolloTransactionRepository
import app.repository.VerificationRepository
import app.repository.impl.VerificationCodeRepositoryImpl
import app.signup.EmailCodeVerifierImpl
import app.signup.SendEmailVerificationUseCase
import app.signup.VerificationEmailSenderImpl
import app.signup.VerifyEmailCodeUseCase
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import com.torrerix.android.domain.usecases.account.SendVerificationEmailUseCase
import com.torrerix.android.domain.usecases.leanplum.InitAnalyticsUseCase
import com.torrerix.android.domain.usecases.me.MeUserFlowUseCaseImpl
import com.torrerix.android.domain.usecases.menu.HomeMenuUseCase
import com.torrerix.android.presentation.viewmodel.home.HomeMainViewModel
import jwttoken.GetJwtTokenUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import app.automaticpayment.repository.AutomaticPaymentMethodRepositoryImpl
import app.automaticpayment.repository.WithdrawalRepositoryImpl
import paymentmethod.AddAutomaticWithdrawPaymentMethodUseCase
import app.activity.AggregationsFilterInput
import app.darkmode.DarkModeIntroRepository
import app.darkmode.DarkModeIntroRepositoryImpl
import app.darkmode.DarkModePreferenceRepositoryImpl
import app.darkmode2.DarkModeIntroProvider
import app.darkmode2.SaveDarkModeIntro
import app.darkmode2.SaveDarkModePreference
import app.domain.enums.TransactionType
import app.history3.LastTenOperationsUseCase
import app.activity2.LatestActivityRepository
import app.analytics7.FirebaseEventLogger
import app.network6.ApolloQueryRepository
import com.torrerix.android.domain.usecases.account.ProfileStrengthActionsUseCase
import com.torrerix.android.domain.usecases.account.RequestReviewUseCase
import app.review.ReviewManagerFactory2
import com.torrerix.android.domain.usecases.account.ShouldDisplayRateAppDialogUseCase
import com.torrerix.android.domain.usecases.account.UpdatePreferencesUseCase
import com.torrerix.android.domain.repository.account.PreferencesRepositoryImpl
import data.repository.me.ApolloAccountPreferencesMutationImpl
import com.torrerix.android.domain.usecases.chat.GetChatNotificationsUseCaseImpl
import com.torrerix.android.domain.usecases.chat.ObserveChatNotificationsUseCaseImpl
import com.torrerix.android.domain.repository.leanplum.LeanplumInboxRepository2
import com.leanplum.Leanplum
import kotlinx.coroutines.flow.Flow
import com.torrerix.android.domain.usecases.leanplum.LeanplumUnreadCountUseCase
import com.torrerix.android.presentation.viewmodel.menu.home.HomeViewModel
import dalrenix.GetCanUseDalrenixPaymentsUseCase
import app.domain.dalrenix.CanUseDalrenixPaymentsRepository
import app.remote.dalrenix.ApolloCanUseDalrenixPaymentsDataSource
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import rates.GetRatesCurrencyPairUseCase
import rating.RateAppTracker

/** The regular home's view model (name, balances, notifications badge, recent activity). */
/** Whether the signed-in user may pay with Dalrenix (backend's canUseDalrenixPayments). */
internal val AppViewModelComponent.canUseDalrenixPayments: GetCanUseDalrenixPaymentsUseCase
    get() = CanUseDalrenixPaymentsRepository(ApolloCanUseDalrenixPaymentsDataSource(app.authApolloClientProvider))

internal fun AppViewModelComponent.homeViewModel(): HomeViewModel {
    // the chat notifications kept on the device (polled from the backend) merged with the Leanplum inbox;
    // the home's badge counts the inbox (FeatureFlags.isUnreadCountEnabled)
    val chatNotifications = GetChatNotificationsUseCaseImpl(app.chatNotificationsRepository)
    return HomeViewModel(
        getMeUserUseCase = app.start.getMeUserUseCase,
        getNotificationsUseCase = ObserveChatNotificationsUseCaseImpl(chatNotifications, LeanplumInboxRepository2(Leanplum.getInbox())),
        getUnreadNotificationsCountUseCase = LeanplumUnreadCountUseCase(),
        getBalancesUseCase = app.getBalancesUseCase,
        getLatestOperationsUseCase = latestActivityItemsUseCase(chatNotifications),
        getChatNotificationsUseCase = chatNotifications,
        // the hide-balances switch through the preferences mutation, then the user read again
        updateUserPreferencesUseCase = UpdatePreferencesUseCase(
            PreferencesRepositoryImpl(ApolloAccountPreferencesMutationImpl(app.authApolloClientProvider)), app.start.getMeUserUseCase,
        ),
        // the first-login event goes to the engagement service (Leanplum)
        trackFirstLoginPlatformLPUseCase = firstLoginTracker(),
        getProfileStrengthPendingActionsUseCase = ProfileStrengthActionsUseCase(app.sharedPreferencesStore, app.biometrics.biometricUtils),
        // Play's in-app review through the Play Store (no review is asked for when its request fails)
        shouldDisplayRateAppDialogUseCase = RequestReviewUseCase(app.sharedPreferencesStore, ReviewManagerFactory2.provideReviewManager(app.context)),
        rateAppTracker = RateAppTracker(app.sharedPreferencesStore),
        getRatesCurrencyPairUseCase = GetRatesCurrencyPairUseCase(app.authApolloClientProvider),
        getMarketingBannersUseCase = com.torrerix.android.domain.usecases.marketing.MarketingBannersUseCaseImpl(app.start.getMeUserUseCase),
        getCarouselItemsUseCase = { emptyList() },
        // the home asks for the account only with Blend investments on (FeatureFlags.isBlendEnabled)
        getZalroVioUserUseCase = app.zalroVioUserGetter(),
        getCanUseDalrenixPaymentsUseCase = canUseDalrenixPayments,
        torrerixAnalytics = FirebaseEventLogger(),
    )
}

/** The dark-mode intro's "seen" flag and the chosen night mode, both in the dark-mode data store. */
private val AppViewModelComponent.darkModeIntroRepository: DarkModeIntroRepository
    get() = DarkModeIntroRepositoryImpl(darkmode.DarkModeRepository(app.context))

internal fun AppViewModelComponent.darkModeIntroViewModel() =
    com.torrerix.android.presentation.viewmodel.home.DarkModeIntroViewModel(SaveDarkModeIntro(darkModeIntroRepository))

internal fun AppViewModelComponent.showFirstTimeDarkModeIntroViewModel() =
    com.torrerix.android.presentation.ui.screen.home.ShowFirstTimeDarkModeIntroViewModel(
        DarkModeIntroProvider(darkModeIntroRepository), app.start.getMeUserUseCase,
    )

internal fun AppViewModelComponent.darkModeThemesViewModel() =
    com.torrerix.android.presentation.viewmodel.home.DarkModeThemesViewModel(
        app.start.darkModePreference,
        SaveDarkModePreference(DarkModePreferenceRepositoryImpl(darkmode.DarkModeRepository(app.context))),
    )

/** The side menu: its entries depend on the user and on the last payment the user received (the first among the latest ten). */
internal fun AppViewModelComponent.homeSideMenuViewModel(): com.torrerix.android.presentation.viewmodel.home.HomeSideMenuViewModel {
    val lastPaymentReceived = LastTenOperationsUseCase(LatestActivityRepository(ApolloQueryRepository(app.authApolloClientProvider)))
    return com.torrerix.android.presentation.viewmodel.home.HomeSideMenuViewModel(app.start.getMeUserUseCase, lastPaymentReceived, FirebaseEventLogger())
}

/** The home's featured options: those the user's state allows, with the last payment the user received (as the side menu reads it). */
internal fun AppViewModelComponent.homeFeaturedOptionsViewModel(): com.torrerix.android.common.presentation.viewmodel.HomeFeaturedOptionsViewModel {
    val lastTen = LastTenOperationsUseCase(LatestActivityRepository(ApolloQueryRepository(app.authApolloClientProvider)))
    val lastPaymentReceived = object : payments.GetLastPaymentReceivedOperationUseCase {
        override fun invoke() = kotlinx.coroutines.flow.flow<app.activity.ActivityItem?> { lastTen().collect(this) }
    }
    return com.torrerix.android.common.presentation.viewmodel.HomeFeaturedOptionsViewModel(app.start.getMeUserUseCase, lastPaymentReceived, app.getBridgeSignUpStatusUseCase)
}

// the automatic withdraw method's query: add / withdraw's AutomaticPaymentMethodRepositoryImpl over the signed-in client
private val AppViewModelComponent.automaticPaymentMethodInstance: GetAutomaticPaymentMethodInstanceUseCase
    get() = AutomaticWithdrawMethodInstanceProvider(AutomaticPaymentMethodRepositoryImpl(app.authApolloClientProvider))

/** The automatic-withdraw choice on the backend (the home's sheets and the limited-US flow). */
internal val AppViewModelComponent.addAutomaticWithdrawPaymentMethodUseCase: AddAutomaticWithdrawPaymentMethodUseCase
    get() = object : AddAutomaticWithdrawPaymentMethodUseCase {
        override suspend fun invoke(paymentMethodId: String?, type: String?, accountId: String?, email: String?): Boolean =
            WithdrawalRepositoryImpl(app.authApolloClientProvider)
                .fetchWithdrawalPreferences(paymentMethodId, type, email, accountId).first()
    }

/** The home host's view model: the user, the home type and menu, the sheets and flows the home starts. */
internal fun AppViewModelComponent.homeMainViewModel(): HomeMainViewModel {
    val homeType = HomeTypeFlowUseCaseImpl(app.start.getMeUserUseCase)
    return HomeMainViewModel(
        getMeUserUseCase = app.start.getMeUserUseCase,
        getMeUserFromDataBaseUseCase = MeUserFlowUseCaseImpl(app.start.accountRepository),
        getJwtTokenUseCase = GetJwtTokenUseCase(app.sharedPreferencesStore, app.sharedPreferencesStore),
        getUserVerificationCodeUseCase = VerificationCodeFlowUseCase(VerificationCodeRepositoryImpl(VerificationRepository(app.authApolloClientProvider))),
        verifySocialEmailUseCase = SendEmailVerificationUseCase(app.emailVerificationStore),
        sharedPreferences = app.sharedPreferencesStore,
        sendVerificationEmailIfNeededUseCase = SendVerificationEmailUseCase(app.sharedPreferencesStore, VerificationEmailSenderImpl(app.emailVerificationStore), Dispatchers.IO),
        trackUserDeveloperIdentityUseCase = UserTrackerImpl(),
        initLeanplumUseCase = InitAnalyticsUseCase(app.context, app.start.getMeUserUseCase),
        logOutUseCase = app.start.logOutUseCase,
        analytics = FirebaseEventLogger(),
        createDrareraWithdrawUseCase = app.createDrareraWithdrawUseCase,
        getPrepaidCardAvailabilityUseCase = app.getPrepaidCardAvailabilityUseCase,
        getHomeMenuItemsUseCase = HomeMenuUseCase(
            app.start.getMeUserUseCase,
            PrepaidCardAvailabilityFlow(app.sharedPreferencesStore, app.getPrepaidCardAvailabilityUseCase, homeType),
            homeType,
            app.sharedPreferencesStore,
        ),
        getAutomaticPaymentMethodInstanceUseCase = automaticPaymentMethodInstance,
        getBridgeSignUpStatusUseCase = app.getBridgeSignUpStatusUseCase,
        addAutomaticWithdrawPaymentMethodUseCase = addAutomaticWithdrawPaymentMethodUseCase,
        getHomeTypeUseCase = homeType,
        confirmEmailUseCase = EmailCodeVerifierImpl(app.emailVerificationStore),
        verifySecondaryEmailUseCase = VerifyEmailCodeUseCase(app.emailVerificationStore),
        getVirtualCardUseCase = app.getVirtualCardUseCase,
        getCanUseDalrenixPaymentsUseCase = canUseDalrenixPayments,
    )
}

/**
 * The home's check for a stored conversion: one whose first operation completed is offered to continue, an ongoing one is
 * followed by the tracking service; an ongoing one's first operation is looked up by its status in the backend.
 */
internal fun AppViewModelComponent.continueConversionViewModel() =
    com.torrerix.android.features.conversion.presentation.viewmodel.component.ContinueConversionViewModel(
        app.start.getMeUserUseCase,
        ConversionOperationStatusResolver(app.conversionOperationRepository,
            KeyResolver { IdentityByHashFetcher(app.authApolloClientProvider).observeOperationCurrentStatus(it) }),
        ActiveConversionOperationFinder(app.conversionOperationRepository),
        TrackingServiceLauncher(app.context),
    )

/**
 * The notifications screen: the CleverTap inbox (reached through Leanplum's CleverTap instance callbacks) with the chat
 * notifications, newest first, and the inbox's clear action.
 */
internal fun AppViewModelComponent.clevertapNotificationsViewModel(): com.torrerix.android.presentation.viewmodel.notifications.ClevertapNotificationsViewModel {
    val inbox = com.torrerix.android.domain.repository.clevertap.CleverTapInboxRepository(CleverTapInstanceCallbackAdapter())
    val chatNotifications = app.chatNotificationsRepository
    return com.torrerix.android.presentation.viewmodel.notifications.ClevertapNotificationsViewModel(
        com.torrerix.android.domain.usecases.leanplum.ObserveInboxUpdatesUseCase(inbox, chatNotifications),
        com.torrerix.android.domain.usecases.leanplum.ClearInboxUseCase(inbox),
    )
}

/** The limited (US) home: the user's payout methods, the inbox's badge, the Bridge sign-up and the virtual card. */
internal fun AppViewModelComponent.limitedHomeScreenViewModel(): com.torrerix.android.features.home.presentation.viewmodel.LimitedHomeScreenViewModel {
    val inbox = com.torrerix.android.domain.repository.clevertap.CleverTapInboxRepository(CleverTapInstanceCallbackAdapter())
    val syncChatNotifications = com.torrerix.android.domain.usecases.chat.SyncChatNotificationsUseCase(app.chatNotificationsRepository, app.sharedPreferencesStore)
    return com.torrerix.android.features.home.presentation.viewmodel.LimitedHomeScreenViewModel(
        getMeUserUseCase = app.start.getMeUserUseCase,
        getLimitedUserBannerUseCase = PayoutStatusUseCaseImpl(
            app.start.getMeUserUseCase, app.getVerificationStatusUseCase,
            cyrotia.CyroTiaRepository(ApolloTransactionRepository(app.authApolloClientProvider)),
            automaticPaymentMethodInstance,
        ),
        hasNotificationsUseCase = { inbox.getUnreadMessagesCount().map { count -> count > 0 } },
        // the chat notifications kept on the device, fetched again from the backend at each tick
        syncNotificationsFromRemoteUseCase = { syncChatNotifications() },
        trackFirstLoginPlatformLPUseCase = firstLoginTracker(),
        sharedPreferencesContract = app.sharedPreferencesStore,
        getAutomaticPaymentMethodInstanceUseCase = automaticPaymentMethodInstance,
        getBridgeSignUpStatusUseCase = app.getBridgeSignUpStatusUseCase,
        getVirtualCardUseCase = app.getVirtualCardUseCase,
    )
}

/** The signed-in user's chat notifications: the backend's (polled) and the last ones kept on the device. */
internal val AppComponent.chatNotificationsRepository
    get() = com.torrerix.android.domain.repository.chat.ChatNotificationsRepositoryImpl(
        data.remote.ApolloQueryRepository(authApolloClientProvider),
        com.torrerix.android.data.local.chat.ChatNotificationLocalDataSourceImpl(context),
    )

/** The legacy main screen's shared model (currencies, balances, the user and chat notifications it passes on). */
internal fun AppViewModelComponent.universalViewModel() = com.torrerix.android.presentation.viewmodel.UniversalViewModel(
    com.torrerix.android.data.repository.currency.AvailableCurrenciesRepository(),
    com.torrerix.android.data.repository.account.LedgerAccountRepository(),
    com.torrerix.android.data.repository.account.AccountInfoRepository(),
)

/** The home's exchange-rate card and label: today's rate of the user's local currency from the CDN's rates. */
internal fun AppViewModelComponent.homeLocalExchangeRateViewModel(): com.torrerix.android.presentation.viewmodel.home.HomeLocalExchangeRateViewModel =
    com.torrerix.android.presentation.viewmodel.home.HomeLocalExchangeRateViewModel(app.start.getMeUserUseCase, app.ratesRepository)
