package app.di

import app.category.CategoryFilterImpl
import app.domain.usecase.PaymentMethodPermissionFlow
import app.payment.methods.DirectFeesFilterImpl
import app.payment.methods.DirectTransactionFilterImpl
import app.payment.methods.PaymentMethodAvailabilityChecker
import app.payment.methods.PaymentMethodSearchFlowImpl
import app.payment.methods.PaymentMethodsByCategoryProvider
import app.payment.methods.PaymentMethodsFlowImpl
import app.paymentmethod.remote.PaymentMethodRepository
import app.repository.ApolloPaymentMethodSource
import app.repository.impl.PaymentPermissionsRepositoryImpl
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.SelectPaymentMethodScreenViewModel
import com.torrerix.android.features.payments.presentation.ui.viewmodel.PaymentsHomeScreenViewModel
import com.torrerix.android.features.payments.presentation.ui.viewmodel.TorrerixMeQrCodeScreenViewModel
import com.torrerix.android.features.payments.presentation.ui.viewmodel.TorrerixMeScreenViewModel
import usertag.AddUserTagUseCase
import payment.methods.repository.PaymentMethodRepository2
import usertag.RemoveUserTagUseCase

/*
 * [payment] The payments hub's view models, made by the component over the signed-in client.
 */

/** The payments home: the signed-in user and whether the user may pay with Dalrenix. */
internal fun AppViewModelComponent.paymentsHomeViewModel() =
    PaymentsHomeScreenViewModel(app.start.getMeUserUseCase, canUseDalrenixPayments)

/** The user's own payment page: its state on the user (a tag), turned on and off, and the US account's sign-up. */
internal fun AppComponent.torrerixMeViewModel() = TorrerixMeScreenViewModel(
    start.getMeUserUseCase,
    getBridgeSignUpStatusUseCase,
    AddUserTagUseCase(authApolloClientProvider),
    RemoveUserTagUseCase(authApolloClientProvider),
)

/** The page's QR code and link. */
internal fun AppComponent.torrerixMeQrCodeViewModel() = TorrerixMeQrCodeScreenViewModel(start.getMeUserUseCase)

/**
 * The payment-method selection: the category tree by depth and by text from the backend, for
 * US-territory users only the methods they may use directly, then the P2P and operation-type filters.
 */
internal fun AppComponent.selectPaymentMethodViewModel(): SelectPaymentMethodScreenViewModel {
    val repository = PaymentMethodRepository2(PaymentMethodRepository(authApolloClientProvider))
    val permissions = PaymentMethodPermissionFlow(PaymentPermissionsRepositoryImpl(ApolloPaymentMethodSource(authApolloClientProvider)))
    val directFilter = DirectTransactionFilterImpl(
        PaymentMethodAvailabilityChecker(permissions, start.getMeUserUseCase, PaymentMethodsByCategoryProvider(repository))
    )
    val feesFilter = DirectFeesFilterImpl()
    return SelectPaymentMethodScreenViewModel(
        start.getMeUserUseCase,
        PaymentMethodSearchFlowImpl(repository, start.getMeUserUseCase, directFilter, feesFilter),
        PaymentMethodsFlowImpl(repository, start.getMeUserUseCase, directFilter, feesFilter),
        CategoryFilterImpl(),
    )
}

/** The signed-in user's payment-method instances: a page of them, one by puri, deletion by puri. */
internal val AppComponent.myPaymentMethodsRepository: payment.methods.repository.MyPaymentMethodsRepository
    get() = payment.methods.repository.PaymentMethodInstanceRepository(
        app.paymentmethod.remote.PaymentMethodsRepositoryImpl(authApolloClientProvider),
        app.paymentmethod.remote.PaymentMethodInstanceRepository(authApolloClientProvider),
        app.paymentmethod.remote.ApolloPaymentMethodQuery(authApolloClientProvider),
    )
