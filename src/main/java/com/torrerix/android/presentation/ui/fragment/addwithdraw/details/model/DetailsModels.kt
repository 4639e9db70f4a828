package com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model

/**
 * The legacy add/withdraw details screens' display models (only what their view models read).
 */

/** The first instructions block of an accepted operation: its title and its rows (what to pay, where). */
data class FirstInstructionBlock(val title: String, val instructions: List<InstructionItem> = emptyList())

/**
 * The second instructions block: the action the user confirms with (an identity to enter), if the method asks one; its
 * text, the identity field (none when the user only confirms).
 */
data class InstructionsInfo(
    val confirmationAction: String?,
    val text: String = "",
    val referenceDisplayInfo: SecondInstructionsReference? = null,
    val isConfirmOnly: Boolean = referenceDisplayInfo == null,
)

/**
 * The operation's peer as the details show it: its user id and name; as the accepted screens show it, its names,
 * initials, avatar, rating (its level and score), operations, since when it is a member, its country, whether it is a
 * business and whether it is verified.
 */
data class PeerDisplayInfo(
    val id: String?,
    val name: String?,
    val firstName: String? = null,
    val lastName: String? = null,
    val initials: String? = null,
    val avatarUrl: String? = null,
    val rating: String = "",
    val ratingScore: Double = 0.0,
    val transactionCount: Int = 0,
    val memberSinceDate: String? = null,
    val country: String? = null,
    val isBusinessAccount: Boolean = false,
    val isVerified: Boolean = false,
) {
    /** The same id and name under the names the completed screen's view model reads. */
    val peerId: String? get() = id
    val peerName: String? get() = name
}

/** The rating block of a finished operation: whether rating is on, the score given, its text, whether it shows. */
data class RateDisplayInfo(
    val isEnabled: Boolean = false,
    val score: Int = 0,
    val text: String = "",
    val isVisible: Boolean = false,
)

/** One row of the instructions: its title, its value, whether it can be copied. */
data class InstructionItem(val title: String, val value: String, val copyable: Boolean)

/** What the user confirms the sender's identity with. */
enum class ReferenceInputType { FULL_NAME, PHONE, EMAIL }

/** The sender-identity field of the second instructions block: its label, placeholder and kind. */
data class SecondInstructionsReference(val label: String, val placeholder: String, val inputType: ReferenceInputType)
