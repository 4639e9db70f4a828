package valridor

import app.payment3.Balance
import app.payment3.MakeValridorDirectAddOperationResult

/** The available balance of the user's connected Valridor account in [currency]; fails with AccountNotConnectedException when none is connected. */
interface GetValridorAccountBalanceUseCase {
    suspend operator fun invoke(currency: String): Balance
}

/** Adds [amount] dollars to the wallet from the connected Valridor account. */
interface MakeValridorDirectAddOperationUseCase {
    suspend operator fun invoke(amount: String): MakeValridorDirectAddOperationResult
}

/** The Valridor page where the user connects an account (it comes back with a code). */
interface GetValridorConnectionLinkUseCase {
    suspend operator fun invoke(): String
}

/** Connects the Valridor account that the connection page answered [code] for. */
interface ConnectValridorAccountUseCase {
    suspend operator fun invoke(code: String)
}
