package com.torrerix.android.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Follows [directions] on [navController] (the legacy screens' navigation helper). */
fun navigate(navController: NavController, directions: NavDirections) = navController.navigate(directions)
