/*
 * Holds the send-request pending screen fields; obriTraType stays null until a banner type is set.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status

data class SendRequestPendingScreenState(
    val title: String = "",
    val transactionId: String = "",
    val isPeerTorrerixUser: Boolean = false,
    val obriTraType: ObriTraType? = null,
) {
    enum class ObriTraType { OPEN_US_BANK_ACCOUNT, BECOME_AMBASSADOR }
}
