package cyrotia

/** The pending Bridge payout's repository under the name [CyroTiaRepository] implements. */
typealias PayoutRepository = app.cyrotia.PendingCyroTiaRepository
