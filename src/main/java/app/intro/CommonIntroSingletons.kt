/*
 * Holds shared composable lambdas for an intro screen and a preview-style wiring of it.
 * introScreenLambda builds a withdrawal intro state from localized strings, then renders
 * CommonIntroScreen with descriptionLambda as its body. The button and description lambdas resolve
 * their text through LocalizableString at composition time, using namespaces taken from the
 * default object.
 */
package app.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.common.DefaultAvatarResources
import app.di2.default
import localization.LocalizableString
import localization.resolve

internal object CommonIntroSingletons {
  
  /**
   * Draws a back-arrow icon with an empty content description, despite the name.
   */
  val emptyTextLambda: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = ""
    )
  }
  
  /**
   * Has a RowScope receiver, so it fits a button's content slot.
   */
  val textButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
      LocalizableString(default.operationsMessages.namespace, "ADD_FUNDS_WALKTHROUGH_SECONDARY_BUTTON_STEP_1_2_3").resolve()
    )
  }
  
  val descriptionLambda: @Composable () -> Unit = {
    Text(
      text = LocalizableString(default.operationsMessages.namespace, "MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_DESCRIPTION").resolve()
    )
  }
  
  /**
   * The skip, action and back callbacks passed below do nothing.
   */
  val introScreenLambda: @Composable () -> Unit = {
    val state: CommonIntroScreenState = remember {
      CommonIntroScreenState(
        topBarTitle = LocalizableString(default.amountMessages.namespace, "WITHDRAW_HEADER").resolve(),
        title = LocalizableString(default.operationsMessages.namespace, "MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_TITLE").resolve(),
        action = LocalizableString(default.staticTracker.namespace, "CONTINUE").resolve(),
        backgroundImageRes = DefaultAvatarResources.defaultImage,
        showSkip = true,
      )
    }
    
    CommonIntroScreen(
      state = state,
      onClickSkip = {},
      onClickAction = {},
      onClickBack = {},
      bodyContent = descriptionLambda
    )
  }
  
}
