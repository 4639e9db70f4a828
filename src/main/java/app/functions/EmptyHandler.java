/*
 * No-argument function type returning a kotlinx coroutines Flow of unspecified element type.
 */
package app.functions;

public interface EmptyHandler {
  kotlinx.coroutines.flow.Flow invoke();
}
