package app.username2;

import flow.Flow;

/**
 * Sends a username change and reports the outcome through the returned Flow.
 */
public interface UsernameUpdater {
    Flow updateUsername(String username);
}
