/*
 * Turns opt-in on or off, emitting a kotlin.Result that wraps Unit.
 */
package com.torrerix.android.domain.usecases.leanplum;

import kotlinx.coroutines.flow.Flow;

public interface SetLeanplumOptInUseCase {
    Flow<kotlin.Result<kotlin.Unit>> invoke(boolean isOptedIn);
}
