/*
 * Takes three Strings, in a fixed order, and returns a Flow.
 */
package app.functions;

public interface TripleStringHandler {
  kotlinx.coroutines.flow.Flow invoke(String first, String second, String third);
}
