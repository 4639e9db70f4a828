/*
 * Holds the type descriptor for the schema object Aggregations__StatementData, with no fields
 * declared.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

public abstract class StatementDataType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Aggregations__StatementData").build()
  }
}
