/*
 * Declares two lookups, one by name and one by id, each returning a Flow.
 */
package app.api3;

import kotlinx.coroutines.flow.Flow;

public interface Fetcher {
   Flow fetchByName(String name);

   Flow fetchById(String id);
}
