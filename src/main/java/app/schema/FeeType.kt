/*
 * Holds the type descriptor for the schema object PaymentMethods__Fee only.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

public abstract class FeeType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PaymentMethods__Fee").build()
  }
}
