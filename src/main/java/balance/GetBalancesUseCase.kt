/*
 * Makes the balances package's GetBalancesUseCase available to callers that import it from
 * balance.
 */
package balance

typealias GetBalancesUseCase = balances.GetBalancesUseCase
