package app.session

import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The virtual account's result codes as every launcher reads them: 43001 (the base activity's
 * log-out) logs out, 99001 (the activity's verification) opens verification, anything else closes.
 */
class VirtualAccountContractTest {
    private val contract = VirtualAccountContract()

    @Test
    fun theActivitysResultCodesBecomeTheirEvents() {
        assertSame(SessionEvent.LogOutRequiredEvent.INSTANCE, contract.parseResult(43001, null))
        assertSame(SessionEvent.GoToVerificationEvent.INSTANCE, contract.parseResult(99001, null))
        assertSame(SessionEvent.ClosedEvent.INSTANCE, contract.parseResult(VirtualAccountContract.NO_RESULT, null))
    }
}
