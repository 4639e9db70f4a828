package invitations

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import referral.Invitee

/** The user's invitations, a page at a time, as the rewards screen lists them. */
interface InvitationsFlowProvider {
    fun createPagingFlow(): Flow<*>

    /** The pages of [createPagingFlow]: the paging source yields invitees. */
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<PagingData<Invitee>> get() = createPagingFlow() as Flow<PagingData<Invitee>>
}
