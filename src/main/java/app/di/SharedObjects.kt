package app.di

import app.apollo2.ApolloRepository
import app.firstlogin.FirstLoginTracker
import app.firstlogin.FirstLoginTrackerImpl
import app.firstoperation.FirstOperationDataUseCase
import app.usage.source.UsageDataSource
import app.usage2.UsageFlowRepository
import com.torrerix.android.domain.usecases.leanplum.LeanplumEventTracker

/**
 * The first-login event of the home: the user's first activities (`ApolloRepository`, the
 * AnalyticsActivity query) through the first-usage repository and use case; a first log-in from
 * Android within the minute goes to Leanplum.
 */
internal fun AppViewModelComponent.firstLoginTracker(): FirstLoginTracker {
    val activities = ApolloRepository(app.authApolloClientProvider)
    val usage = object : UsageDataSource {
        override fun observeFirstOperationUsage() = activities.activities
    }
    return FirstLoginTrackerImpl(FirstOperationDataUseCase(UsageFlowRepository(usage)), LeanplumEventTracker())
}

/**
 * The first completed operation of a user (its feedback screens hand it on): Branch's and Leanplum's
 * first-transaction events, once, over the same first-activities query as the first log-in.
 */
internal val AppComponent.firstOperationTracker: app.firstoperation.TransactionRequester
    get() {
        val activities = ApolloRepository(authApolloClientProvider)
        val usage = object : UsageDataSource {
            override fun observeFirstOperationUsage() = activities.activities
        }
        return app.firstoperation.FirstOperationTracker(
            FirstOperationDataUseCase(UsageFlowRepository(usage)),
            app.analytics3.EventTracker(context),
            LeanplumEventTracker(),
            start.getMeUserUseCase,
            sharedPreferencesStore,
        )
    }
