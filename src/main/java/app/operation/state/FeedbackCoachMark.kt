package app.operation.state

/**
 * The feedback screens' coach-mark targets: the details link,
 * the peer rating card and the CES banner, in the order the completed BUY/SELL screen shows them.
 */
enum class FeedbackCoachMark { VIEW_DETAILS, CASHIER_RATE, CES_FEEDBACK }
