/*
 * Overrides cause so a Throwable can be attached; the message stays null.
 */
package app.error

class WrappedException(
    override val cause: Throwable? = null
) : RuntimeException()
