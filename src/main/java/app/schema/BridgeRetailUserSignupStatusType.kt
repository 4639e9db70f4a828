/*
 * Exposes the descriptor for the PaymentMethods__BridgeRetailUserSignupStatus object type through
 * a companion property.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

public abstract class BridgeRetailUserSignupStatusType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PaymentMethods__BridgeRetailUserSignupStatus").build()
  }
}
