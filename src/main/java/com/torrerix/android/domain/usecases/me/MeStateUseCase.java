package com.torrerix.android.domain.usecases.me;

import kotlinx.coroutines.flow.Flow;

/**
 * Observes the current user state.
 */
public interface MeStateUseCase {

    /**
     * A Flow of the user state.
     */
    Flow invoke();

    /**
     * A separate Flow that can emit null when there is no user.
     */
    Flow getMeOrNull();
}
