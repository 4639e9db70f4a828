/*
 * The same alias as app.balance's, for callers that import app.balances instead.
 */
package app.balances

typealias GetBalancesUseCase = balances.GetBalancesUseCase
