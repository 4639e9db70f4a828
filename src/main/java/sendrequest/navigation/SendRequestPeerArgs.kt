package sendrequest.navigation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.operation3.OperationDeepLink
import java.math.BigDecimal

/**
 * Navigation arguments for send request peer screen.
 */
data class SendRequestPeerArgs(
    val sendRequestType: OperationDeepLink,
    val amount: BigDecimal,
    val fee: BigDecimal,
    val preselectedUserEmail: String?,
) {
    /**
     * Throws IllegalArgumentException when the type, amount or fee is missing, or when amount or
     * fee is not a decimal string.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        requireNotNull(savedStateHandle.get<OperationDeepLink>("sendRequestType")),
        requireNotNull(savedStateHandle.get<String>("amount")?.toBigDecimalOrNull()),
        requireNotNull(savedStateHandle.get<String>("fee")?.toBigDecimalOrNull()),
        savedStateHandle["userEmail"]
    )

    /** The type and the email under the names the peer screen's view model reads. */
    val operationType: OperationDeepLink get() = sendRequestType
    val email: String? get() = preselectedUserEmail

    /**
     * Amount and fee travel as path text, e.g. 12.50 as "12.50".
     */
    fun toRoute() =
        "sendRequest/peer/${sendRequestType}/${amount}/${fee}?userEmail=${Uri.encode(preselectedUserEmail)}"
}
