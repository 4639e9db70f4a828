package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.CustomScalarType

public abstract class FloatType {
  public companion object {
    /**
     * Schema Float is mapped to kotlin.Float, which holds less precision than Double.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
