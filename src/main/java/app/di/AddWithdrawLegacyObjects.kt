package app.di

import app.brinovel.GetValridorAccountBalance
import app.brinovel.GetValridorAccountDetails
import app.brinovel.GetValridorStatus
import app.brinovel.WithdrawValridorFunds
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel
import valridor.ValridorRepository

/*
 * The Valridor direct add's objects (the amount step's VALRIDOR_DIRECT_ADD bar): its view model over the
 * connected account's use cases, all on the Valridor repository over the signed-in Apollo client.
 */

internal fun AppViewModelComponent.tabValridorDirectAddViewModel(): TabValridorDirectAddViewModel {
    val valridor = ValridorRepository(app.authApolloClientProvider)
    val balance = GetValridorAccountBalance(valridor)
    return TabValridorDirectAddViewModel(
        getMeUserUseCase = app.start.getMeUserUseCase,
        getValridorConnectionLinkUseCase = GetValridorStatus(valridor),
        connectValridorAccountUseCase = GetValridorAccountDetails(valridor),
        getValridorAccountBalanceUseCase = balance,
        makeValridorDirectAddOperationUseCase = WithdrawValridorFunds(valridor, balance),
    )
}
