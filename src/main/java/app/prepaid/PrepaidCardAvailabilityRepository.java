package app.prepaid;

import flow.Flow;

/**
 * Each call to get returns a Flow of the current availability.
 */
public interface PrepaidCardAvailabilityRepository {
    Flow get();
}
