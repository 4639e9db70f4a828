package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torrerix.android.R

/** The legacy recipient step's action to the amount step (Safe Args' form): the recipient and the text chosen. */
object RequestNavigation {
    fun createAction(email: String?, text: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_select_person_to_send_request
        override val arguments: Bundle = bundleOf("email" to email, "text" to text)
    }
}
