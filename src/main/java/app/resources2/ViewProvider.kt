package app.resources2

import android.view.View

/** Gives a view that a screen part may lack (the UI step's scroll parent; none when the screen has no such parent). */
fun interface ViewProvider {
    fun view(): View?
}
