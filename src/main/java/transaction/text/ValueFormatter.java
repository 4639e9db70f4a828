/*
 * Declares one call that turns an OperationDetails2 into a String.
 */
package transaction.text;

import app.operation.details.OperationDetails2;

public interface ValueFormatter {
    String format(OperationDetails2 details2);
}
