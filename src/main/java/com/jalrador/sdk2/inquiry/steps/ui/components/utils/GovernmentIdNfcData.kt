package com.jalrador.sdk2.inquiry.steps.ui.components.utils

/** The data read from a passport's chip, kept with its scan component. */
class GovernmentIdNfcData(val documentData: ByteArray, val photoData: ByteArray?, val securityData: ByteArray?)
