/*
 * A package-private link between CoroutineIntrinsics and CoroutineIntrinsicsImpl that supplies the
 * suspended marker.
 */
package coroutines;

import coroutines.a_2;

abstract class CoroutineIntrinsicsBase extends CoroutineIntrinsicsImpl {
    public static Object suspendedMarker() {
        return a_2.COROUTINE_SUSPENDED;
    }
}
