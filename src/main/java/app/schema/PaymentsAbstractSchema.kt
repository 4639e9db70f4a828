package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.InterfaceType

abstract class PaymentsAbstractSchema {
    companion object {
        /**
         * Abstract schema type, built with InterfaceType rather than P; implemented by Payments__Purchase.
         */
        val type: InterfaceType = com.apollographql.apollo3.api.InterfaceType.Builder("Payments__Abstract").build()
    }
}
