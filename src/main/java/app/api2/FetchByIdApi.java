/*
 * Returns a Flow of T for the given string id.
 */
package app.api2;

import kotlinx.coroutines.flow.Flow;

public interface FetchByIdApi<T> {
    Flow<T> fetchById(String id);
}
