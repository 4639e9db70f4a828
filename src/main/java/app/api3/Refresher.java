/*
 * Declares a parameterless refresh call whose results arrive as a Flow.
 */
package app.api3;

import kotlinx.coroutines.flow.Flow;

public interface Refresher {
   Flow refresh();
}
