package com.torrerix.android.utils

import android.content.Context

/** [Context.openPlayStore] in the call form the force-update dialog and the splash screen use. */
fun openPlayStore(context: Context) = context.openPlayStore()
