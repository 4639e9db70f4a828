/*
 * Builds the navigation directions that leave the settings screen. Callers obtain them only
 * through the companion factories, because the class constructor and the argument-carrying data
 * class are private.
 */
package com.torrerix.android.presentation.ui.fragment.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrerix.android.R

class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsFragmentToSectionWebViewFragment(
    public val title: String,
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_settingsFragment_to_sectionWebViewFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. The keys "title" and "url" must match the argument
        // names the web-view destination reads.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    public fun actionToDefault(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_defaultFragment)

    public fun actionToSectionWebView(title: String, url: String): NavDirections =
        ActionSettingsFragmentToSectionWebViewFragment(title, url)
  }
}
