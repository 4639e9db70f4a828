/*
 * Exposes one no-argument fetch that returns a Flow of T.
 */
package app.api2;

import kotlinx.coroutines.flow.Flow;

public interface FetchApi<T> {
    Flow<T> fetch();
}
