/*
 * Exposes one no-argument call that returns a Flow of T.
 */
package app.api2;

import kotlinx.coroutines.flow.Flow;

public interface FetchAllApi<T> {
    Flow<T> fetchAll();
}
