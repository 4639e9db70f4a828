/*
 * Joins Operation with Apollo's Query type and adds no members.
 */
package app.graphql.runtime;

public interface QueryOperation<D extends com.apollographql.apollo3.api.Query.Data> extends Operation<D>, com.apollographql.apollo3.api.Query<D> {
}
