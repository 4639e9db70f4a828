/*
 * Holds the schema type descriptor for the Analytics__Activity object, read through
 * AnalyticsActivityType.type.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

public abstract class AnalyticsActivityType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Analytics__Activity").build()
  }
}
