/*
 * Provides the current user as a Flow, plus getMeOrNull, a second Flow of the same type.
 */
package com.torrerix.android.domain.usecases.me;

import com.torrerix.android.common.domain.model.me.MeUser;

import kotlinx.coroutines.flow.Flow;

public interface MeStateUseCase {

    Flow<MeUser> invoke();

    Flow<MeUser> getMeOrNull();
}
