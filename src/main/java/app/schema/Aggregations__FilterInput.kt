/*
 * Carries the filters for an aggregations query as ten fields, each Optional<Any?> defaulting to
 * Optional.Absent, so callers name only the filters they set. Values are untyped, so nothing here
 * checks dates, statuses or emails.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.Optional

public data class Aggregations__FilterInput(
  public val fromDate: Optional<Any?> = Optional.Absent,
  public val toDate: Optional<Any?> = Optional.Absent,
  public val operationStatus: Optional<Any?> = Optional.Absent,
  public val operationTypes: Optional<Any?> = Optional.Absent,
  public val p2pOperationType: Optional<Any?> = Optional.Absent,
  public val paymentMethodCategoryIds: Optional<Any?> = Optional.Absent,
  public val peerEmail: Optional<Any?> = Optional.Absent,
  public val peerName: Optional<Any?> = Optional.Absent,
  public val peerUsername: Optional<Any?> = Optional.Absent,
  public val hash: Optional<Any?> = Optional.Absent,
)
