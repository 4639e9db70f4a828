/*
 * Builds the send / request flow's use cases and view models. Shared pieces (user repository, fee
 * use case, coach-mark reader and writer) are extension properties on AppComponent. The view-model
 * factories are extensions on AppViewModelComponent, which reach those pieces through `app` and
 * pass the component's `savedStateHandle` where needed. Because each property is a custom getter,
 * every read builds a fresh chain, so two view models never share these instances. Each
 * screen-level factory fixes its coroutine dispatcher to `Dispatchers.Default`.
 */
package app.di

import app.action2.RecentSendPeersInteractor
import app.api3.RecentSendPeersRepositoryImpl
import app.action2.OpenedRequestsAmountInteractor
import app.api3.OpenedRequestsAmountRepositoryImpl
import app.data.PageFetcher
import app.action2.CoachMarkPreferencesReader
import app.action2.CoachMarkPreferencesWriter
import app.action2.FindUserByEmailInteractor
import app.action2.FindUserByUsernameInteractor
import app.action2.MakeSendInteractor
import app.action2.RequestSendInteractor
import app.action2.SendCaptchaRequiredInteractor
import app.analytics3.EventTracker
import app.analytics7.FirebaseEventLogger
import app.api3.CalneTiaRepositoryImpl
import app.api3.MakeSendRepositoryImpl
import app.api3.RequestSendRepositoryImpl
import app.api3.SendCaptchaRequiredRepositoryImpl
import app.api3.UserRepositoryImpl
import app.data.AmountFlowSource
import app.data.ApolloUserRepository
import app.data.PaymentRepository
import app.data.SendMoneyRepository
import app.data.SettingsFlowSource
import app.data.PaginatedCountRepository
import com.torrerix.android.domain.usecases.leanplum.LeanplumEventTracker
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer.SendRequestPeerViewModel
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input.SendInputSectionViewModel
import app.user.limits.UserLimitsProvider
import kotlinx.coroutines.Dispatchers
import rates.GetRatesCurrencyPairUseCase
import rating.RateAppTracker
import usecase.FindUserByEmailUseCase
import usecase.FindUserByUsernameUseCase
import usecase.GetSendCaptchaRequiredUseCase
import usecase.GetSendFeesUseCase
import usecase.GetSendRequestCoachMarkPresentedUseCase
import usecase.MakeSendOperationUseCase
import usecase.RequestSendOperationUseCase
import usecase.SetSendRequestCoachMarkPresentedUseCase

/*
 * The send / request flow's objects, made by the component: each use case over its interactor,
 * repository and data source, on the signed-in Apollo client; the coach-mark flags and the
 * created-operation list in the app's preferences.
 */

internal val AppComponent.sendUserRepository get() = UserRepositoryImpl(ApolloUserRepository(authApolloClientProvider))

/**
 * The fee chain is use case over CalneTiaRepositoryImpl over AmountFlowSource. Both
 * sendRequestPeerViewModel and sendInputSectionViewModel read this property, so each gets its own
 * chain.
 */
internal val AppComponent.sendFeesUseCase get() = GetSendFeesUseCase(CalneTiaRepositoryImpl(AmountFlowSource(authApolloClientProvider)))

/**
 * The reader and the writer at the next line are separate objects but sit on the same
 * `sharedPreferencesStore`. A flag written through one is read through the other's store.
 */
internal val AppComponent.sendRequestCoachMarkPresented get() = GetSendRequestCoachMarkPresentedUseCase(CoachMarkPreferencesReader(sharedPreferencesStore))

/**
 * Passed to the peer view model together with the reader above as its pair of coach-mark use
 * cases.
 */
internal val AppComponent.setSendRequestCoachMarkPresented get() = SetSendRequestCoachMarkPresentedUseCase(CoachMarkPreferencesWriter(sharedPreferencesStore))


/**
 * The peer step's view model. `app.sendUserRepository` is read twice, so the email and username
 * lookups each get their own UserRepositoryImpl. The captcha check, send and request operations
 * follow the same layering: use case, interactor, repository implementation, then an Apollo data
 * source over the signed-in client. `savedStateHandle` comes from this view-model component, not
 * from the caller.
 */
