package com.torrerix.android.util.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds every one of [permissions] (the legacy home's and the QR screens' check before the scanner). */
fun hasPermissions(context: Context, vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/** The same check under the object name the QR permission screens call. */
object PermissionUtils {
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        com.torrerix.android.util.extensions.hasPermissions(context, *permissions)
}
