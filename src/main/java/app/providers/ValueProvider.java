/*
 * Provider interface with one no-argument method returning a Flow.
 */
package app.providers;

import kotlinx.coroutines.flow.Flow;

public interface ValueProvider {
    Flow provide();
}
