package app.card.datasource

/* The card repositories' data sources (app/card/gateway) under the names those repositories import:
 * each is the app.activity4 source's interface. */

/** Create (source), get (target) and delete (fee) of the virtual card: app.activity4.VirtualCardRepository. */
typealias VirtualCardDataSource = app.flows2.ExchangeFlows

/** The card endorsement link (source) and its status (target): app.activity4.BridgeCardRepositoryImpl. */
typealias BridgeCardEndorsementDataSource = app.flows2.ConversionFlows

/** The prepaid card's user at the issuer: app.activity4.ListRepository. */
typealias PrepaidCardUserDataSource = app.flows2.AmountFlowProvider

/** One page of the virtual card's transactions from a cursor: app.activity4.CardActivityRepository. */
typealias VirtualCardTransactionsDataSource = app.flows2.HistoryFlowProvider<app.account.state.VirtualCardTransaction>

/** The push-provisioning payload for Google Pay: app.activity4.GooglePayProvisioningFetcher. */
typealias VirtualCardProvisioningDataSource = app.flows2.RateFlowProvider

/** The user's prepaid card with its balances: app.activity4.GooglePayCardsRepository. */
typealias PrepaidCardDataSource = app.flows2.BalanceFlowProvider

/** The prepaid card's exchange rate for an amount: app.activity4.NearbyRepository. */
typealias PrepaidCardRateDataSource = app.flows2.FeeFlowProvider
