/*
 * Contract for two flow-returning lookups, each taking one string.
 */
package app.fetch;

import kotlinx.coroutines.flow.Flow;

public interface SecondaryFetcher {

    Flow fetchPrimary(String command);

    Flow fetchSecondary(String auth);
}
