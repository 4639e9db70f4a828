package com.torrerix.android.presentation.ui.fragment.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrerix.android.R

/** The legacy home host's actions (Safe Args' form), only those called. */
object HomeDirections {
    fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.toHome)

    /** The operations tab's row: the operation's details (its title, id, page, and whether its QR shows). */
    fun toTransactionDetail(withQr: Boolean, title: String, transactionId: String, url: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.toTransactionDetail
        override val arguments: android.os.Bundle = androidx.core.os.bundleOf(
            "withQr" to withQr, "title" to title, "transactionId" to transactionId, "url" to url,
        )
    }

    /** The operations tab's navigate button. */
    fun toNavigate(): NavDirections = ActionOnlyNavDirections(R.id.toNavigate)
}
