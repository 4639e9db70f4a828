/*
 * Suspending check that takes a user and resumes its continuation with a Boolean.
 */
package com.torrerix.android.domain.usecases.account;

import com.torrerix.android.common.domain.model.me.MeUser;

import kotlin.coroutines.Continuation;

public interface IsAccountVerifiedUseCase {

    Object invoke(MeUser user, Continuation<? super Boolean> continuation);
}
