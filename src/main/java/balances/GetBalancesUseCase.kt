package balances

import app.model.Balance
import datasource.BalancesLocalDataSource
import datasource.DataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * The signed-in user's balances. [refresh] reads them from the backend (and keeps them on the
 * device); without it the balances kept on the device are given when there are any, else the
 * backend is read.
 */
class GetBalancesUseCase(
    private val remote: DataSource,
    private val local: BalancesLocalDataSource,
) {
    operator fun invoke(refresh: Boolean = false): Flow<List<Balance>> = flow {
        val stored = if (refresh) null else local.getBalances().first()
        if (stored != null) {
            emit(stored)
        } else {
            emitAll(remote.balances().onEach { local.saveBalances(it) })
        }
    }

    fun execute(refresh: Boolean = false): Flow<List<Balance>> = invoke(refresh)

    fun getBalances(refresh: Boolean = false): Flow<List<Balance>> = invoke(refresh)
}
