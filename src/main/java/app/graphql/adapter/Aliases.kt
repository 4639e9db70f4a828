package app.graphql.adapter

import app.graphql.members.*

/* Fragment models under the names that operations import them by. */

typealias SecurityHubRiskLevelInformation = RiskLevelInformation

/* Adapters under the names that other adapters call them by. */

typealias LazyBankSelectionAdapter2 = LazyBankSelectionAdapter
typealias FundsPaymentMethodInstanceFragmentImpl_ResponseAdapter = AccountAdapter

/* The operation details fragment's given-score adapter under the name its adapter uses. */

typealias ScoreAdapter2 = ScoreAdapter_GivenScore2
