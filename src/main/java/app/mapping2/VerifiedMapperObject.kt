package app.mapping2

import app.graphql.operations.GetVerificationCodeQuery
import app.model.UserVerificationCode

/** The verification-code mapper under the name the repository calls it by (`VerifiedMapper::map`). */
object VerifiedMapper {
    fun map(code: GetVerificationCodeQuery.GetVerificationCode): UserVerificationCode = code.map()
}
