package app.schema

import app.graphql.members.*
import app.graphql.runtime.y_2

public abstract class DateTimeScalar {
  public companion object {
    /**
     * Maps the schema scalar "DateTime" to the Kotlin class named here.
     */
    public val type: y_2 = y_2("DateTime", "java.util.Date")
  }
}
