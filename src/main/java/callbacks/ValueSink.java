/*
 * Single-method contract that accepts one untyped value and returns nothing.
 */
package callbacks;

public interface ValueSink {

    void push(Object value);
}
