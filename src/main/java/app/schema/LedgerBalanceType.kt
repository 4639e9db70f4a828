/*
 * Holds the type descriptor for the schema object Ledger__Balance only.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

public abstract class LedgerBalanceType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Ledger__Balance").build()
  }
}
