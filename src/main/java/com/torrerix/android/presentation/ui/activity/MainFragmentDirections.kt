package com.torrerix.android.presentation.ui.activity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrerix.android.R

/** The legacy main screen's actions (what Safe Args would generate for it): back to the app's start. */
class MainFragmentDirections private constructor() {
    companion object {
        fun actionToStart(): NavDirections = ActionOnlyNavDirections(R.id.action_to_start)
    }
}
