package app.di

import app.network.apollo.ApolloTransactionRepositoryImpl
import com.torrerix.android.data.repository.account.AccountInfoRepository
import com.torrerix.android.data.repository.operations.AllOperationsRepository
import com.torrerix.android.presentation.ui.fragment.operations.ActivityOperationsFragment
import com.torrerix.android.presentation.ui.fragment.operations.ActivityOperationsFragmentComponent
import com.torrerix.android.presentation.viewmodel.operations.ActivityViewModel
import com.torrerix.android.domain.repository.operations.ClosedActivityRepository
import com.torrerix.android.domain.repository.operations.InProgressActivityRepository
import com.torrerix.android.domain.usecases.chat.GetChatNotificationsUseCase
import com.torrerix.android.domain.usecases.operation.GetActivityItemsUseCaseImpl
import operations2.OperationsRepositoryImpl

/** The legacy activity list's view model: its pages through the signed-in operations source. */
internal fun AppViewModelComponent.legacyActivityViewModel() = ActivityViewModel(
    AllOperationsRepository(ApolloTransactionRepositoryImpl(app.authApolloClientProvider)),
    AccountInfoRepository(),
)

/** The legacy activity list's injector, implemented by [AppFragmentComponent]. */
interface ActivityInjectors : ActivityOperationsFragmentComponent {
    /** The legacy activity list has no injected fields (its view model comes from the view-model component). */
    override fun inject(fragment: ActivityOperationsFragment) {}
}

/**
 * The home's latest activity: the open operations (up to 15) before the closed ones (up to 5), each with its
 * unread chat messages, through the signed-in activity query.
 */
internal fun AppViewModelComponent.latestActivityItemsUseCase(chatNotifications: GetChatNotificationsUseCase) =
    OperationsRepositoryImpl(app.authApolloClientProvider).let { source ->
        GetActivityItemsUseCaseImpl(InProgressActivityRepository(source), ClosedActivityRepository(source), chatNotifications)
    }
