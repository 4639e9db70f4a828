/*
 * Declares a callback that returns a Kotlin Flow resolved from two string keys.
 */
package app.callbacks;

import kotlinx.coroutines.flow.Flow;

public interface PairResolver {

    Flow resolve(String key1, String key2);

}
