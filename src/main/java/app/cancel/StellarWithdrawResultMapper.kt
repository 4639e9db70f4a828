/*
 * Turns a list of GraphQL errors into a HandledException built from errorsToInfo's summary.
 */
package app.cancel

import app.error.HandledException
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error

internal object StellarWithdrawResultMapper {
    fun toResult(errors: List<Error>): HandledException {
        return HandledException(errorsToInfo(errors))
    }
}
