/*
 * Synchronously returns the auth token as a string, without suspending.
 */
package com.torrerix.android.domain.usecases.auth;

public interface GetAuthTokenUseCase {

    String invoke();
}
