/*
 * Looks up a string input and returns the result as a Flow.
 */
package app.action2;

import kotlinx.coroutines.flow.Flow;

public interface StringLookup {
    Flow invoke(String input);
}
