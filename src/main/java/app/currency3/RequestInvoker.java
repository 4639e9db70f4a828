/*
 * Single-method contract that turns the from, to and week strings into a Flow.
 */
package app.currency3;

import kotlinx.coroutines.flow.Flow;

public interface RequestInvoker {
    Flow invoke(String from, String to, String week);
}
