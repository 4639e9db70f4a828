package com.jalrador.sdk2.inquiry.nfc

/** What reading a passport's chip gave: its data groups, or why it failed. */
sealed class PassportNfcReaderOutput {
    class Success(val documentData: ByteArray, val photoData: ByteArray?, val securityData: ByteArray?) : PassportNfcReaderOutput()
    class Failure(val message: String?) : PassportNfcReaderOutput()
}
