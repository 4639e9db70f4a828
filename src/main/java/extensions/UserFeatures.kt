package extensions

import app.common.hasPrepaidArsFeature as prepaidArsFeature
import com.torrerix.android.common.domain.model.me.MeUser

/** app.common's rule: the user holds the prepaid ARS card feature (its tag). */
val MeUser.hasPrepaidArsFeature: Boolean
    get() = prepaidArsFeature
