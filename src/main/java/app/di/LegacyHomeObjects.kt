package app.di

import app.network.apollo.ApolloTransactionRepositoryImpl
import com.torrerix.android.data.repository.account.AccountInfoRepository
import com.torrerix.android.data.repository.operations.ClosedOperationsRepository
import com.torrerix.android.data.repository.operations.InProgressOperationsRepository
import com.torrerix.android.presentation.viewmodel.home.HomeViewModel

/** The legacy home's operations tab's view model: its operations through the signed-in operations source. */
internal fun AppViewModelComponent.legacyHomeViewModel() = HomeViewModel(
    AccountInfoRepository(),
    InProgressOperationsRepository(ApolloTransactionRepositoryImpl(app.authApolloClientProvider)),
    ClosedOperationsRepository(ApolloTransactionRepositoryImpl(app.authApolloClientProvider)),
)
