package userextensions

import app.common.hasPrepaidArsFeature as prepaidArsFeature
import app.common.isArgentine as argentine
import com.torrerix.android.common.domain.model.me.MeUser

/* app.common's user rules, called as functions by the home view model. */

fun MeUser.hasPrepaidArsFeature(): Boolean = prepaidArsFeature

fun MeUser.isArgentine(): Boolean = argentine
