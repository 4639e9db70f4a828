/*
 * Declares a callback that returns a Kotlin Flow for a given string key.
 */
package app.callbacks;

import kotlinx.coroutines.flow.Flow;

public interface KeyResolver {

    Flow invoke(String key);

}
