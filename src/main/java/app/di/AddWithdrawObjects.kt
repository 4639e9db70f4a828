/*
 * Builds the add / withdraw screens' view models by hand, as extension functions on
 * AppViewModelComponent that take their collaborators from AppComponent. Shared pieces are
 * extension properties with getters on AppComponent: the payment-method repository, the category
 * use case, the rate use case, the fee-row router and the Drarera withdraw use case. Each read of
 * one of these properties builds a new object chain. Objects that AppComponent keeps in lazy
 * properties are single instances: authApolloClientProvider, sharedPreferencesStore,
 * getBalancesUseCase and start. Every chain that reaches the backend goes through that one
 * signed-in client provider. View models that need saved navigation state get the component's
 * savedStateHandle, and no builder depends on another having run first.
 */
package app.di

import app.drarera.DrareRaRepository as DrareraUrlRepository
import app.payment.methods.MyPaymentMethodInstancesProxy
import app.domain.usecase.PaymentMethodPermissionFlow
import app.conversion4.ConversionRateSourceImpl
import app.payment.quote.CategoryQuoteRepository
import app.payment.operation.PaymentMethodAccessUseCase
import app.repository.ApolloPaymentMethodSource
import app.repository.impl.PaymentPermissionsRepositoryImpl
import app.addwithdraw.coachmark.CoachMarkPreferencesReader
import app.addwithdraw.coachmark.CoachMarkPreferencesWriter
import app.analytics7.FirebaseEventLogger
import app.conversion4.RateCalculatorImpl
import app.payment.methods.DirectFeesFilterImpl
import app.payment.methods.PaymentMethodsByCategoriesImpl
import app.payment.methods.SaveRecentPaymentMethodUseCase
import app.payment.operation.PaymentMethodFlowSourceImpl
import app.payment.operation.PaymentOperationsFlowProvider
import app.paymentmethod.remote.PaymentMethodSaveSettingRepository
import app.availability.DefaultQrGenerator
import app.drarera.CryptoWalletRepository
import app.wallet2.CryptoWalletLookup
import app.drarera.DrareraWithdrawDataSource
import app.payment.operation.IntroReadFlagImpl
import app.payment.operation.MarkIntroReadUseCase
import app.payment4.DrareraWithdrawRepository
import app.velrovan.DrareraWithdrawUseCaseImpl
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawNavigationViewModel
import app.cards.CreateJaltaTorCardUseCase
import app.network2.JsonRequestHandler
import app.payment.operation.DirectWithdrawUseCaseImpl
import app.payment.operation.PaymentMethodInstanceSource
import app.payment.quote.InstanceQuoteRepository
import app.payment3.RequestOperationResponse
import app.requests.RequestSender
import app.requests.WithdrawalRequestImpl
import data.payment.PaymentRepository as DlocalWithdrawalRepository
import payment2.ApolloPaymentRepository as ApolloDlocalRepository
import app.withdraw.dismissed.AlvoTraDismissedRepositoryImpl
import app.withdraw.prefs.WithdrawPreferencesRepository
import androidx.lifecycle.ViewModel
import app.cancellation.CancelEnterprisePayinRepository
import app.cancellation.CancelPurchaseRepository
import app.cancellation.EnterprisePayinConfirmer
import app.cancellation.PayinRepositoryImpl
import app.cancellation.PurchaseConfirmer
import app.cancellation.PurchaseRepositoryImpl
import app.fetch.CancelPaymentRepositoryImpl
import app.fetch.ConfirmPaymentRepositoryImpl
import app.fetch.GetPaymentRepositoryImpl
import app.purchase.usecase.CancelPurchaseUseCaseImpl
import app.purchase.usecase.ConfirmPurchaseUseCaseImpl
import app.purchase.usecase.GetPurchaseUseCaseImpl
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.payin.PurchasePendingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import rating.RateAppTracker

/*
 * The add / withdraw flow's objects, made by the component: the stablecoins intro flag in the
 * app's preferences and the Drarera direct withdraw over the signed-in Apollo client.
 */

internal val AppComponent.createDrareraWithdrawUseCase
    get() = DrareraWithdrawUseCaseImpl(DrareraWithdrawRepository(DrareraWithdrawDataSource(authApolloClientProvider)))

