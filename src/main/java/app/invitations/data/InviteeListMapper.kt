/*
 * Turns a list of Apollo GraphQL errors into a HandledException via errorsToInfo.
 */
package app.invitations.data

import app.error.HandledException
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error

internal object InviteeListMapper {
    fun map(errors: List<Error>): HandledException = HandledException(errors.errorsToInfo())
}
