/*
 * Takes one String and returns a Flow that emits Unit.
 */
package app.dispute;

import kotlinx.coroutines.flow.Flow;

public interface StringCallback {
    Flow<kotlin.Unit> invoke(String arg1);
}
