/*
 * Each call returns the repository's refresh flow, unchanged.
 */
package app.action2

import app.api3.Refresher
import kotlinx.coroutines.flow.Flow

class SendCaptchaRequiredInteractor(
    private val sendCaptchaRequiredRepository: Refresher
) : Task2 {
    override fun invoke(): Flow<ItemData?> =
        sendCaptchaRequiredRepository.refresh()
}
