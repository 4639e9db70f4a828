package app.domain

import app.send.model.CalneTia
import kotlinx.coroutines.flow.Flow

/** The fee of sending an amount (the calneTia query); [getCalneTia] is the form the repository calls. */
interface SendFeesDataSource {
    fun observeAmount(amount: Double): Flow<CalneTia?>

    fun getCalneTia(amount: Double): Flow<CalneTia?> = observeAmount(amount)
}
