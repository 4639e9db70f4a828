package app.payment.operation

/** Whether the stablecoins (DALLABEX) intro page has been read. */
interface GetDallabexIntroPageReadStateUseCase {
    operator fun invoke(): Boolean
}
