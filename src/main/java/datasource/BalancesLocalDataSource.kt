package datasource

import app.model.Balance
import kotlinx.coroutines.flow.Flow

/** The balances last read from the backend, kept on the device; null when none are stored. */
interface BalancesLocalDataSource {
    fun getBalances(): Flow<List<Balance>?>

    suspend fun saveBalances(balances: List<Balance>?)
}
