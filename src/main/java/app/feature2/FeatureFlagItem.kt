/*
 * Describes one feature flag: its label, mutable enabled state and hidden marker.
 */
package app.feature2

data class FeatureFlagItem(val title: String, var enabled: Boolean, val hidden: Boolean = false)
