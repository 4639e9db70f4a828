package app.schema

import app.graphql.runtime.P

public abstract class OperationsRecentSendPeers {
  public companion object {
    /**
     * The string must match the schema's type name exactly, double underscore included.
     */
    public val type: P = P.a_2("Operations__RecentSendPeers").a()
  }
}
