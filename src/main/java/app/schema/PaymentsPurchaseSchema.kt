/*
 * Declares the Payments__Purchase object type as an implementation of the Payments__Abstract
 * interface held by PaymentsAbstractSchema.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class PaymentsPurchaseSchema {
    companion object {
        val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Payments__Purchase").interfaces(listOf(PaymentsAbstractSchema.type)).build()
    }
}
