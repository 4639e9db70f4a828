package app.schema

import app.graphql.members.*
import app.graphql.runtime.J_2

abstract class PaymentsAbstractSchema {
    companion object {
        /**
         * Abstract schema type, built with J_2 rather than P; implemented by Payments__Purchase.
         */
        val type: J_2 = com.apollographql.apollo3.api.InterfaceType.Builder("Payments__Abstract").build()
    }
}
