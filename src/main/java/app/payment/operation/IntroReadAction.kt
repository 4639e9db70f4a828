package app.payment.operation

/** Marks the stablecoins (DALLABEX) intro page as read; true when the flag was written. */
interface IntroReadAction {
    operator fun invoke(): Boolean
}
