/*
 * Maps an MFA input object plus one string to a Flow result.
 */
package app.functions;

import app.security.mfa.UserPreferencesMfaInput;

public interface PairStringHandler {
  kotlinx.coroutines.flow.Flow invoke(UserPreferencesMfaInput input, String value);
}
