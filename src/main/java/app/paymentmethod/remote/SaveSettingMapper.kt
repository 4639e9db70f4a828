/*
 * Builds a HandledException from GraphQL errors with their combined info and the first error's
 * code, or null for an empty list.
 */
package app.paymentmethod.remote

import app.error.HandledException
import app.error2.errorsToInfo
import app.error2.getErrorCode
import com.apollographql.apollo3.api.Error

object SaveSettingMapper {
    fun mapSaveSetting(errors: List<Error>): HandledException {
        return HandledException(errors.errorsToInfo(), errors.firstOrNull()?.getErrorCode())
    }
}
