/*
 * Contract for two operation streams: Apollo responses for a filtered operations query, and a
 * Boolean flow looked up by operation id.
 */
package app.network.apollo;

import app.graphql.operations.AvailableOperationsQuery;
import app.schema.OperationsFilterInput;
import com.apollographql.apollo3.api.ApolloResponse;
import kotlinx.coroutines.flow.Flow;

public interface OperationsSource {
    Flow<ApolloResponse<AvailableOperationsQuery.Data>> getOperations(OperationsFilterInput operationsFilterInput);
    Flow<Boolean> getOperationById(String id);
}
