/*
 * Contract for two flow-returning lookups, each taking a pair of strings.
 */
package app.fetch;

import kotlinx.coroutines.flow.Flow;

public interface PairFetcher {
    Flow fetchPrimaryPair(String query, String filter);

    Flow fetchSecondaryPair(String pair, String transaction);
}
