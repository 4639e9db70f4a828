/*
 * Maps the change-password mutation result to a response, treating null as not changed.
 */
package app.mappers

import app.mutations.ChangePasswordMutation
import app.security.mfa.ChangePasswordResponse

fun ChangePasswordMutation.Data.toChangePasswordResponse(): ChangePasswordResponse =
    ChangePasswordResponse(changed = changePassword ?: false)
