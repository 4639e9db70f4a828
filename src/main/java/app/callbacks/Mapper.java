/*
 * Single-method callback converting an OperationDetails value into an
 * OperationPaymentMethodInstance.
 */
package app.callbacks;

import app.operation.details.OperationDetails;

import app.operations.OperationPaymentMethodInstance;

public interface Mapper {

    OperationPaymentMethodInstance map(OperationDetails details);
}
