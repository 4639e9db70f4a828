package app.card.gateway

import app.card.datasource.VirtualCardDataSource
import kotlinx.coroutines.flow.Flow

public class VirtualCardRepositoryImpl public constructor(
    private val virtualCardDataSource: VirtualCardDataSource,
) : VirtualCardRepository {
    /**
     * The three getters map sourceFlow, targetFlow and feeFlow to loading, page and failure, so
     * keep that pairing.
     */
    override fun getLoadingState(): Flow<Boolean?> = virtualCardDataSource.sourceFlow

    override fun getSuccessState(): Flow<VirtualCardTransactionPage?> =
        virtualCardDataSource.targetFlow

    override fun getFailureState(): Flow<StringRef?> = virtualCardDataSource.feeFlow
}
