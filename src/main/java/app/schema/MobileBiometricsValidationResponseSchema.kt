/*
 * Holds the MobileBiometrics__ValidationResponse object type descriptor, built by its schema name
 * with no interfaces.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class MobileBiometricsValidationResponseSchema {
    companion object {
        val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("MobileBiometrics__ValidationResponse").build()
    }
}
