package com.jalrador.sdk2.inquiry.internal.fallbackmode

/** The provider's production endpoint a fallback request stands in for, sent as a header (its URL). */
internal class ProductionEndpoint(private val url: String) {
    override fun toString(): String = url
}
