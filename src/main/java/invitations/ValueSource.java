package invitations;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies values as a Flow from a no-argument call.
 */
public interface ValueSource {
    Flow get();
}
