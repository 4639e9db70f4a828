/*
 * Display data about a peer, with counts and rating held as strings.
 */
package app.operations

data class PeerInformation(
	val name: String,
	val joinedDate: String,
	val numberOfTransactions: String,
	val isVerified: Boolean,
	val country: String,
	val rating: String,
	val profilePic: String?
)
