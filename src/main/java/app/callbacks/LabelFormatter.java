/*
 * Single-method callback that turns an OperationDetails value into a label String.
 */
package app.callbacks;

import app.operation.details.OperationDetails;

public interface LabelFormatter {
  String format(OperationDetails details);
}
