package app.api2;

import flow.Flow;

/**
 * Looks up by a free-text query and returns a Flow.
 */
public interface LookupApi {
    Flow lookup(String query);
}
