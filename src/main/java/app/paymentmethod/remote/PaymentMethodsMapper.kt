/*
 * Turns the GraphQL errors of a payment method response into a HandledException carrying their
 * combined info.
 */
package app.paymentmethod.remote

import app.error.HandledException
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error

object PaymentMethodsMapper {
    fun mapPaymentMethods(errors: List<Error>): HandledException {
        return HandledException(errors.errorsToInfo())
    }
}
