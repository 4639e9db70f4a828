package app.zalrovio.ui

import com.torrerix.android.features.zalrovio.presentation.ui.activity.ZalroVioActivity

/** Injects ZalroVioActivity's members from the activity component (its generated base calls it once). */
interface ZalroVioActivityCallback {
    fun attach(activity: ZalroVioActivity)
}
