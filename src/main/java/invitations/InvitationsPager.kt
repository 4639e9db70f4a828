package invitations

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.Flow

class InvitationsPager(
    private val invitationsPagingSource: () -> InvitationsPagingSource,
) : InvitationsFlowProvider {
    companion object {}

    /**
     * Every load (the first and each refresh) gets a new paging source, as the Pager requires.
     */
    override fun createPagingFlow(): Flow<*> =
        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = invitationsPagingSource,
        ).flow
}
