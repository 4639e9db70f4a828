/*
 * Declares one call that builds a Flow from an enabled flag.
 */
package app.flow2;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow createFlow(boolean enabled);
}
