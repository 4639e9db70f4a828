package app.card.gateway

/** The prepaid card (ActionSource) under the name its implementation gives. */
typealias PrepaidCardRepository = ActionSource

/** The prepaid card's exchange rate (AmountInput) under the name its implementation gives. */
typealias PrepaidCardRateRepository = AmountInput

/** Whether the prepaid card's balance shows (Toggle) under the name its implementation gives. */
typealias PrepaidCardVisibilityRepository = Toggle
