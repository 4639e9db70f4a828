/*
 * Returns a Flow of T results for a string query.
 */
package app.api2;

import kotlinx.coroutines.flow.Flow;

public interface LookupApi<T> {
    Flow<T> lookup(String query);
}
