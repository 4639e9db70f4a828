/*
 * Takes three Strings and returns a Flow that emits Unit.
 */
package app.dispute;

import kotlinx.coroutines.flow.Flow;

public interface TripleStringCallback {
    Flow<kotlin.Unit> invoke(String arg1, String arg2, String arg3);
}
