/*
 * Declares a parameterless load call whose results arrive as a Flow.
 */
package app.api3;

import kotlinx.coroutines.flow.Flow;

public interface Loader {
   Flow load();
}
