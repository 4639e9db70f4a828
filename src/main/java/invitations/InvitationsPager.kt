package invitations

import paging.Pager
import paging.PagingConfig
import flow.Flow

class InvitationsPager(
    private val invitationsPagingSource: InvitationsPagingSource,
) : InvitationsFlowProvider {
    companion object

    /**
     * Every load reuses the same paging source instance, so a refresh hands the pager a source
     * that was already used.
     */
    override fun createPagingFlow(): Flow<*> =
        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = { invitationsPagingSource },
        ).flow
}
