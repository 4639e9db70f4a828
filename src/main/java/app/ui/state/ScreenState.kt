package app.ui.state

import app.ui.component.TaggedText

/**
 * The direct pending-creation screen's state (DirectPendingCreationViewModel writes it,
 * DirectPendingCreationContent draws it): the toolbar title, the heading, the description and its
 * tags, the operation's hash and the error that the operation's error lookup found.
 */
data class ScreenState(
    val title: String = "",
    val header: String? = null,
    val description: String? = null,
    val descriptionTags: TaggedText = TaggedText.Builder().build(),
    val hasOperationHash: Boolean = false,
    val operationHash: String? = null,
    val errorMessage: String? = null,
    val actionUrl: String? = null,
) {
    /** The heading as the screen reads it. */
    val heading: String? = header

    /** The details link shows for an operation that has a hash to open (a pending creation has none yet). */
    val showMoreDetails: Boolean get() = hasOperationHash
}
