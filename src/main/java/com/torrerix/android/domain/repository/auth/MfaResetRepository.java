/*
 * Fetches the data needed to reset MFA for a LogInMethod and delivers it as a flow.
 */
package com.torrerix.android.domain.repository.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;

import app.auth.model.ResetMfaData;
import kotlinx.coroutines.flow.Flow;

public interface MfaResetRepository {
    Flow<ResetMfaData> getResetMFAData(LogInMethod logInMethod);
}
