package com.torrerix.android.presentation.ui.fragment.addwithdraw

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrerix.android.R

/**
 * The legacy add/withdraw graph's global way on (`add_withdraw_nav`), as Safe Args writes it: a created
 * third party's instance (JSON) goes to the confirm-sell step with the form's arguments.
 */
object AddWithdrawNavDirections {
    fun actionConfirm(
        operationType: String,
        categoryId: String,
        currencyJson: String,
        label: String,
        amount: String,
        instanceId: String,
        instance: String,
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_confirm
        override val arguments: Bundle = Bundle().apply {
            putString("operationType", operationType)
            putString("categoryId", categoryId)
            putString("currencyJson", currencyJson)
            putString("label", label)
            putString("amount", amount)
            putString("instanceId", instanceId)
            putString("instance", instance)
        }
    }
}
