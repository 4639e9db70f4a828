/*
 * Single-method callback that turns an OperationDetails value into a formatted String.
 */
package app.callbacks;

import app.operation.details.OperationDetails;

public interface KeyFormatter {
  String format(OperationDetails details);
}
