package datasource

import app.payment3.Account
import app.payment3.Balance
import app.payment3.MakeValridorDirectAddOperationResult
import kotlinx.coroutines.flow.Flow

/**
 * The connected Valridor account on the backend: its balance in a currency, a direct add from it,
 * connecting it with the
 * code its page answers, and the page's link. `app.valridor.AccountFieldValidator` is its Java form under other names.
 */
interface PayoneerDataSource {
    fun getAccountBalance(currency: String): Flow<Balance>

    fun makeDirectAdd(sourceAmount: String): Flow<MakeValridorDirectAddOperationResult>

    fun getConnectAccount(code: String): Flow<Account>

    fun getCreateRegistrationLink(): Flow<String>
}
