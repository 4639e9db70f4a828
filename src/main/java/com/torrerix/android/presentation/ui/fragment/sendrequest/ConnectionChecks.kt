package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import app.error.ErrorCode
import com.torrerix.android.util.view.showSnackbar

/* The connection checks the legacy amount step makes as its view is made. */

/** Whether the device has a network connection. */
internal fun Fragment.isOnline(): Boolean {
    val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

/** Tells the user, over the screen, that it can't load without a connection (the app's network error). */
internal fun Fragment.showErrorScreen(show: Boolean) {
    if (show) view?.showSnackbar(getString(ErrorCode.NETWORK_ERROR))
}
