package app.card.gateway

import app.card.datasource.BridgeCardEndorsementDataSource
import kotlinx.coroutines.flow.Flow

public class BridgeCardEndorsementRepositoryImpl public constructor(
    private val bridgeCardEndorsementDataSource: BridgeCardEndorsementDataSource,
) : BridgeCardEndorsementRepository {
    /**
     * Passes the data source's flows through unchanged; the state comes from sourceFlow and the
     * error message from targetFlow.
     */
    override fun getStateFlow():
            Flow<ConversionSubmissionState?> =
        bridgeCardEndorsementDataSource.sourceFlow

    override fun getErrorFlow():
            Flow<StringRef?> =
        bridgeCardEndorsementDataSource.targetFlow
}
