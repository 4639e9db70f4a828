/*
 * Turns an OperationDetails into a single String result.
 */
package app.dispute;

import app.operation.details.OperationDetails;

public interface GetOperationCancellationReasonUseCase {
    String invoke(OperationDetails operationDetails);
}
