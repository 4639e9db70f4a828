/*
 * Submits a new username and returns a Flow of Unit, which carries no result value.
 */
package app.username2;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface UsernameUpdater {
    Flow<Unit> updateUsername(String username);
}
