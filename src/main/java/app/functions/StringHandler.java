/*
 * Contract turning one String into a raw-typed coroutine Flow.
 */
package app.functions;

public interface StringHandler {
  kotlinx.coroutines.flow.Flow invoke(String value);
}
