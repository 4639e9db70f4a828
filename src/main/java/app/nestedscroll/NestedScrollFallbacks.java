/*
 * Gives default nested-scroll callbacks that ignore their arguments. Both scroll methods return
 * f_2.b.c(), and both fling methods return y_2.b(y_2.b.a()) through static helpers, so an
 * implementer overrides only the callbacks it needs.
 */
package app.nestedscroll;

import K0.f_2;

import u1.y_2;

public interface NestedScrollFallbacks {
    static Object preFlingDefault(NestedScrollFallbacks nestedScrollFallbacks, long available, bn.d_2 $completion) {
        return y_2.b(y_2.b.a());
    }

    static Object postFlingDefault(NestedScrollFallbacks nestedScrollFallbacks, long consumed, long available, bn.d_2 $completion) {
        return y_2.b(y_2.b.a());
    }

    /**
     * Values such as consumed and available reach the helper, but the helper never reads them.
     */
    default Object onPostFling_RZ2iAVY(long consumed, long available, bn.d_2 $completion) {
        return postFlingDefault(this, consumed, available, $completion);
    }

    default long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        return f_2.b.c();
    }

    default Object onPreFling_QWom1Mo(long available, bn.d_2 $completion) {
        return preFlingDefault(this, available, $completion);
    }

    default long onPreScroll_OzD1aCk(long available, int source) {
        return f_2.b.c();
    }
}
