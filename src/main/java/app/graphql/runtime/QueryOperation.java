package app.graphql.runtime;

/**
 * Marker type with no members beyond those of Operation.
 */
public interface QueryOperation extends Operation {
}
