/*
 * Joins Operation with Apollo's Mutation type and adds no members.
 */
package app.graphql.runtime;

public interface VersionedOperation<D extends com.apollographql.apollo3.api.Mutation.Data> extends Operation<D>, com.apollographql.apollo3.api.Mutation<D> {
}
