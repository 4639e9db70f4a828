package app.schema

import app.graphql.runtime.P

public abstract class OperationsSend {
  public companion object {
    /**
     * Also declares that this type implements OperationsAbstract.operation.
     */
    public val type: P = P.a_2("Operations__Send").b(listOf(OperationsAbstract.operation)).a()
  }
}
