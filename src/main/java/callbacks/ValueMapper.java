/*
 * Single-method contract that turns one untyped value into another.
 */
package callbacks;

public interface ValueMapper {

    Object map(Object value);
}
