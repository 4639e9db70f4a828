package app.network.apollo;

import app.schema.OperationsFilterInput;
import kotlinx.coroutines.flow.Flow;

public interface OperationsSource {
    /**
     * List query by filter, or a single operation by id.
     */
    Flow getOperations(OperationsFilterInput operationsFilterInput);
    Flow getOperation(String id);
}
