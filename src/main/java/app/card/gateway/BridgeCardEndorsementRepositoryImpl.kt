/*
 * Exposes a BridgeCardEndorsement data source through StateProvider and hands its two flows to
 * callers unchanged.
 */
package app.card.gateway

import app.card.datasource.BridgeCardEndorsementDataSource
import app.account.state.BridgeCardEndorsement
import kotlinx.coroutines.flow.Flow

public class BridgeCardEndorsementRepositoryImpl public constructor(
    private val bridgeCardEndorsementDataSource: BridgeCardEndorsementDataSource,
) : StateProvider {
    override fun getStateFlow():
            Flow<BridgeCardEndorsement> =
        bridgeCardEndorsementDataSource.sourceFlow

    /**
     * Nullable error strings come from targetFlow, which is kept apart from the state stream.
     */
    override fun getErrorFlow():
            Flow<String?> =
        bridgeCardEndorsementDataSource.targetFlow
}
