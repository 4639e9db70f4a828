/*
 * Declares a lookup that resolves a string key into a Flow of results.
 */
package app.resolve;

import kotlinx.coroutines.flow.Flow;

public interface Resolver {
   Flow resolve(String key);
}
