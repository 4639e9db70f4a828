/*
 * Maps one string to another; implementations define the mapping.
 */
package app.analytics5;

public interface StringTransformer {
    String transform(String value);
}
