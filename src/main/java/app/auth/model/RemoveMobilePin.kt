/*
 * Wraps a single flag telling whether the mobile PIN was removed.
 */
package app.auth.model

data class RemoveMobilePin(val removed: Boolean)
