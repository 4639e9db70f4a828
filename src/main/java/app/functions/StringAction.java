/*
 * One-string function that returns a raw-typed kotlinx coroutines Flow.
 */
package app.functions;

public interface StringAction {
  kotlinx.coroutines.flow.Flow invoke(String value);
}
