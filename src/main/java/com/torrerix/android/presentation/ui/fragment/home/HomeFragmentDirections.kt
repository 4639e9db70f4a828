/*
 * Provides directions for the home action, which carries no arguments, so a bare
 * ActionOnlyNavDirections is enough.
 */
package com.torrerix.android.presentation.ui.fragment.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrerix.android.R

public abstract class HomeFragmentDirections private constructor() {
  public companion object {
    public fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home)
  }
}
