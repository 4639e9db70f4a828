/*
 * Loads invitee pages by cursor for the paging loader, sending the cursor as the after cursor
 * going forward and as the before cursor going backward.
 */
package invitations

import app.api2.CreateRequestApi
import app.paging.StringPagingLoader
import app.pagination.CursorBasedPage
import kotlinx.coroutines.flow.first
import referral.Invitee

class InvitationsPagingSource(
    private val invitationsDataSource: CreateRequestApi<CursorBasedPage<Invitee>>,
) : StringPagingLoader() {
    /**
     * Only the first value of the request flow is awaited, so each load yields one page.
     */
    override suspend fun loadForward(
        cursor: String?,
        limit: Int,
    ): CursorBasedPage<*> =
        invitationsDataSource.getInvitations(
            /* afterCursor = */ cursor,
            /* beforeCursor = */ null,
            /* quantity = */ limit,
        ).first()

    override suspend fun loadBackward(
        cursor: String?,
        limit: Int,
    ): CursorBasedPage<*> =
        invitationsDataSource.getInvitations(
            /* afterCursor = */ null,
            /* beforeCursor = */ cursor,
            /* quantity = */ limit,
        ).first()
}
