package settings

import androidx.fragment.app.Fragment
import app.navigation.Navigator
import app.navigation.findSettingsMenuAncestor as findNavigator

/** The settings menu that hosts this fragment (app.navigation's findSettingsMenuAncestor), or null. */
fun Fragment.findSettingsMenuAncestor(): Navigator? = findNavigator()
