package com.torrerix.android.util.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Runtime permission checks, as the QR fragments ask for them (written from `QRPermissionFragment`). */
object PermissionUtils {
    /** Whether every one of [permissions] is granted to the app. */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
