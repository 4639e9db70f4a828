package app.schema

import app.graphql.runtime.P

abstract class PaymentsPurchaseSchema {
    companion object {
        /**
         * Declares Payments__Abstract as an implemented type, so fragments on it apply here.
         */
        val type: P = P.a_2("Payments__Purchase").b(listOf(PaymentsAbstractSchema.type)).a()
    }
}