/**
 * The getter and setter of the intro-read flag are both built on app.sharedPreferencesStore, which
 * AppComponent creates once. A flag marked here or by addWithdrawIntroViewModel is therefore the
 * flag that IntroReadFlagImpl reads back. app.createDrareraWithdrawUseCase is a getter, so this
 * view model gets its own Drarera use case, repository and data source. Each view model built here
 * also gets a new FirebaseEventLogger.
 */
internal fun AppViewModelComponent.addWithdrawNavigationViewModel() = AddWithdrawNavigationViewModel(
    getDALLABEXIntroPageReadStateUseCase = IntroReadFlagImpl(app.sharedPreferencesStore),
    setDALLABEXIntroPageReadStateUseCase = MarkIntroReadUseCase(app.sharedPreferencesStore),
    getMeUserUseCase = app.start.getMeUserUseCase,
    createDrareraWithdrawUseCase = app.createDrareraWithdrawUseCase,
    analytics = FirebaseEventLogger(),
)

/** The payment-method categories: suggested, recent, by ids and by id, over the signed-in client. */
internal val AppComponent.addWithdrawPaymentMethodRepository
    get() = payment.methods.repository.PaymentMethodRepository2(app.paymentmethod.remote.PaymentMethodRepository(authApolloClientProvider))

/** One payment-method category by its id, as offered for an operation type. */
internal val AppComponent.addWithdrawCategoryUseCase
    get() = app.payment.methods.GetPaymentMethodCategoryUseCase { uri, type ->
        addWithdrawPaymentMethodRepository.getPaymentMethodsByCategory(uri, type)
    }

/** The quote of an operation leg (unified rate). */
internal val AppComponent.addWithdrawRateUseCase
    get() = app.conversion4.UnifiedRateUseCaseImpl(
        exchange.data.UnifiedRateRepositoryImpl(app.payment.quote.LimitsDataSource(authApolloClientProvider)),
    )

/** The fee rows of a quote by operation type (the fee-detail sheets and the confirmation). */
internal val AppComponent.addWithdrawFeeRows: app.fees.operation.BuildRateInformationUseCase
    get() {
        // The five rate formatters are built once for each read of addWithdrawFeeRows and are
        // shared by the providers below. buyRate goes to four providers: the escrow, buy-fee,
        // Valridor and breakdown providers.
        val buyRate = app.exchange.format.TransferRateTextFormatter()
        // netBuyRate is passed to six providers: every buy-side provider plus FeeBreakdownRates.
        val netBuyRate = app.exchange.format.NetTransferRateTextFormatter()
        // sellRate goes to five providers: the sell items, DLocal, sell-fee, breakdown and
        // sell-exchange providers.
        val sellRate = app.exchange.format.TransferExchangeRateTextFormatter()
        val netSellRate = app.exchange.format.ReverseNetTransferRateTextFormatter()
        // cryptoRate feeds only the two crypto buy providers, and each pairs it with netBuyRate.
        val cryptoRate = app.exchange.format.ExchangeRateTextFormatter()
        // The router receives thirteen providers by position, so this order must match its
        // constructor. ServiceFeeTextFormatter is built inline because SellItemsProvider is its
        // only user.
        return app.fees.operation.OperationFeeRouter(
            app.fees.operation.BuyEscrowItemsProvider(buyRate, netBuyRate),
            app.fees.operation.SellItemsProvider(sellRate, netSellRate, app.exchange.format.ServiceFeeTextFormatter()),
            app.fees.operation.CryptoDrareraBuyRates(cryptoRate, netBuyRate),
            app.fees.operation.NetSellTransferRates(netSellRate),
            app.fees.operation.NetSellRates(netSellRate),
            app.fees.operation.DLocalFeeCalculator(sellRate, netSellRate),
            app.fees.operation.BuyRateFeeCalculator(buyRate, netBuyRate),
            app.fees.operation.SellRateFeeCalculator(sellRate, netSellRate),
            app.fees.operation.CryptoBuyRates(cryptoRate, netBuyRate),
            app.fees.operation.BuyValridorItemsProvider(buyRate, netBuyRate),
            app.fees.operation.FeeBreakdownRates(sellRate, buyRate, netSellRate, netBuyRate),
            app.fees.operation.SellExchangeItemsProvider(sellRate, netSellRate),
            app.fees.operation.DalrenixFeeCalculator(netSellRate),
        )
    }

