/*
 * Declares a callback that returns a Kotlin Flow for a given string key.
 */
package app.labels;

import kotlinx.coroutines.flow.Flow;

public interface LabelResolver {

    Flow resolve(String key);

}
