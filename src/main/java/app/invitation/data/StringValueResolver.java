/*
 * Resolves a string id to a flow of UserByReferralCode values.
 */
package app.invitation.data;

import kotlinx.coroutines.flow.Flow;

public interface StringValueResolver {
    Flow<auth.UserByReferralCode> resolve(String id);
}
