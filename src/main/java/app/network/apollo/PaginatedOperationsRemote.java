/*
 * Contract that takes an id, first and after strings, and a captcha client response, and returns a
 * flow of Apollo responses for AcceptOperationMutation.
 */
package app.network.apollo;

import app.mutations.AcceptOperationMutation;
import app.schema.CaptchaClientResponse;
import com.apollographql.apollo3.api.ApolloResponse;
import kotlinx.coroutines.flow.Flow;

public interface PaginatedOperationsRemote {
    Flow<ApolloResponse<AcceptOperationMutation.Data>> getOperationsPage(
            final String id,
            final String first,
            final String after,
            final CaptchaClientResponse captchaClientResponse
    );
}
