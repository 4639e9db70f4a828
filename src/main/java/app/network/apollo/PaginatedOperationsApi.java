/*
 * Contract for a paginated operations query that returns a flow of Apollo responses. A static
 * helper lets callers leave out any argument and pass null in its place.
 */
package app.network.apollo;

import app.graphql.operations.OperationsPaginatedQuery;
import app.schema.OperationsFilterInput;
import com.apollographql.apollo3.api.ApolloResponse;
import kotlinx.coroutines.flow.Flow;

public interface PaginatedOperationsApi {
    // Each set bit in defaultsMask replaces the matching argument with its default (null).
    static Flow getOperationsPaginatedWithDefaults(PaginatedOperationsApi api, OperationsFilterInput filter, String cursor,
            String first, Integer mask, Boolean flag, int defaultsMask, Object superCallMarker) {
        // Any non-null marker throws UnsupportedOperationException, so only null may be passed
        // here.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOperationsPaginated");
        }
        // Arguments map by position: cursor goes to before, first to after, mask to perPage and
        // flag to withEdges. For example, defaultsMask 6 (bits 2 and 4) nulls before and after but
        // keeps filter, perPage and withEdges.
        return api.getOperationsPaginated((defaultsMask & 1) != 0 ? null : filter, (defaultsMask & 2) != 0 ? null : cursor,
                (defaultsMask & 4) != 0 ? null : first, (defaultsMask & 8) != 0 ? null : mask,
                (defaultsMask & 0x10) != 0 ? null : flag);
    }

    Flow<ApolloResponse<OperationsPaginatedQuery.Data>> getOperationsPaginated(OperationsFilterInput filter, String before, String after, Integer perPage, Boolean withEdges);

}
