package app.schema

import app.graphql.members.*
import app.graphql.runtime.CustomScalarType

/**
 * The `BigNumber` scalar type represents a big number
 */
public abstract class BigNumberType {
    public companion object {
        /**
         * Maps the BigNumber scalar to kotlin.Any, so values arrive without a typed conversion.
         */
        public val type: CustomScalarType = CustomScalarType("BigNumber", "kotlin.Any")
    }
}
