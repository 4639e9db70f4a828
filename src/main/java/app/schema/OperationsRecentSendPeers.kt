package app.schema

import app.graphql.members.*
import app.graphql.runtime.P

public abstract class OperationsRecentSendPeers {
  public companion object {
    /**
     * The string must match the schema's type name exactly, double underscore included.
     */
    public val type: P = com.apollographql.apollo3.api.ObjectType.Builder("Operations__RecentSendPeers").build()
  }
}
