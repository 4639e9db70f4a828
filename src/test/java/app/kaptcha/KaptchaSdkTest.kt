/*
 * Checks KaptchaSdk.start's id validation through its failure callback. The merchant id "10010A"
 * yields INVALID_MERCHANT, and an empty session id is replaced by 32 lowercase hex characters. A
 * session id with a space and "!" yields INVALID_SESSION.
 */
package app.kaptcha

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import diagnostics.DeviceDiagnostics.ErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class KaptchaSdkTest {

    /**
     * Reads failure right after start returns, so it sees only an error that the callback
     * delivered synchronously; otherwise it returns null.
     */
    private fun start(): ErrorCode? {
        var failure: ErrorCode? = null
        KaptchaSdk.start(ApplicationProvider.getApplicationContext(), {}, { _, error -> failure = error })
        return failure
    }

    @Test
    fun aMissingSessionIdIsGeneratedAndAMerchantIdNotOfSixDigitsFailsTheCollection() {
        KaptchaSdk.setEnvironment(2)
        KaptchaSdk.setSessionId("")
        KaptchaSdk.setMerchantId("10010A")

        assertEquals(ErrorCode.INVALID_MERCHANT, start())
        assertTrue(KaptchaSdk.getSessionId()!!.matches(Regex("[0-9a-f]{32}")))
    }

    @Test
    fun aSessionIdWithOtherCharactersFailsTheCollection() {
        KaptchaSdk.setEnvironment(2)
        KaptchaSdk.setMerchantId("100100")
        KaptchaSdk.setSessionId("device id!")

        assertEquals(ErrorCode.INVALID_SESSION, start())
    }
}
