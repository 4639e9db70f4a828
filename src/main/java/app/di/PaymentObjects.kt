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
 * The payments hub's view models, made by the component over the signed-in client.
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

/** The user's payment methods: the list (all enabled instances) and deleting one by its puri. */
internal fun AppComponent.paymentMethodScreenViewModel() =
    com.torrerix.android.features.paymentmethod.presentation.viewmodel.PaymentMethodScreenViewModel(
        app.payment.methods.MyPaymentMethodInstancesProxy(myPaymentMethodsRepository),
        app.payment.methods.PaymentMethodByUriUseCaseImpl(myPaymentMethodsRepository),
    )

/** Saves instances: new ones from a filled form (or kept by an outside provider), edits; reads a category's form. */
internal val AppComponent.configurePaymentMethodRepository: payment.methods.repository.ConfigurePaymentMethodRepository
    get() = payment.methods.repository.PaymentMethodConfigRepository(
        app.paymentmethod.remote.PaymentMethodCategoryRepository(authApolloClientProvider),
        app.paymentmethod.remote.PaymentMethodRemoteSource(authApolloClientProvider),
        app.paymentmethod.remote.ApolloPaymentInstanceQuery(authApolloClientProvider),
    )

/** The edit screen of one instance (its puri and whether it may be deleted come as navigation arguments). */
internal fun AppComponent.editPaymentMethodScreenViewModel(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.features.paymentmethod.presentation.viewmodel.EditPaymentMethodScreenViewModel(
        savedStateHandle,
        app.payment.methods.MyPaymentMethodInstancesProxy(myPaymentMethodsRepository),
        app.payment.methods.UpdatePaymentMethodInstanceUseCaseImpl(configurePaymentMethodRepository),
    )

/**
 * A new instance's form: the category's form from its schema (its parent's bank choice, the banks), a
 * country's states, the signed-in user, and saving it (transient instances are kept on the device).
 */
internal fun AppComponent.createNewPaymentMethodConfigurationViewModel() =
    com.torrerix.android.features.paymentmethod.presentation.viewmodel.CreateNewPaymentMethodConfigurationScreenViewModel(
        paymentMethodCategoryForm,
        app.payment.methods.StatesByCountryUseCase(
            payment.methods.repository.StatesRepository2(app.paymentmethod.remote.CountryDataRepository(authApolloClientProvider)),
        ),
        start.getMeUserUseCase,
        externalPaymentMethodUseCase,
    )

/**
 * The configuration step of a category or of an instance that needs an update (its arguments come with the route):
 * the same form, the field rules, saving a new instance or updating the given one.
 */
internal fun AppComponent.configurePaymentMethodViewModel(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.features.paymentmethod.presentation.viewmodel.ConfigurePaymentMethodViewModel(
        paymentMethodCategoryForm,
        start.getMeUserUseCase,
        app.payment.methods.StatesByCountryUseCase(
            payment.methods.repository.StatesRepository2(app.paymentmethod.remote.CountryDataRepository(authApolloClientProvider)),
        ),
        app.payment.methods.PaymentMethodFieldResolver(),
        externalPaymentMethodUseCase,
        app.payment.methods.UpdatePaymentMethodInstanceUseCaseImpl(configurePaymentMethodRepository),
        savedStateHandle,
    )

private val AppComponent.paymentMethodCategoryForm: app.payment.methods.PaymentMethodCategoryForm
    get() = app.payment.methods.PaymentMethodCategoryFormProvider(
            app.payment.methods.PaymentMethodFormFlow(
                configurePaymentMethodRepository,
                app.payment.methods.LazyBankEligibility(),
                paymentMethodFormRepository,
                app.payment.methods.PaymentMethodFormLoaderImpl(paymentMethodFormRepository),
            ),
        )

private val AppComponent.externalPaymentMethodUseCase: app.payment.methods.ExternalPaymentMethodUseCase
    get() = app.payment.methods.ExternalPaymentMethodUseCaseImpl(
            configurePaymentMethodRepository,
            paymentMethodInstanceCategoryRepository,
        )

/** A category with the user's instances of it, and the instances kept on this device (transient ones). */
private val AppComponent.paymentMethodInstanceCategoryRepository: payment.methods.repository.PaymentMethodInstanceCategoryRepository
    get() = payment.methods.repository.PaymentMethodInstanceCategoryRepository2(
        app.paymentmethod.remote.PaymentMethodCategoryRepository(authApolloClientProvider),
        com.torrerix.android.features.paymentmethod.data.datasource.local.LocalTransientPaymentMethodInstanceDataSourceImpl(
            context, kotlinx.coroutines.Dispatchers.IO,
        ),
    )

/** The add flow's picked instance: looked up by its puri among its category's instances and the device's. */
internal val AppComponent.paymentMethodInstanceSource: app.payment.operation.PaymentMethodInstanceSource
    get() = app.payment.operation.PaymentMethodInstanceSourceImpl(paymentMethodInstanceCategoryRepository)

/**
 * The conversion's accounts step: a category's instances (the most it allows, its latest form's fields, the bank's
 * name where the form picks the bank from a list), the direct-withdraw ones only when asked for.
 */
internal val AppComponent.paymentMethodInstanceProvider: methods.PaymentMethodInstanceProvider
    get() = app.payment.methods.PaymentMethodInstanceProviderImpl(
        paymentMethodInstanceCategoryRepository,
        app.payment.methods.LazyBankEligibility(),
        paymentMethodFormRepository,
    )

private val AppComponent.paymentMethodFormRepository
    get() = payment.methods.repository.PaymentMethodCategoryRepository(
        app.paymentmethod.remote.PaymentCategoryRepository(authApolloClientProvider),
        app.paymentmethod.remote.CacheFirstPaymentMethodRepository(authApolloClientProvider),
    )

/**
 * Creates an operation of the type asked for ([app.payment.operation.OperationCreatorImpl]): a peer-to-peer add or
 * withdraw, a dLocal direct sell, a direct (DALLABEX) withdraw, the Cynevel and JaltaTor card fundings.
 */
internal val AppComponent.operationCreator: app.payment.operation.OperationCreator
    get() = app.payment.operation.OperationCreatorImpl(
        createOperationUseCase,
        app.requests.WithdrawalRequestImpl(data.payment.PaymentRepository(payment2.ApolloPaymentRepository(authApolloClientProvider))),
        app.payment.operation.DirectWithdrawUseCaseImpl(
            exchange.data.PaymentQuoteRepositoryImpl(app.payment.quote.InstanceQuoteRepository(authApolloClientProvider)),
        ),
        createFundCynevelCardUseCase,
        createJaltaTorCardUseCase,
    )

/**
 * The direct operation types a category offers an add or a withdraw, from the user's permissions for it and the
 * category ([app.payment.operation.PaymentMethodCategorySourceImpl]); the rate steps call it as
 * `GetAvailableDirectOperationTypesUseCase`.
 */
internal val AppComponent.paymentMethodCategorySource: app.payment.operation.PaymentMethodCategorySource
    get() = app.payment.operation.PaymentMethodCategorySourceImpl(
        PaymentMethodPermissionFlow(PaymentPermissionsRepositoryImpl(ApolloPaymentMethodSource(authApolloClientProvider))),
        start.getMeUserUseCase,
        addWithdrawCategoryUseCase,
        kotlinx.coroutines.Dispatchers.Default,
    )
