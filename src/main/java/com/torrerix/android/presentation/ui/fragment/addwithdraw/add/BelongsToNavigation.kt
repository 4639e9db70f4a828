/*
 * Dialog confirm action that passes the form's belongsTo value, or "" when it is unset, to
 * MainFragment's send-request tab request.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.add

import com.torrerix.android.presentation.ui.activity.MainFragment

class BelongsToNavigation(private val fragment: AddPaymentMethodBuyFragment) : () -> Unit {

    override fun invoke() {
        val belongsTo = fragment.formValues["belongsTo"]
        MainFragment.requestSendRequestTab(belongsTo ?: "")
    }

}
