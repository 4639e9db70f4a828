package app.di

import app.addwithdraw.coachmark.CoachMarkPreferencesReader
import app.addwithdraw.coachmark.CoachMarkPreferencesWriter
import app.analytics7.FirebaseEventLogger
import app.conversion4.RateCalculatorImpl
import app.payment.methods.DirectFeesFilterImpl
import app.payment.methods.SaveRecentPaymentMethodUseCase
import app.payment.operation.PaymentMethodFlowSourceImpl
import app.payment.operation.PaymentOperationsFlowProvider
import app.paymentmethod.remote.PaymentMethodSaveSettingRepository
import app.drarera.DrareraWithdrawDataSource
import app.payment.operation.IntroReadFlagImpl
import app.payment.operation.MarkIntroReadUseCase
import app.payment4.DrareraWithdrawRepository
import app.velrovan.DrareraWithdrawUseCaseImpl
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawNavigationViewModel

/*
 * The add / withdraw flow's objects, made by the component: the stablecoins intro flag in the
 * app's preferences and the Drarera direct withdraw over the signed-in Apollo client.
 */

internal val AppComponent.createDrareraWithdrawUseCase
    get() = DrareraWithdrawUseCaseImpl(DrareraWithdrawRepository(DrareraWithdrawDataSource(authApolloClientProvider)))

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
        exchange.data.UnifiedRateRepositoryImpl(exchange.datasource.ApolloUnifiedRateDataSource(authApolloClientProvider)),
    )

/** The fee rows of a quote by operation type (the fee-detail sheets and the confirmation). */
internal val AppComponent.addWithdrawFeeRows: app.fees.operation.BuildRateInformationUseCase
    get() {
        val buyRate = app.exchange.format.TransferRateTextFormatter()
        val netBuyRate = app.exchange.format.NetTransferRateTextFormatter()
        val sellRate = app.exchange.format.TransferExchangeRateTextFormatter()
        val netSellRate = app.exchange.format.ReverseNetTransferRateTextFormatter()
        val cryptoRate = app.exchange.format.ExchangeRateTextFormatter()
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

internal fun AppViewModelComponent.addWithdrawConversionViewModel(): com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawConversionViewModel {
    val directTypes = operations.CategoryDirectOperationTypes(app.addWithdrawCategoryUseCase)
    val drarera = drarera.DrareraSignedUrlUseCase(app.authApolloClientProvider)
    return com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawConversionViewModel(
        app.addWithdrawCategoryUseCase,
        app.getBalancesUseCase,
        directTypes,
        directTypes,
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
