package app.di

import activity.paging.ActivityPagerRepository
import activity.paging.ActivityPagingSourceFactory
import activity.paging.PagingRepository
import app.activity2.ActivityRepositoryAdapter
import app.graphql.operations.MeQuery
import app.network6.ApolloQueryRepository
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.mappers.me.toMeUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The activity history's objects, made by the component: the pager keeps the list's filter, so
 * each view model gets its own, over the signed-in client.
 */

/** A new activity pager: GetActivityItems pages through the signed-in Apollo client. */
internal fun AppComponent.activityItemPager(): PagingRepository =
    ActivityPagerRepository(ActivityPagingSourceFactory(ActivityRepositoryAdapter(ApolloQueryRepository(authApolloClientProvider))))

/**
 * The signed-in user as the activity screens read it: the me query through the signed-in client
 * (the device-store sync, MeUserSyncUseCase, has no server source in the component yet).
 */
internal val AppComponent.activityMeUserUseCase: GetMeUserUseCase
    get() = object : GetMeUserUseCase {
        override fun invoke(shouldUpdateFromServer: Boolean): Flow<MeUser> =
            authApolloClientProvider.getClient().query(MeQuery()).toFlow()
                .map { response -> checkNotNull(response.dataAssertNoErrors.me.toMeUser()) { "Me user should not be null" } }
    }
