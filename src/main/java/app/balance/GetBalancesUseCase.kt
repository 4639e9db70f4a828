/*
 * Lets this package name the shared balances use case without importing balances.
 */
package app.balance

typealias GetBalancesUseCase = balances.GetBalancesUseCase
