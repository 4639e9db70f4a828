package app.intro

/* The intro state's fields under the names the intro layout reads them by. */

internal val CommonIntroScreenState.backgroundImage: Int? get() = backgroundImageRes
internal val CommonIntroScreenState.backgroundImageHeightFraction: Float get() = maxBackgroundHeightPercentage
internal val CommonIntroScreenState.fillBackgroundImage: Boolean get() = expandBackground
internal val CommonIntroScreenState.actionText: String get() = action
