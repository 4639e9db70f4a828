/*
 * Zero-argument callback that returns Unit without any effect.
 */
package com.jalrador.sdk2.inquiry.ui

private object NoOpCallback : () -> Unit {
    override fun invoke(): Unit = Unit
}
