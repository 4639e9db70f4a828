package app.di

import app.activity4.BridgeCardRepositoryImpl
import app.activity4.CardActivityRepository
import app.card.gateway.VirtualCardTransactionsRepositoryImpl
import app.card.usecase.GetVirtualCardTransactionsUseCase
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardTransactionsHistoryComponentViewModel
import melvatro.MelvaTroReader
import melvatro.MelvaTroWriter
import virtualcard.VirtualCardTransactionPager
import virtualcard.VirtualCardTransactionPagingSourceFactoryImpl
import app.activity4.GooglePayProvisioningFetcher
import app.activity4.ListRepository
import app.activity4.VirtualCardRepository
import app.card.gateway.BridgeCardEndorsementRepositoryImpl
import app.card.gateway.PrepaidCardUserRepositoryImpl
import app.card.gateway.VirtualCardProvisioningRepositoryImpl
import app.card.gateway.VirtualCardRepositoryImpl
import app.card.usecase.BridgeCardEndorsementUseCase
import app.card.usecase.CreateVirtualCardProvisioningUseCase
import app.card.usecase.GetClientWalletIdUseCase
import app.card.usecase.GetPrepaidCardUserUseCase
import app.card.usecase.GetVirtualCardDetailsUseCase
import app.card.usecase.GetVirtualCardLimitsUseCase
import app.card.usecase.GetVirtualCardUseCase
import app.prepaid.ApolloPrepaidCardDataSource
import app.prepaid.PrepaidCardRepositoryImpl
import app.prepaid.availability.CanUsePrepaidCardUseCase
import app.prepaid.availability.GetPrepaidCardAvailabilityUseCaseImpl
import bridge.GetBridgeSignUpStatusUseCase
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.CreateVirtualCardLandingScreenViewModel
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardNavigationViewModel
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenViewModel
import data.kyc.ApolloSignupStatusRepository
import verification.IsUserVerifiedUseCase

/*
 * The card flows' objects, made over the signed-in client: the virtual card (create, get,
 * delete, push provisioning), the Bridge card endorsement and sign-up, the prepaid card's user and
 * availability.
 */

/** The virtual card repository: create (loading), the card (success) and delete (failure). */
internal val AppComponent.virtualCardRepository get() = VirtualCardRepositoryImpl(VirtualCardRepository(authApolloClientProvider))

internal val AppComponent.bridgeCardEndorsementRepository get() = BridgeCardEndorsementRepositoryImpl(BridgeCardRepositoryImpl(authApolloClientProvider))

/** The user's virtual card (as the home and the card screens read it). */
internal val AppComponent.getVirtualCardUseCase: virtualcard.GetVirtualCardUseCase get() = GetVirtualCardLimitsUseCase(virtualCardRepository)

/** The user's Bridge sign-up status (KYC, terms, endorsements, virtual accounts). */
internal val AppComponent.getBridgeSignUpStatusUseCase get() = GetBridgeSignUpStatusUseCase(ApolloSignupStatusRepository(authApolloClientProvider))

/** The prepaid card's availability (cost, whether it can be ordered or funded). */
internal val AppComponent.getPrepaidCardAvailabilityUseCase: app.prepaid.availability.GetPrepaidCardAvailabilityUseCase
    get() = GetPrepaidCardAvailabilityUseCaseImpl(PrepaidCardRepositoryImpl(ApolloPrepaidCardDataSource(authApolloClientProvider)))

internal fun AppComponent.prepaidCardNavigationViewModel() = PrepaidCardNavigationViewModel(
    start.getMeUserUseCase,
    GetPrepaidCardUserUseCase(PrepaidCardUserRepositoryImpl(ListRepository(authApolloClientProvider))),
    getVirtualCardUseCase,
    CanUsePrepaidCardUseCase(getPrepaidCardAvailabilityUseCase, start.getMeUserUseCase),
)

internal fun AppComponent.createVirtualCardLandingScreenViewModel() = CreateVirtualCardLandingScreenViewModel(
    getBridgeSignUpStatusUseCase,
    getVirtualCardUseCase,
    GetClientWalletIdUseCase(bridgeCardEndorsementRepository),
    BridgeCardEndorsementUseCase(bridgeCardEndorsementRepository),
    GetVirtualCardUseCase(virtualCardRepository),
    IsUserVerifiedUseCase(start.getMeUserUseCase),
)

internal fun AppComponent.virtualCardDashboardScreenViewModel() = VirtualCardDashboardScreenViewModel(
    getVirtualCardUseCase,
    CreateVirtualCardProvisioningUseCase(VirtualCardProvisioningRepositoryImpl(GooglePayProvisioningFetcher(authApolloClientProvider))),
    GetVirtualCardDetailsUseCase(virtualCardRepository),
    start.getMeUserUseCase,
)

/** The virtual card's transactions: a short list, or page by page through the card activity query. */
internal fun AppComponent.virtualCardTransactionsHistoryComponentViewModel(): VirtualCardTransactionsHistoryComponentViewModel {
    val repository = VirtualCardTransactionsRepositoryImpl(CardActivityRepository(authApolloClientProvider))
    return VirtualCardTransactionsHistoryComponentViewModel(
        GetVirtualCardTransactionsUseCase(repository),
        VirtualCardTransactionPager(VirtualCardTransactionPagingSourceFactoryImpl(repository)),
        MelvaTroReader(sharedPreferencesStore),
        MelvaTroWriter(sharedPreferencesStore),
    )
}

