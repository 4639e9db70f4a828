package datasource

import kotlinx.coroutines.flow.Flow
import model.Balance

/** The remote source of the signed-in user's balances (one per currency of the ledger account). */
interface DataSource {
    fun balances(): Flow<List<Balance>>
}
