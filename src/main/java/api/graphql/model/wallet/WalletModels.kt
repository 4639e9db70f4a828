package api.graphql.model.wallet

import app.graphql.operations.LedgerAccountQuery

/*
 * The legacy send step's names for the user's balances (`UniversalViewModel.ledgerAccountQuery`): the ledger
 * account is the query's data, a wallet one of its balances.
 */

typealias LedgerAccount = LedgerAccountQuery.Data

typealias Wallet = LedgerAccountQuery.Balance
