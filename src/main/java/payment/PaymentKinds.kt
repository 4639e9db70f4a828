/*
 * Three closed sets of singleton kinds, the operation, how its money moves and who started it,
 * each carrying a fixed lowercase string. As data objects, their toString prints the object's
 * name, not that string.
 */
package payment

/* The kinds of payment flow the analytics events report; [value] is what the event carries. */

sealed class Operation(val value: String) {
    data object AddOperation : Operation("add")
    data object WithdrawOperation : Operation("withdraw")
    data object ThirdPartyWithdrawOperation : Operation("third_party_withdraw")
    data object SendOperation : Operation("send")
    data object SendRequestOperation : Operation("send_request")
}

/**
 * UnknownMode stands apart from the four named modes.
 */
sealed class TransferMode(val value: String) {
    data object DirectMode : TransferMode("direct")
    data object PeerToPeerMode : TransferMode("p2p")
    data object SendMode : TransferMode("send")
    data object SendRequestMode : TransferMode("send_request")
    data object UnknownMode : TransferMode("unknown")
}

/**
 * With only two members, a when over Initiator needs no else branch.
 */
sealed class Initiator(val value: String) {
    data object UserInitiator : Initiator("user")
    data object CashierInitiator : Initiator("cashier")
}
