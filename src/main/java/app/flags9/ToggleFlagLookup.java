/*
 * Generic lookup that resolves a key to a flow of T, where T extends OperationDetails.
 */
package app.flags9;

public interface ToggleFlagLookup<T extends app.operation.details.OperationDetails> {
    kotlinx.coroutines.flow.Flow<T> resolve(String key, boolean deleteOldHists);
}
