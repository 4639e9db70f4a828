package app.graphql.runtime;

/**
 * Base interface for GraphQL operations.
 */
public interface Operation extends app.graphql.runtime.E_2 {
    JsonCodec adapter();
    String document();
    /**
     * Each operation exposes its document text, identifier and name alongside the codec for its
     * result.
     */
    String id();
    String name();
    @Override
    void serializeVariables(ei.g_2 writer, ai.x_2 adapters);

    interface Builder {
    }
}
