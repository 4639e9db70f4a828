/*
 * Empty callback for places that need a () -> Unit but no effect.
 */
package com.jalrador.sdk2.inquiry.selfie

internal object NoOpAction : () -> Unit {
  override fun invoke() {}
}
