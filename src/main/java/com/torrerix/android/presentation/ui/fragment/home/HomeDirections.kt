package com.torrerix.android.presentation.ui.fragment.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrerix.android.R

/** The legacy home host's actions (Safe Args' form), only those called. */
object HomeDirections {
    fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.toHome)
}
