package app.card.gateway

/** The virtual card transactions repository (CodeSubmitter) under the name its implementation gives. */
typealias VirtualCardTransactionsRepository = CodeSubmitter
