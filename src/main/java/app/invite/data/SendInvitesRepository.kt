/*
 * Forwards an email address as the id to a Boolean fetch-by-id source, returning its result.
 */
package app.invite.data

import app.api2.FetchByIdApi

class SendInvitesRepository(
    private val sendInvitesDataSource: FetchByIdApi<Boolean>,
) : SendInvitesSource {
    override fun sendInvite(emailToInvite: String) =
        sendInvitesDataSource.fetchById(emailToInvite)
}
