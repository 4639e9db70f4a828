package app.di

import app.analytics7.FirebaseEventLogger
import app.conversion4.ConversionFlowUseCaseImpl
import app.conversion4.RateCalculatorImpl
import app.di4.DatabaseModule
import app.functions2.ConversionOperationUpdaterImpl
import app.functions2.GetConversionOperationFlow
import app.money.MinMaxDescriptionUseCase
import app.money.ValidateMinMaxAmountUseCase
import app.network4.CdnServiceFactory
import app.operation.repository.LocalConversionOperationRepository
import app.payment.methods.DirectFeesFilterImpl
import app.payment.methods.PaymentMethodUriResolverImpl
import app.payment.operation.PaymentMethodFlowSourceImpl
import com.torrerix.android.domain.repository.rates.RatesRepositoryImpl
import com.torrerix.android.features.conversion.presentation.viewmodel.SecondConversionNavigationViewModel
import database.ConversionOperationRepositoryImpl
import kotlinx.coroutines.flow.map

/**
 * The conversion part's objects: the rates repository over the rate files of the app's CDN, and the
 * conversions stored on the device (Room) whose second operation is still to come.
 */
internal val AppComponent.ratesRepository get() = RatesRepositoryImpl(CdnServiceFactory.createCdnService(context))

internal val AppComponent.conversionOperationRepository
    get() = LocalConversionOperationRepository(ConversionOperationRepositoryImpl(DatabaseModule.provideFirstDao(start.database)))

internal fun AppViewModelComponent.secondConversionNavigationViewModel() = SecondConversionNavigationViewModel(
    GetConversionOperationFlow(app.conversionOperationRepository, app.start.getMeUserUseCase),
    ConversionOperationUpdaterImpl(app.conversionOperationRepository),
    app.start.getMeUserUseCase,
)

/** The from/to selection of a conversion: the featured payment methods of each side, as add/withdraw's payment-method step reads them. */
internal fun AppViewModelComponent.fromToSelectConversionScreenViewModel() =
    com.torrerix.android.features.conversion.presentation.viewmodel.FromToSelectConversionScreenViewModel(
        PaymentMethodFlowSourceImpl(app.addWithdrawPaymentMethodRepository, app.start.getMeUserUseCase),
        DirectFeesFilterImpl(),
        app.start.getMeUserUseCase,
        FirebaseEventLogger(),
    )

/** The rate step of a conversion: both legs quoted through the unified rate (source to USD, USD to destination). */
internal fun AppViewModelComponent.fromToRateConversionViewModel(): com.torrerix.android.features.conversion.presentation.viewmodel.FromToRateConversionViewModel {
    val directTypes = operations.CategoryDirectOperationTypes(app.addWithdrawCategoryUseCase)
    val describeMinMax = MinMaxDescriptionUseCase()
    return com.torrerix.android.features.conversion.presentation.viewmodel.FromToRateConversionViewModel(
        RateCalculatorImpl(),
        app.addWithdrawCategoryUseCase,
        directTypes,
        app.paymentMethodCategorySource,
        direct.DirectWithdrawCategory(),
        describeMinMax,
        ValidateMinMaxAmountUseCase(describeMinMax),
        ConversionFlowUseCaseImpl(app.conversionRateUseCase),
        FirebaseEventLogger(),
        savedStateHandle,
    )
}

/** The accounts step of a conversion: the user's accounts of each leg's payment-method category. */
internal fun AppViewModelComponent.conversionInstancesViewModel() =
    com.torrerix.android.features.conversion.presentation.viewmodel.ConversionInstancesViewModel(
        app.addWithdrawCategoryUseCase,
        app.paymentMethodInstanceProvider,
        savedStateHandle,
    )

/**
 * The create-operation step of a conversion: both accounts and both legs' quotes, then the first leg created as
 * add/withdraw's peer-to-peer operation (the wallet's dollars against the account's currency) and the conversion
 * kept on the device for its second leg.
 */
internal fun AppViewModelComponent.conversionCreateOperationViewModel() =
    com.torrerix.android.features.conversion.presentation.viewmodel.ConversionCreateOperationViewModel(
        PaymentMethodUriResolverImpl(app.myPaymentMethodsRepository),
        app.conversionRateUseCase,
        app.addWithdrawFeeRows,
        app.operationCreator,
        app.start.getMeUserUseCase,
        conversionhistory.SaveConversionOperationUseCase(app.conversionOperationRepository),
        FirebaseEventLogger(),
        savedStateHandle,
    )

/** The rate step's fee-details sheet: both legs' fee rows from add/withdraw's fee-row builder. */
internal fun AppViewModelComponent.feeDetailsConversionBottomSheetViewModel() =
    com.torrerix.android.features.conversion.presentation.viewmodel.FeeDetailsConversionBottomSheetViewModel(app.addWithdrawFeeRows)
