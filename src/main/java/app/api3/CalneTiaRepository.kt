package app.api3

import app.send.model.CalneTia
import kotlinx.coroutines.flow.Flow

/** The fee of sending an amount; [fetchAmount] is the form the fee interactor and use case call. */
interface CalneTiaRepository : AmountFetcher {
    fun getCalneTia(amount: Double): Flow<CalneTia?>

    override fun fetchAmount(amount: Double): Flow<CalneTia?> = getCalneTia(amount)
}
