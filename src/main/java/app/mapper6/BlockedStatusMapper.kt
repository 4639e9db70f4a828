/*
 * Converts trust levels to and from the remote PeerType, pairing NONE with UNKNOWN__ so each value
 * round-trips.
 */
package app.mapper6

import app.operations.TrustLevel
import app.schema.PeerType

object BlockedStatusMapper {
    /**
     * With no else branch, a new enum constant on either side fails compilation until it is mapped
     * here.
     */
    fun toRemoteStatus(trustLevel: TrustLevel) = when (trustLevel) {
        TrustLevel.BLOCKED -> PeerType.blocked
        TrustLevel.NONE -> PeerType.UNKNOWN__
        TrustLevel.PREFERRED -> PeerType.preferred
    }

    fun toLocalStatus(peerType: PeerType) = when (peerType) {
        PeerType.UNKNOWN__ -> TrustLevel.NONE
        PeerType.blocked -> TrustLevel.BLOCKED
        PeerType.preferred -> TrustLevel.PREFERRED
    }
}
