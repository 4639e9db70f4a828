/*
 * Declares a lookup that resolves a key to a flow of operation details.
 */
package app.flags9;

public interface LocaleFlagLookup {
    kotlinx.coroutines.flow.Flow<? extends app.operation.details.OperationDetails> resolve(String key, boolean deleteOldHists);
}
