package app.graphql.runtime;

/**
 * Base interface for GraphQL operations.
 */
public interface Operation<D extends com.apollographql.apollo3.api.Operation.Data> extends com.apollographql.apollo3.api.Operation<D> {
    com.apollographql.apollo3.api.Adapter<D> adapter();
    String document();
    /**
     * Each operation exposes its document text, identifier and name alongside the codec for its
     * result.
     */
    String id();
    String name();
    @Override
    void serializeVariables(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters adapters);

    /**
     * The data of an operation, query or mutation alike; the generated code names it Builder or Data.
     */
    interface Builder extends com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Mutation.Data {
    }

    interface Data extends com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Mutation.Data {
    }
}
