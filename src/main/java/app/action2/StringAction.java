/*
 * Runs an action on one string and returns a Flow.
 */
package app.action2;

import kotlinx.coroutines.flow.Flow;

public interface StringAction {
    Flow invoke(String value);
}