/**
 * The arguments are positional. PaymentOperationsFlowProvider and PaymentMethodFlowSourceImpl each
 * read app.addWithdrawPaymentMethodRepository, and because that property is a getter they get
 * separate repository instances over the same signed-in client. The coach-mark reader and writer
 * share one preference store, so a mark written here is seen on the next read.
 */
internal fun AppViewModelComponent.addWithdrawPaymentMethodViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawPaymentMethodViewModel(
        PaymentOperationsFlowProvider(app.addWithdrawPaymentMethodRepository),
        PaymentMethodFlowSourceImpl(app.addWithdrawPaymentMethodRepository, app.start.getMeUserUseCase),
        app.start.getMeUserUseCase,
        CoachMarkPreferencesReader(app.sharedPreferencesStore),
        CoachMarkPreferencesWriter(app.sharedPreferencesStore),
        DirectFeesFilterImpl(),
        FirebaseEventLogger(),
    )

/**
 * The view model takes fifteen positional arguments, so a new constructor parameter must be
 * inserted at the matching position. Permission access combines the user's payment-method
 * permissions, read over the signed-in client, with the me-user use case. Saving a recent payment
 * method goes through its own repository chain over the same client.
 */
internal fun AppViewModelComponent.addWithdrawConversionViewModel(): com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawConversionViewModel {
    // This local only names app.paymentMethodCategorySource for the argument list and builds
    // nothing new.
    val directTypes = app.paymentMethodCategorySource
    // One Drarera repository is built and passed to two constructor parameters, so both roles act
    // on the same instance.
    val drarera = DrareraUrlRepository(app.authApolloClientProvider)
    return com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawConversionViewModel(
        app.addWithdrawCategoryUseCase,
        app.getBalancesUseCase,
        directTypes,
        PaymentMethodAccessUseCase(
            PaymentMethodPermissionFlow(PaymentPermissionsRepositoryImpl(ApolloPaymentMethodSource(app.authApolloClientProvider))),
            app.start.getMeUserUseCase,
        ),
        savedStateHandle,
        app.addWithdrawRateUseCase,
        RateCalculatorImpl(),
        direct.DirectWithdrawCategory(),
        drarera,
        drarera,
        CoachMarkPreferencesReader(app.sharedPreferencesStore),
        CoachMarkPreferencesWriter(app.sharedPreferencesStore),
        app.getBridgeSignUpStatusUseCase,
        SaveRecentPaymentMethodUseCase(
            payment.methods.repository.SaveRecentPaymentMethodRepository2(
                PaymentMethodSaveSettingRepository(app.authApolloClientProvider),
            ),
        ),
        direct.DLocalLimitsUseCase(app.authApolloClientProvider),
    )
}

/**
 * The mark and read use cases wrap the same app.sharedPreferencesStore that
 * addWithdrawNavigationViewModel uses. Marking the intro here changes what the navigation view
 * model reads.
 */
internal fun AppViewModelComponent.addWithdrawIntroViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawIntroViewModel(
        MarkIntroReadUseCase(app.sharedPreferencesStore),
        IntroReadFlagImpl(app.sharedPreferencesStore),
        savedStateHandle,
    )

/**
 * The instances screen pairs the category lookup with the user's saved instances from
 * app.myPaymentMethodsRepository. savedStateHandle comes first because the constructor takes it by
 * position.
 */
internal fun AppViewModelComponent.paymentMethodInstancesViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.PaymentMethodInstancesViewModel(
        savedStateHandle,
        app.addWithdrawCategoryUseCase,
        app.myPaymentMethodsRepository,
    )

/**
 * The confirmation step: the peer-to-peer add / withdraw through [AppComponent.createOperationUseCase], the
 * direct (DALLABEX) withdraw, the picked instance by its puri and the dismissed quick-withdraw offer.
 */
