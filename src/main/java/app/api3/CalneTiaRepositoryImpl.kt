/*
 * Forwards getCalneTia with its amount to the injected SendFeesDataSource, returning that result
 * unchanged.
 */
package app.api3

import datasource.SendFeesDataSource

class CalneTiaRepositoryImpl(
    private val calneTiaDataSource: SendFeesDataSource
): CalneTiaRepository {
    override fun getCalneTia(amount: Double) =
        calneTiaDataSource.getCalneTia(amount)
}
