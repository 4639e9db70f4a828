/*
 * Declares one call that turns an OperationDetails2 into a String.
 */
package transaction.text;

import app.operation.details.OperationDetails2;

public interface ValueStringifier {
    String stringify(OperationDetails2 details2);
}