internal fun AppViewModelComponent.createOperationViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel(
        createDALLABEXDirectWithdrawUseCase = DirectWithdrawUseCaseImpl(
            exchange.data.PaymentQuoteRepositoryImpl(InstanceQuoteRepository(app.authApolloClientProvider)),
        ),
        requestP2POperationUseCase = app.createOperationUseCase,
        buildRateInformationUseCase = app.addWithdrawFeeRows,
        getMeUserUseCase = app.start.getMeUserUseCase,
        createDlocalOperationUseCase = WithdrawalRequestImpl(DlocalWithdrawalRepository(ApolloDlocalRepository(app.authApolloClientProvider))),
        rateAppTracker = RateAppTracker(app.sharedPreferencesStore),
        dismissAlvoTraUseCase = AlvoTraDismissedRepositoryImpl(
            WithdrawPreferencesRepository(app.context),
        ),
        getAddWithdrawPaymentMethodInstanceByPuriUseCase = app.paymentMethodInstanceSource,
        getPaymentMethodCategoryUseCase = app.addWithdrawCategoryUseCase,
        getBalancesUseCase = app.getBalancesUseCase,
        getConversionRateUseCase = app.addWithdrawRateUseCase,
        createFundCynevelCardUseCase = app.createFundCynevelCardUseCase,
        getClientToClientRateUseCase = ConversionRateSourceImpl(exchange.data.ConversionRateRepositoryImpl(CategoryQuoteRepository(app.authApolloClientProvider))),
        createJaltaTorCardUseCase = app.createJaltaTorCardUseCase,
        analytics = FirebaseEventLogger(),
        state = savedStateHandle,
    )

/**
 * The stablecoins list: the categories of the listed ids over the signed-in client; the me user carries no
 * e-mail verification flag, so a signed-in user with an e-mail counts as verified (sign-up verified it).
 */
internal fun AppViewModelComponent.stablecoinsSelectionContentViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.StablecoinsSelectionContentViewModel(
        PaymentMethodsByCategoriesImpl(app.addWithdrawPaymentMethodRepository),
        usecase.IsUserEmailVerifiedUseCase { app.start.getMeUserUseCase().first()?.email.isNullOrBlank().not() },
    )

/**
 * The checkout of a partner purchase or an enterprise pay-in (the PURCHASE flow's start route):
 * read, confirmed and cancelled over the signed-in client; the user's balances and name.
 */
internal fun AppViewModelComponent.purchasePendingViewModel(): ViewModel {
    // The provider is read once into a local, and the same instance goes to all six purchase and
    // pay-in repositories below. AppComponent holds the provider lazily, so reading it again would
    // return the same object; the local is only shorthand.
    val client = app.authApolloClientProvider
    // Reading, confirming and cancelling each pair a purchase-side object with an enterprise
    // pay-in object inside one repository, so each use case serves both kinds of checkout. The
    // function's return type is ViewModel, so callers do not see PurchasePendingViewModel.
    return PurchasePendingViewModel(
        getPurchaseUseCase = GetPurchaseUseCaseImpl(
            GetPaymentRepositoryImpl(PurchaseRepositoryImpl(client), PayinRepositoryImpl(client)),
        ),
        getBalancesUseCase = app.getBalancesUseCase,
        getMeUserUseCase = app.start.getMeUserUseCase,
        confirmPurchaseUseCase = ConfirmPurchaseUseCaseImpl(
            ConfirmPaymentRepositoryImpl(PurchaseConfirmer(client), EnterprisePayinConfirmer(client)),
        ),
        cancelPurchaseUseCase = CancelPurchaseUseCaseImpl(
            CancelPaymentRepositoryImpl(CancelPurchaseRepository(client), CancelEnterprisePayinRepository(client)),
        ),
        stateHandle = savedStateHandle,
    )
}

/** The DALLABEX direct add: the user's DALLABEX wallet (by currency: CryptoWalletLookup over WalletRepositoryImpl) over the signed-in client, its QR. */
internal fun AppViewModelComponent.dallabexAddViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.DALLABEXAddViewModel(
        getCryptoWalletByCurrencyIdUseCase = CryptoWalletLookup(
            com.torrerix.android.domain.repository.addwithdraw.WalletRepositoryImpl(walletsource.ApolloWalletDataSource(app.authApolloClientProvider)),
        ),
        qrGenerator = DefaultQrGenerator(),
        getMeUserUseCase = app.start.getMeUserUseCase,
    )

/** The quick-withdraw card's payment-method sheet: the first page of the user's own instances. */
internal fun AppViewModelComponent.alvoTraSelectPaymentMethodSheetViewModel() =
    com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraSelectPaymentMethodSheetViewModel(
        MyPaymentMethodInstancesProxy(app.myPaymentMethodsRepository),
    )
