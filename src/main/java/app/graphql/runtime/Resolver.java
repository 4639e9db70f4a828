/*
 * Resolves a value from one input, or from a field and type name.
 */
package app.graphql.runtime;

public interface Resolver {
    Object resolve(app.graphql.runtime.G_2 input);
    Object resolveName(String fieldName, String typeName);
}
