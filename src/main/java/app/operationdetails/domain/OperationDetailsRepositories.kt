package app.operationdetails.domain

import app.flags9.DebugFlagLookup
import app.flags9.KycFlagLookup
import app.flags9.RemoteFlagLookup
import app.operation.details.VirtualAccountAddOperationDetails
import kotlinx.coroutines.flow.Flow

/*
 * The per-type details sources under the names their implementations give them: the same lookups
 * that OperationDetailsRepository2 takes (app.flags9).
 */
typealias ValridorDirectAddOperationDetailsRepository = DebugFlagLookup
typealias PayoutOperationDetailsRepository = RemoteFlagLookup

/** The virtual-account add source; the repository's resolve reads it through getVirtualAccountAddDetails. */
interface VirtualAccountAddOperationDetailsRepository : KycFlagLookup {
    fun getVirtualAccountAddDetails(idOrHash: String, useCache: Boolean): Flow<VirtualAccountAddOperationDetails>

    override fun resolve(key: String, deleteOldHists: Boolean): Flow<VirtualAccountAddOperationDetails> =
        getVirtualAccountAddDetails(key, deleteOldHists)
}
