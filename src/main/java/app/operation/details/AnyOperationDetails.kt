/*
 * Pairs an operation with its id and carries no further details.
 */
package app.operation.details

import app.operations.Operation

data class AnyOperationDetails(
  override val id: String,
  override val operation: Operation
) : OperationDetails
