/*
 * Describes both matched parties, maker and taker, with name, verification flag and optional
 * profile URL.
 */
package app.operationdetails.matched

data class P2POperationMatchedScreenState(
    val maker: MatchedUser,
    val taker: MatchedUser,
    val isC2C: Boolean,

    ) {

    data class MatchedUser(
        val firstName: String,
        val isVerified: Boolean,
        val profileUrl: String?
    )

}
