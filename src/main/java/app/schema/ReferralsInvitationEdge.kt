/*
 * Exposes the Apollo object-type descriptor for Referrals__InvitationEdge through the companion's
 * type, built once at companion initialization.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

public abstract class ReferralsInvitationEdge {
  public companion object {
    public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Referrals__InvitationEdge").build()
  }
}
