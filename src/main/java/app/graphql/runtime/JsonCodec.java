package app.graphql.runtime;

/**
 * Interface for JSON serialization and deserialization.
 */
public interface JsonCodec {
    /**
     * Both directions take the scalar adapters so custom scalar types are converted the same way.
     */
    Object fromJson(ei.f_2 reader, ai.x_2 scalarAdapters);
    void toJson(ei.g_2 writer, ai.x_2 scalarAdapters, Object value);
}
