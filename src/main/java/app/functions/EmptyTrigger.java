/*
 * Takes no arguments and produces a Flow whose element type is raw.
 */
package app.functions;

public interface EmptyTrigger {
  kotlinx.coroutines.flow.Flow invoke();
}
