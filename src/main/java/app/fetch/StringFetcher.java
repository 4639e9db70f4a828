/*
 * Contract for primary and secondary flow lookups, each taking a query string.
 */
package app.fetch;

import kotlinx.coroutines.flow.Flow;

public interface StringFetcher {
    Flow fetchPrimary(String query);

    Flow fetchSecondary(String query);
}
