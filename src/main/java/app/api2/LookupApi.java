package app.api2;

import kotlinx.coroutines.flow.Flow;

/**
 * Looks up by a free-text query and returns a Flow.
 */
public interface LookupApi {
    Flow lookup(String query);
}
