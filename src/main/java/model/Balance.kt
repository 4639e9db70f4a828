/*
 * Lets this package refer to app.model.Balance as Balance.
 */
package model

typealias Balance = app.model.Balance
