/*
 * Single-method contract: a no-argument call that yields a coroutine Flow.
 */
package app.functions;

public interface EmptyAction {
  kotlinx.coroutines.flow.Flow invoke();
}
