/*
 * Describes a recent send peer; email, name and username may be null, but avatar may not.
 */
package app.send.model

import java.util.Date

data class RecentSendPeer(
    val createdAt: Date,
    val idMethod: IdMethod,
    val isVerified: Boolean,
    val avatar: String,
    val email: String?,
    val name: String?,
    val id: String,
    val username: String?,
)
