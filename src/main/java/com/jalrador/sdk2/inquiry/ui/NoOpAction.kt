/*
 * Zero-argument function that does nothing and returns Unit.
 */
package com.jalrador.sdk2.inquiry.ui

private object NoOpAction : () -> Unit {
    // no-op
    override fun invoke() = Unit
}
