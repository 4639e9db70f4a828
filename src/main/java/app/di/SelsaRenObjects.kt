/*
 * Builds the SelsaRen tab's view models and the repositories behind them as extensions on
 * AppComponent. Every `get()` property and factory function constructs a new object graph on each
 * access, so nothing here is cached. Objects are shared only where one call binds a value with
 * `let` or a local `val` and passes it on. The view models that take a SavedStateHandle expect the
 * caller to supply it. Most chains end in `authApolloClientProvider`. The tab's flags end in
 * `OnboardingPreferences` over the component's context.
 */
package app.di

import app.analytics7.FirebaseEventLogger
import app.function.BuySellAmountsUseCase
import app.function.BuySellDispatchUseCase
import app.function.RateDisplayUseCase
import app.function.SenderReceiverAmountsUseCase
import app.network.apollo.ApolloItemUpdaterImpl
import app.network.apollo.ApolloOperationRepositoryImpl
import app.network.apollo.ApolloPeerTransferRepositoryImpl
import app.network.apollo.ApolloTransactionRepositoryImpl
import app.onboarding.OnboardingPreferences
import com.torrerix.android.domain.repository.operations.selsaren.AcceptOperationRepository
import com.torrerix.android.domain.repository.operations.selsaren.AvailableOperationsRepositoryImpl
import com.torrerix.android.domain.repository.operations.selsaren.FilterInfoRepositoryImpl
import com.torrerix.android.domain.repository.operations.selsaren.PeerTransferOnboardingRepository2
import com.torrerix.android.domain.repository.operations.selsaren.SelsaRenOperationsRepositoryImpl
import com.torrerix.android.domain.usecases.chat.GetChatNotificationsUseCaseImpl
import com.torrerix.android.domain.usecases.operation.AcceptOperationUseCaseImpl
import com.torrerix.android.domain.usecases.operation.GetAvailableOperationsUseCaseImpl
import com.torrerix.android.domain.usecases.operation.GetPaginatedSelsaRenPageUseCaseImpl
import com.torrerix.android.domain.usecases.operation.GetPaginatedSelsaRenUseCaseImpl
import com.torrerix.android.domain.usecases.operation.UnmatchOperationUseCaseImpl
import com.torrerix.android.domain.usecases.selsaren.GetSelsaRenFilterInfo
import com.torrerix.android.domain.usecases.selsaren.IsFirstTimeAcceptOperation
import com.torrerix.android.domain.usecases.selsaren.IsFirstTimeHideOperation
import com.torrerix.android.domain.usecases.selsaren.IsOnboardingCompleted
import com.torrerix.android.domain.usecases.selsaren.SetFirstTimeHideOperation
import com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenViewModel
import kotlinx.coroutines.flow.emptyFlow
import operations2.SelsaRenOperationsPagingSourceFactory

/*
 * SelsaRen's objects: the offers, the taken and closed pages and the accept over the signed-in
 * client, the user's filter from the server, the tab's flags in the app's data store.
 */

internal val AppComponent.selsaRenFlags get() = PeerTransferOnboardingRepository2(OnboardingPreferences(context))

/**
 * Each access creates a new repository. In selsaRenViewModel the available-operations use case and
 * the unmatch use case therefore each get their own instance over their own
 * ApolloOperationRepositoryImpl.
 */
internal val AppComponent.availableOperationsRepository get() = AvailableOperationsRepositoryImpl(ApolloOperationRepositoryImpl(authApolloClientProvider))

/**
 * Within one access, `let` passes a single ApolloTransactionRepositoryImpl both to the
 * paging-source factory and to the repository itself, so pages and direct calls go through the
 * same instance. Separate accesses still produce separate pairs.
 */
internal val AppComponent.selsaRenOperationsRepository get() = ApolloTransactionRepositoryImpl(authApolloClientProvider)
    .let { SelsaRenOperationsRepositoryImpl(SelsaRenOperationsPagingSourceFactory(it), it) }

/**
 * Wires the tab's view model from fresh chains. `selsaRenFlags` is read five times here, giving
 * five separate flag repositories: one for the onboarding check, one for the accept use case, and
 * one each for the two hide-flag use cases and the first-accept check. The taken and historic
 * pages each get their own repository from two accesses of selsaRenOperationsRepository. The
 * amounts use case nests three layers: SenderReceiverAmountsUseCase over BuySellDispatchUseCase
 * over BuySellAmountsUseCase.
 */
