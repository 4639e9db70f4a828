package com.jalrador.sdk2.inquiry.ui.network

/** The provider's answer to a one-time link request: the link's code in its [meta]. */
data class OneTimeLinkCodeResponse(val meta: Metadata?)

/** A one-time link's code. */
data class Metadata(val code: String?)
