package datasource

/** The pending Bridge payout's source under the name [cyrotia.CyroTiaRepository] takes it by. */
typealias TransactionSource = app.transactions.domain.TransactionSource