internal fun AppComponent.selsaRenViewModel() = SelsaRenViewModel(
    getAvailableOperationsUseCase = GetAvailableOperationsUseCaseImpl(
        availableOperationsRepository,
        GetSelsaRenFilterInfo(FilterInfoRepositoryImpl(ApolloPeerTransferRepositoryImpl(authApolloClientProvider))),
    ),
    getTakenOperationsUseCase = GetPaginatedSelsaRenPageUseCaseImpl(selsaRenOperationsRepository),
    getHistoricSelsaRenUseCase = GetPaginatedSelsaRenUseCaseImpl(selsaRenOperationsRepository),
    shouldShowSelsaRenOnboardingUseCase = IsOnboardingCompleted(selsaRenFlags),
    getIncomeAndOutcomeAmountsUseCase = SenderReceiverAmountsUseCase(BuySellDispatchUseCase(BuySellAmountsUseCase())),
    getOperationConversionRateUseCase = RateDisplayUseCase(),
    acceptOperationUseCase = AcceptOperationUseCaseImpl(
        AcceptOperationRepository(ApolloItemUpdaterImpl(authApolloClientProvider)), selsaRenFlags, start.getMeUserUseCase,
    ),
    isFirstTimeAcceptOperationUseCase = IsFirstTimeAcceptOperation(selsaRenFlags),
    isFirstTimeHideOperationUseCase = IsFirstTimeHideOperation(selsaRenFlags),
    setFirstTimeHideOperationUseCase = SetFirstTimeHideOperation(selsaRenFlags),
    getChatNotificationsUseCase = GetChatNotificationsUseCaseImpl(chatNotificationsRepository),
    unmatchOperationUseCase = UnmatchOperationUseCaseImpl(availableOperationsRepository),
    torrerixAnalytics = FirebaseEventLogger(),
)

/** The tab's onboarding pages, shown until the user finishes them (the flags in the app's data store). */
internal fun AppComponent.selsaRenOnboardingViewModel() = com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenOnboardingViewModel(
    IsOnboardingCompleted(selsaRenFlags), IsFirstTimeAcceptOperation(selsaRenFlags),
    com.torrerix.android.domain.usecases.selsaren.SetOnboardingCompleted(selsaRenFlags),
)

/** The filter's stored criteria (read and written through the user's preferences) and the enabled countries. */
internal fun AppComponent.selsaRenFilterViewModel() = ApolloPeerTransferRepositoryImpl(authApolloClientProvider).let { remote ->
    com.torrerix.android.presentation.viewmodel.selsaren.filter.SelsaRenFilterViewModel(
        GetSelsaRenFilterInfo(FilterInfoRepositoryImpl(remote)), auth.enabledCountries,
        com.torrerix.android.domain.usecases.selsaren.UpdateSelsaRenFilter(FilterInfoRepositoryImpl(remote)),
    )
}

/**
 * The enabled countries come from `auth`, and a new ItemSearchUseCase is created per view model.
 * The SavedStateHandle is passed through unchanged, so the caller owns its contents.
 */
internal fun AppComponent.selsaRenFilterSelectCountryViewModel(handle: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.presentation.viewmodel.selsaren.filter.SelsaRenFilterSelectCountryViewModel(
        auth.enabledCountries, app.search.ItemSearchUseCase(), handle,
    )

/**
 * Builds its own FilterInfoRepositoryImpl and peer-transfer client repository. It does not share
 * the `remote` instance that selsaRenFilterViewModel binds, even when both screens are open.
 */
internal fun AppComponent.selsaRenFilterPaymentMethodViewModel() =
    com.torrerix.android.presentation.viewmodel.selsaren.filter.SelsaRenFilterPaymentMethodViewModel(
        com.torrerix.android.domain.usecases.selsaren.GetFilteredPaymentMethod(FilterInfoRepositoryImpl(ApolloPeerTransferRepositoryImpl(authApolloClientProvider))),
    )

/** The payment-method categories to filter by, by depth and by text, as the payment-method selection reads them. */
internal fun AppComponent.selectMultiplePaymentMethodsFilterViewModel(handle: androidx.lifecycle.SavedStateHandle): com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.SelectMultiplePaymentMethodsFilterViewModel {
    // A single repository instance for this call, reused by the availability checker's category
    // provider, the search flow and the list flow.
    val repository = payment.methods.repository.PaymentMethodRepository2(app.paymentmethod.remote.PaymentMethodRepository(authApolloClientProvider))
    // Permissions are read through their own repository and Apollo source. They are consumed only
    // by the availability checker below.
    val permissions = app.domain.usecase.PaymentMethodPermissionFlow(app.repository.impl.PaymentPermissionsRepositoryImpl(app.repository.ApolloPaymentMethodSource(authApolloClientProvider)))
    // The availability checker combines the permissions flow, the signed-in user and the
    // categories from `repository`. The resulting filter is handed to both flows, so search and
    // list apply the same availability rule.
    val directFilter = app.payment.methods.DirectTransactionFilterImpl(
        app.payment.methods.PaymentMethodAvailabilityChecker(permissions, start.getMeUserUseCase, app.payment.methods.PaymentMethodsByCategoryProvider(repository))
    )
    // Takes no dependencies. Like directFilter, this one instance is shared by the search flow and
    // the list flow.
    val feesFilter = app.payment.methods.DirectFeesFilterImpl()
    // The search flow and the list flow get identical arguments (repository, user, direct filter,
    // fees filter). They differ only in their own types. The handle is passed through last.
    return com.torrerix.android.features.paymentmethod.presentation.viewmodel.filter.SelectMultiplePaymentMethodsFilterViewModel(
        start.getMeUserUseCase,
        app.payment.methods.PaymentMethodSearchFlowImpl(repository, start.getMeUserUseCase, directFilter, feesFilter),
        app.payment.methods.PaymentMethodsFlowImpl(repository, start.getMeUserUseCase, directFilter, feesFilter),
        handle,
    )
}
