/*
 * Detects the soft keyboard by watching layout passes on the binding's root view. Each pass
 * compares the root height with the bottom of the window's visible frame. attach registers one
 * listener and detach removes it, and a flag makes repeated calls no-ops. The callback hears shown
 * or hidden on every layout pass, even when nothing changed.
 */
package keyboard

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.ui.binding.WebScreenBinding

class LayoutKeyboardObserver(
    private val binding: WebScreenBinding,
    private val listener: KeyboardCallback
) {

    private var attached = false
    private var rootView: ViewGroup? = null

    private val globalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            dispatchKeyboardState(this)
        }

    fun attach() {

        if (attached) return

        rootView = binding.root as ViewGroup

        rootView?.viewTreeObserver
            ?.addOnGlobalLayoutListener(globalLayoutListener)

        attached = true
    }

    fun detach() {

        if (!attached) return

        rootView?.viewTreeObserver
            ?.removeGlobalOnLayoutListener(globalLayoutListener)

        attached = false
    }

    companion object {

        private fun dispatchKeyboardState(
            observer: LayoutKeyboardObserver
        ) {

            val visibleRect = Rect()

            observer.binding.webView
                .getWindowVisibleDisplayFrame(visibleRect)

            val rootHeight = observer.binding.root.height

            // Height hidden below the visible frame. For a 2000 px root with frame bottom 1200
            // this is 800, which exceeds 2000 * 0.15 = 300, so the keyboard counts as shown.
            val keyboardHeight = rootHeight - visibleRect.bottom

            val keyboardShown =
                keyboardHeight > rootHeight * 0.15

            if (keyboardShown) {

                observer.listener.onKeyboardShown(
                    keyboardHeight
                )

            } else {

                observer.listener.onKeyboardHidden()
            }
        }
    }

    interface KeyboardCallback {

        fun onKeyboardShown(height: Int)

        fun onKeyboardHidden()
    }
}
