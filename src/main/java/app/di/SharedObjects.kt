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
 * Android within the minute goes to Leanplum (a stand-in here).
 */
internal fun AppViewModelComponent.firstLoginTracker(): FirstLoginTracker {
    val activities = ApolloRepository(app.authApolloClientProvider)
    val usage = object : UsageDataSource {
        override fun observeFirstOperationUsage() = activities.activities
    }
    return FirstLoginTrackerImpl(FirstOperationDataUseCase(UsageFlowRepository(usage)), LeanplumEventTracker())
}
