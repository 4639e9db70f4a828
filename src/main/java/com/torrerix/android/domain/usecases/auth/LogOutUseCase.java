/*
 * Logs out and reports the outcome as a Flow of Booleans.
 */
package com.torrerix.android.domain.usecases.auth;

import kotlinx.coroutines.flow.Flow;

public interface LogOutUseCase {

    Flow<Boolean> invoke();
}
