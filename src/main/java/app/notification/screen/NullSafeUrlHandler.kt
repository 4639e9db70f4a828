/*
 * Adapts a String callback to nullable input, skipping the call on null.
 */
package app.notification.screen

internal class NullSafeUrlHandler(private val onClick: (String) -> Unit) : (String?) -> Unit {
    override fun invoke(url: String?) {
        url?.let(onClick)
    }
}