/** The rate of a USD / EUR virtual account add (the unified rate through the signed-in client). */
internal val AppComponent.conversionRateUseCase
    get() = app.conversion4.UnifiedRateUseCaseImpl(exchange.data.UnifiedRateRepositoryImpl(app.payment.quote.LimitsDataSource(authApolloClientProvider)))

internal fun AppViewModelComponent.virtualAccountNavigationViewModel() =
    com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountNavigationViewModel(app.getBridgeSignUpStatusUseCase)

internal fun AppComponent.virtualAccountLandingViewModel() =
    com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountLandingViewModel(start.getMeUserUseCase, getBridgeSignUpStatusUseCase, conversionRateUseCase)

internal fun AppComponent.virtualAccountInformationScreenViewModel() =
    com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountInformationScreenViewModel(
        app.ui.callbacks.CreateVirtualAccountCreator(billing.data.VirtualAccountRepository(authApolloClientProvider)))

internal fun AppComponent.virtualAccountDetailsScreenViewModel() =
    com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountDetailsScreenViewModel(
        app.ui.callbacks.BridgeRetailUserProvider(billing.data.PaymentMethodRepository(authApolloClientProvider)),
        start.getMeUserUseCase,
        app.ui.callbacks.VirtualAccountExistenceChecker(sharedPreferencesStore),
        app.ui.callbacks.VirtualAccountInfoClearer(sharedPreferencesStore),
        conversionRateUseCase,
    )

internal fun AppViewModelComponent.virtualAccountToSViewModel() =
    com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountToSViewModel(app.getBridgeSignUpStatusUseCase, savedStateHandle)

internal fun AppComponent.virtualAccountAcceptToSViewModel() =
    com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountAcceptToSViewModel(
        getBridgeSignUpStatusUseCase, app.bridge.CreateBridgeKYCLinkUseCase(authApolloClientProvider), start.getMeUserUseCase)

/** The physical prepaid card's user (its order and delivery status). */
internal val AppComponent.getPrepaidCardUserUseCase get() = GetPrepaidCardUserUseCase(PrepaidCardUserRepositoryImpl(ListRepository(authApolloClientProvider)))

/** Pays the physical card from the wallet: a send of its price to the card's address. */
internal val AppComponent.sendPreOrderConfirmationUseCase: app.card.usecase.SendPreOrderConfirmationUseCase
    get() = app.card.usecase.SendCardFundsUseCase(app.api3.MakeSendRepositoryImpl(app.data.SendMoneyRepository(authApolloClientProvider)))

internal fun AppComponent.prepaidCardScreenViewModel() = com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardScreenViewModel(
    start.getMeUserUseCase, getBalancesUseCase, getPrepaidCardAvailabilityUseCase, getPrepaidCardUserUseCase, sendFeesUseCase, sharedPreferencesStore,
)

internal fun AppComponent.preOrderConfirmPaymentViewModel() =
    com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PreOrderConfirmPaymentViewModel(sendPreOrderConfirmationUseCase, app.analytics7.FirebaseEventLogger())

internal fun AppComponent.replaceCardViewModel() = com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.ReplaceCardViewModel(
    sendPreOrderConfirmationUseCase, sendFeesUseCase, getPrepaidCardAvailabilityUseCase, app.analytics7.FirebaseEventLogger(),
)

internal fun AppComponent.prepaidCardLandingViewModel() =
    com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardLandingViewModel(getPrepaidCardUserUseCase, getPrepaidCardAvailabilityUseCase)

/** The operational card's balance (in its currency and the wallet's), its rate and whether the balance shows. */
internal fun AppComponent.prepaidCardCardViewModel() =
    com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardCardViewModel(
        app.card.usecase.GetPrepaidCardUseCase(app.card.gateway.PrepaidCardRepositoryImpl(app.activity4.GooglePayCardsRepository(authApolloClientProvider))),
        app.card.usecase.GetPrepaidCardBalanceVisibilityUseCase(app.card.gateway.PrepaidCardVisibilityRepositoryImpl(sharedPreferencesStore)),
        app.card.usecase.SetPrepaidCardBalanceVisibilityUseCase(app.card.gateway.PrepaidCardVisibilityRepositoryImpl(sharedPreferencesStore)),
        prepaidCardRateUseCase,
    )

/** The prepaid card's rate for an amount (PrepaidCardRate). */
internal val AppComponent.prepaidCardRateUseCase: app.card.usecase.GetPrepaidCardRateUseCase
    get() = app.card.usecase.PrepaidCardRateUseCase(app.card.gateway.PrepaidCardRateRepositoryImpl(app.activity4.NearbyRepository(authApolloClientProvider)))

/** Funds the JaltaTor (Bridge) card from the add flow: MakeJaltaTorCard over the signed-in client. */
internal val AppComponent.createJaltaTorCardUseCase: jaltator.CardCreator
    get() = jaltator.JaltaTorCardCreator(app.jaltator.JaltaTorCardRepositoryImpl(zaldelin.JaltaTorRepository(authApolloClientProvider)))

/** The card's offer's rate of a dollar on the card. */
internal fun AppComponent.preOrderScreenViewModel() = com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PreOrderScreenViewModel(prepaidCardRateUseCase)

/** Funds the Cynevel prepaid card from the withdraw flow: MakeFundCynevelCard over the signed-in client. */
internal val AppComponent.createFundCynevelCardUseCase: app.network2.JsonRequestHandler
    get() = app.network2.FundCynevelCardCreator(app.request.MakeFundCynevelCardUseCaseImpl(app.cynevel.CynevelCardRepository(authApolloClientProvider)))
