/*
 * Registers the given signup user; the returned Flow is raw, so its elements are untyped.
 */
package com.torrerix.android.domain.usecases.auth;

import app.schema.Auth__SignupPartialConfirmUser;

import kotlinx.coroutines.flow.Flow;

public interface RegisterUseCase {

    Flow invoke(Auth__SignupPartialConfirmUser user);
}
