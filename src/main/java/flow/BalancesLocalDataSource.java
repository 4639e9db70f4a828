/*
 * Contract with a suspending fetchBalances that takes a list, and getBalances exposing a Flow.
 */
package flow;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface BalancesLocalDataSource {
    Object fetchBalances(List list, Continuation continuation);

    Flow getBalances();
}
