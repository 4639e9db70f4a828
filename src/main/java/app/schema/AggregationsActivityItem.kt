/*
 * Provides the companion-held descriptor of GraphQL object "Aggregations__ActivityItem", built
 * once from the Apollo builder.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class AggregationsActivityItem {
  public companion object {
    public val type: ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder("Aggregations__ActivityItem").build()
  }
}
