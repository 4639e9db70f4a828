/*
 * Declares three mobile PIN operations: verify and setup take the PIN string, and remove takes
 * nothing. Each returns a Flow of Apollo responses that wrap the matching mutation's data type.
 */
package app.auth;

import app.mutations.RemoveMobilePINMutation;
import app.mutations.SetupMobilePINMutation;
import app.mutations.ValidateMobilePinMutation;

import com.apollographql.apollo3.api.ApolloResponse;

import kotlinx.coroutines.flow.Flow;

public interface MobilePinSource {
   Flow<ApolloResponse<ValidateMobilePinMutation.ValidateMobilePinData>> verifyMobilePin(String pin);

   Flow<ApolloResponse<RemoveMobilePINMutation.Data>> removeMobilePin();

   Flow<ApolloResponse<SetupMobilePINMutation.Data>> setupMobilePin(String pin);
}
