package app.di

import activity.paging.ActivityPagerRepository
import activity.paging.ActivityPagingSourceFactory
import activity.paging.PagingRepository
import app.activity2.ActivityRepositoryAdapter
import app.network6.ApolloQueryRepository

/*
 * The activity history's objects, made by the component: the pager keeps the list's filter, so
 * each view model gets its own, over the signed-in client.
 */

/** A new activity pager: GetActivityItems pages through the signed-in Apollo client. */
internal fun AppComponent.activityItemPager(): PagingRepository =
    ActivityPagerRepository(ActivityPagingSourceFactory(ActivityRepositoryAdapter(ApolloQueryRepository(authApolloClientProvider))))


/** The history filters' view model: the filterable operation types and the payment-method categories by id. */
internal fun AppComponent.activityFiltersScreenViewModel(handle: androidx.lifecycle.SavedStateHandle) =
    com.torrerix.android.features.activity.presentation.viewmodel.ActivityFiltersScreenViewModel(
        app.pdf.DefaultTransactionTypes(), addWithdrawCategoryUseCase, handle,
    )
