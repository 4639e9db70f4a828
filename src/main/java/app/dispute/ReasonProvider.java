/*
 * Returns a raw List of reasons for an OperationDetails.
 */
package app.dispute;

import app.operation.details.OperationDetails;

import java.util.List;

public interface ReasonProvider {
    List getReasons(OperationDetails arg1);
}
