package com.torrerix.android.util

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.torrerix.android.utils.navigateSafely

/** The web view screens' debug log, and the older screens' navigation. */
object NavigationUtils {
    fun navigate(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

    fun log(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }
}
