/*
 * Holds the invitee sheet's reminder request result, empty by default, and the send-reminder
 * button's visibility flag.
 */
package app.operationdetails.state

import app.message.handler.LoadResult

data class AboutInviteeBottomSheetScreenState(
    val remindInviteeResponse: LoadResult<*> = LoadResult.Empty,
    val shouldShowSendReminderButton: Boolean = false
)
