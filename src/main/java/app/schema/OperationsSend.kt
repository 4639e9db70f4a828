/*
 * Describes the object type Operations__Send and declares it as implementing the interface held in
 * OperationsAbstract.operation.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

public abstract class OperationsSend {
  public companion object {
    public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Operations__Send").interfaces(listOf(OperationsAbstract.operation)).build()
  }
}
