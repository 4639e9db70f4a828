package app.card.gateway

import app.card.datasource.VirtualCardDataSource
import app.account.state.VirtualCard
import kotlinx.coroutines.flow.Flow

public class VirtualCardRepositoryImpl public constructor(
    private val virtualCardDataSource: VirtualCardDataSource,
) : LoadingStates {
    /**
     * The three getters map sourceFlow, targetFlow and feeFlow (create, get, delete) to loading, success and failure, so
     * keep that pairing.
     */
    override fun getLoadingState(): Flow<Boolean> = virtualCardDataSource.sourceFlow

    override fun getSuccessState(): Flow<VirtualCard?> =
        virtualCardDataSource.targetFlow

    override fun getFailureState(): Flow<Boolean> = virtualCardDataSource.feeFlow
}
