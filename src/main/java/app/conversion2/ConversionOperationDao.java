/*
 * Declares storage of conversion operations keyed by user and operation id: reads return Flows,
 * while the Object methods taking a Continuation are suspend calls seen from Java.
 */
package app.conversion2;

import app.conversion.ConversionOperationModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ConversionOperationDao {
    Object deleteByUserAndOperation(String userId, String operationId, Continuation continuation);

    Flow findByUserAndOperation(String userId, String operationId);

    Flow getOperationsForUser(String userId);

    Object saveOperation(ConversionOperationModel conversionOperationModel, Continuation continuation);
}
