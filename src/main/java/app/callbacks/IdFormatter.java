/*
 * Single-method callback that turns an OperationDetails value into an identifier string.
 */
package app.callbacks;

import app.operation.details.OperationDetails;

public interface IdFormatter {
  String formatId(OperationDetails details);
}
