package peer.rating.actions

import app.operations.TrustLevel
import kotlinx.coroutines.flow.Flow

/*
 * [details] The rating section's use cases as SytaRoSectionViewModel calls them (written from its
 * calls; DetailsObjects makes them over `app.repository.PeerRepository`).
 */

/** Scores the other party of the operation (1 to 5); answers the scored peer's id. */
interface PeerScoreSetter {
    suspend operator fun invoke(operationId: String, score: Int): String
}

/** The trust level the signed-in user gives the peer (NONE, PREFERRED or BLOCKED). */
interface GetMatchingPeerStatusUseCase {
    operator fun invoke(peerUserId: String): Flow<TrustLevel>
}

/** Blocks the operation's other party for matching. */
interface BlockPeerUseCase {
    suspend operator fun invoke(targetUserId: String, operationId: String): Boolean
}

/** Takes the operation's other party off the blocked list. */
interface PeerStatusBlocker {
    suspend operator fun invoke(targetUserId: String, operationId: String): Boolean
}

/** Takes the operation's other party off the preferred list. */
interface PeerPreferenceSetter {
    suspend operator fun invoke(targetUserId: String, operationId: String): Boolean
}