internal fun AppViewModelComponent.sendRequestPeerViewModel() = SendRequestPeerViewModel(
    findUserByEmailUseCase = FindUserByEmailUseCase(FindUserByEmailInteractor(app.sendUserRepository)),
    findUserByUsernameUseCase = FindUserByUsernameUseCase(FindUserByUsernameInteractor(app.sendUserRepository)),
    getSendCaptchaRequiredUseCase = GetSendCaptchaRequiredUseCase(
        SendCaptchaRequiredInteractor(SendCaptchaRequiredRepositoryImpl(SettingsFlowSource(app.authApolloClientProvider))),
    ),
    makeSendOperationUseCase = MakeSendOperationUseCase(
        MakeSendInteractor(MakeSendRepositoryImpl(SendMoneyRepository(app.authApolloClientProvider))),
    ),
    requestSendOperationUseCase = RequestSendOperationUseCase(
        RequestSendInteractor(RequestSendRepositoryImpl(PaymentRepository(app.authApolloClientProvider))),
    ),
    rateAppTracker = RateAppTracker(app.sharedPreferencesStore),
    getSendRequestCoachMarkPresentedUseCase = app.sendRequestCoachMarkPresented,
    setSendRequestCoachMarkPresentedUseCase = app.setSendRequestCoachMarkPresented,
    calneTiaUseCase = app.sendFeesUseCase,
    trackBranchEventUseCase = EventTracker(app.context),
    leanPlumEventTrackerUseCase = LeanplumEventTracker(),
    torrerixAnalytics = FirebaseEventLogger(),
    getMeUserUseCase = app.start.getMeUserUseCase,
    savedStateHandle = savedStateHandle,
)

/**
 * Rates and user limits are built straight over the client, with no interactor layer. The fee use
 * case is a fresh chain from `app.sendFeesUseCase`, and the balances use case is taken from `app`
 * as it stands.
 */
internal fun AppViewModelComponent.sendInputSectionViewModel() = SendInputSectionViewModel(
    getRatesCurrencyPairUseCase = GetRatesCurrencyPairUseCase(app.authApolloClientProvider),
    getMeUseCase = app.start.getMeUserUseCase,
    calneTiaUseCase = app.sendFeesUseCase,
    getUserLimitsUseCase = UserLimitsProvider(app.authApolloClientProvider),
    defaultDispatcher = Dispatchers.Default,
    getBalancesUseCase = app.getBalancesUseCase,
)


/**
 * Unlike the send input section, it gets no fee or balance use case. Instead it counts the user's
 * opened requests through PaginatedCountRepository, wrapped in an interactor and a repository
 * implementation.
 */
internal fun AppViewModelComponent.requestInputSectionViewModel() =
    com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input.RequestInputSectionViewModel(
        getRatesCurrencyPairUseCase = GetRatesCurrencyPairUseCase(app.authApolloClientProvider),
        getMeUseCase = app.start.getMeUserUseCase,
        getOpenedRequestsAmountUseCase = requests.GetOpenedRequestsAmountUseCase(
            OpenedRequestsAmountInteractor(OpenedRequestsAmountRepositoryImpl(PaginatedCountRepository(app.authApolloClientProvider))),
        ),
        defaultDispatcher = Dispatchers.Default,
    )

/**
 * The currency list use case sits directly on the signed-in client. Its work runs on
 * `Dispatchers.Default`, like the input sections.
 */
internal fun AppViewModelComponent.currencySelectorViewModel() =
    com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.currency.CurrencySelectorViewModel(
        getAvailableCurrenciesUseCase = usecase.GetAvailableCurrenciesUseCase(app.authApolloClientProvider),
        defaultDispatcher = Dispatchers.Default,
    )

/** The peer step's recent recipients: the RecentSendPeers query's first page through its data source, repository and interactor. */
internal fun AppViewModelComponent.recentSendPeersSectionViewModel() =
    com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer.RecentSendPeersSectionViewModel(
        usecase.GetRecentSendPeersUseCase(
            RecentSendPeersInteractor(RecentSendPeersRepositoryImpl(PageFetcher(app.authApolloClientProvider))),
        ),
        kotlinx.coroutines.Dispatchers.Default,
    )

/** The legacy send / request screens' view model (amount, confirmation, loading): its repositories are its own; Branch gets its events. */
internal fun AppViewModelComponent.legacySendRequestViewModel() =
    com.torrerix.android.presentation.viewmodel.operations.SendRequestViewModel(EventTracker(app.context))
