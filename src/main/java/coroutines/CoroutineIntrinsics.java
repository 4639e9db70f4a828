/*
 * A static front for coroutine operations. The suspended marker comes from
 * CoroutineIntrinsicsBase, and intercepted, startCoroutineUninterceptedOrReturn and
 * createCoroutine pass their arguments straight to CoroutineIntrinsicsImpl.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineIntrinsics extends CoroutineIntrinsicsBase {

    public static Object suspendedMarker() {
        // This method hides the inherited static method of the same name. The call must name
        // CoroutineIntrinsicsBase, because an unqualified call would recurse into itself.
        return CoroutineIntrinsicsBase.suspendedMarker();
    }

    public static Continuation intercepted(Continuation continuation) {
        return CoroutineIntrinsicsImpl.intercepted(continuation);
    }

    public static Object startCoroutineUninterceptedOrReturn(Function2 block, Object receiver, Continuation completion) {
        return CoroutineIntrinsicsImpl.startCoroutineUninterceptedOrReturn(block, receiver, completion);
    }

    public static Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        return CoroutineIntrinsicsImpl.createCoroutine(block, receiver, completion);
    }
}
