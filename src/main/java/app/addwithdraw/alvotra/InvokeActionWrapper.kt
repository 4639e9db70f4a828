/*
 * Callable wrapper that only forwards each call to action.
 */
package app.addwithdraw.alvotra

private class InvokeActionWrapper(private val action: () -> Unit): () -> Unit {
    override fun invoke() {
        action()
    }
}
