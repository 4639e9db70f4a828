/*
 * Declares three Boolean flags: onboarding completed, first-time accept and first-time hide. Each
 * is read as a flow and written through its own suspend setter.
 */
package com.torrerix.android.domain.repository.operations.selsaren;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PeerTransferOnboardingRepository {

    Flow<Boolean> isOnboardingCompleted();

    Flow<Boolean> isFirstTimeAcceptOperation();

    Flow<Boolean> isFirstTimeHideOperation();

    Object setIsOnboardingCompleted(boolean status, Continuation<? super Unit> continuation);

    Object setFirstTimeAcceptOperation(boolean status, Continuation<? super Unit> continuation);

    Object setFirstTimeHideOperation(boolean status, Continuation<? super Unit> continuation);
}
