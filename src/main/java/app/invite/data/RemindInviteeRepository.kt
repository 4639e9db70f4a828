/*
 * Forwards an invitee id to a Boolean lookup data source and returns its result.
 */
package app.invite.data

import app.api2.LookupApi

class RemindInviteeRepository(
    private val remindInviteeDataSource: LookupApi<Boolean>,
) : RemindInviteeSource {
    override fun remindInvitee(inviteeId: String) =
        remindInviteeDataSource.lookup(inviteeId)
}
