package app.graphql.adapter3

/* Adapters under the names that other adapters call them by. */

typealias MyPaymentMethodsInstanceAdapter = FundsPaymentMethodInstanceAdapter
internal typealias OnAuthOperationUserAdapter = IdResponseAdapter
internal typealias OnAuthUserAdapter = IdAdapter
