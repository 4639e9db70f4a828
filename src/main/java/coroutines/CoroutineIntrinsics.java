package coroutines;

import bn.d_2;
import ln.p_2;

/**
 * Public entry point; every method only delegates, so behaviour changes belong in the base or impl
 * classes.
 */
public abstract class CoroutineIntrinsics extends CoroutineIntrinsicsBase {

    /**
     * Reaches the same constant that CoroutineIntrinsicsBase returns, so results can be compared
     * with it by identity.
     */
    public static Object suspendedMarker() {
        return CoroutineIntrinsicsBase.suspendedMarker();
    }

    public static d_2 intercepted(d_2 continuation) {
        return CoroutineIntrinsicsImpl.intercepted(continuation);
    }

    public static Object startCoroutineUninterceptedOrReturn(p_2 block, Object receiver, d_2 completion) {
        return CoroutineIntrinsicsImpl.startCoroutineUninterceptedOrReturn(block, receiver, completion);
    }

    public static d_2 createCoroutine(p_2 block, Object receiver, d_2 completion) {
        return CoroutineIntrinsicsImpl.createCoroutine(block, receiver, completion);
    }
}
