/*
 * Defines the five banner kinds and what each one shows: whether to show an icon and a close
 * control, which drawable icon to use and which colour pair to apply. Colours come from
 * AlertBoxColorDefaults through a @Composable getter, so they can only be read during composition,
 * while the icon id is a plain property. Each kind is a data class, so two instances with equal
 * flags are equal, and AlertBannerState's equals depends on this. Every kind shows its icon and
 * hides the close control unless told otherwise.
 */
package app.ui.alertbox

import androidx.compose.runtime.Composable
import app.resources.DrawableResources

/**
 * Because the interface is sealed, a when over the kinds can be exhaustive without an else branch.
 */
sealed interface AlertBannerType {
  val showIcon: Boolean
  val showClose: Boolean
  val icon: Int

  val color: AlertBoxColor
    @Composable get

  data class Error(
    override val showIcon: Boolean = true,
    override val showClose: Boolean = false,
  ) : AlertBannerType {
    override val color: AlertBoxColor
      @Composable get() = AlertBoxColorDefaults.error

    /**
     * This is a fixed resource id, the same for every Error instance whatever its flags.
     */
    override val icon: Int
      get() = DrawableResources.error_icon_light_transparent
  }

  data class Warning(
    override val showIcon: Boolean = true,
    override val showClose: Boolean = false,
  ) : AlertBannerType {
    override val color: AlertBoxColor
      @Composable get() = AlertBoxColorDefaults.warning

    override val icon: Int
      get() = DrawableResources.caution_icon_light_transparent
  }

  data class Success(
    override val showIcon: Boolean = true,
    override val showClose: Boolean = false,
  ) : AlertBannerType {
    override val color: AlertBoxColor
      @Composable get() = AlertBoxColorDefaults.success

    override val icon: Int
      get() = DrawableResources.check_icon_light_transparent
  }

  data class Info(
    override val showIcon: Boolean = true,
    override val showClose: Boolean = false,
  ) : AlertBannerType {
    override val color: AlertBoxColor
      @Composable get() = AlertBoxColorDefaults.info

    override val icon: Int
      get() = DrawableResources.info_icon_light_transparent
  }

  data class Neutral(
    override val showIcon: Boolean = true,
    override val showClose: Boolean = false,
  ) : AlertBannerType {
    override val color: AlertBoxColor
      @Composable get() = AlertBoxColorDefaults.neutral

    override val icon: Int
      get() = DrawableResources.misc_icon_light_transparent
  }

  /** The kinds under the names some screens build them by (`AlertBannerType.ErrorType(showIcon = false)`). */
  companion object {
    /**
     * Each helper only forwards both flags to the matching constructor, and its defaults repeat
     * those of the classes.
     */
    fun ErrorType(showIcon: Boolean = true, showClose: Boolean = false) = Error(showIcon, showClose)
    fun WarningType(showIcon: Boolean = true, showClose: Boolean = false) = Warning(showIcon, showClose)
    fun SuccessType(showIcon: Boolean = true, showClose: Boolean = false) = Success(showIcon, showClose)
    fun InfoType(showIcon: Boolean = true, showClose: Boolean = false) = Info(showIcon, showClose)
    fun NeutralType(showIcon: Boolean = true, showClose: Boolean = false) = Neutral(showIcon, showClose)
  }
}
