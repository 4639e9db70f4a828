/*
 * Accepts a single String and returns a Flow of unspecified type.
 */
package app.functions;

public interface StringCallback {
  kotlinx.coroutines.flow.Flow invoke(String value);
}
