/*
 * Starts a log-in for the given method and emits ResetMfaData values through a Flow.
 */
package com.torrerix.android.domain.usecases.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;

import app.auth.model.ResetMfaData;
import kotlinx.coroutines.flow.Flow;

public interface LogInUseCase {

    Flow<ResetMfaData> invoke(LogInMethod logInMethod);
}
