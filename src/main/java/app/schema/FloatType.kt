package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.CustomScalarType

public abstract class FloatType {
  public companion object {
    /**
     * Schema Float is double precision, so it is mapped to kotlin.Double.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
