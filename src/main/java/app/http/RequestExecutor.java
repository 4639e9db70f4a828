/*
 * Runs a GraphQL operation and returns its HTTP response directly, not as a flow.
 */
package app.http;

import app.graphql.runtime.GraphqlOperation;

public interface RequestExecutor {
    HttpResponse execute(GraphqlOperation operation);
}
