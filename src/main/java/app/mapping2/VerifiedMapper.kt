/*
 * Converts a verification code query result into a UserVerificationCode and treats a null verified
 * flag as false.
 */
package app.mapping2

import app.graphql.operations.GetVerificationCodeQuery
import app.model.UserVerificationCode

fun GetVerificationCodeQuery.GetVerificationCode.map(): UserVerificationCode {
    return UserVerificationCode(
        isVerified = verified ?: false,
        metadata = metadata
    )
}
