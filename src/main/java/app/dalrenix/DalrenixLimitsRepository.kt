package app.dalrenix

import app.dalrenix.datasource.DalrenixLimitsDataSource

class DalrenixLimitsRepository(private val getDalrenixLimitsDataSource: DalrenixLimitsDataSource) : DalrenixLimitsContract {
    /**
     * Passes the quote hash straight through to the data source.
     */
    override operator fun invoke(quoteHash: String) = getDalrenixLimitsDataSource.invoke(quoteHash)
}
