/*
 * Forwards the id to the repository's sendReminder and returns its result unchanged.
 */
package app.callbacks

import app.operation.SendReminderRepository

class SendReminderUseCaseImpl(
    private val sendReminderRepository: SendReminderRepository,
) : Converter {
    override operator fun invoke(id: String) =
        sendReminderRepository.sendReminder(id)
}
