package inbox

import java.util.Date

/**
 * A row of the user's notifications: a message of the device's inbox or an operation's chat notification,
 * merged and sorted by [date] (the delivery time) for the home.
 */
data class InboxMessage(
    val title: String?,
    val body: String?,
    val delivery: Date?,
    val data: String?,
) {
    /** The delivery time, under the name the notification list sorts by. */
    val date: Date? get() = delivery
}
