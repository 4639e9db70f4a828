package savedstate

import androidx.navigation.NavBackStackEntry
import app.flowstate.setSavedStateValue as saveValue

/** app.flowstate's hand-back of a result to a destination's saved state, as the Valridor connection step imports it. */
fun NavBackStackEntry.setSavedStateValue(key: String, value: Any?) = saveValue(key, value)
