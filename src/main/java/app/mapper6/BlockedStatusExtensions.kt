package app.mapper6

import app.operations.TrustLevel
import app.schema.PeerType

/* BlockedStatusMapper's two mappings as the extensions its callers (ApolloPeerRepository) name. */
fun TrustLevel.toRemoteStatus(): PeerType = BlockedStatusMapper.toRemoteStatus(this)

fun PeerType.toLocalStatus(): TrustLevel = BlockedStatusMapper.toLocalStatus(this)
