/*
 * Tracks the first visible item index (a) and its scroll offset (b) in m0_2 holders, plus a c0.z_2
 * built from the starting index. d(index, offset) sets both values and clears the stored key d.
 * h(measureResult) records the first visible item's key and copies its index and offset once c is
 * set. i updates only the offset, and j remaps an index through c0.t_2.a using the stored key.
 */
package lazylist;

import s0.a1_2;
import s0.m0_2;

/**
 * Holds the first visible item index and its scroll offset.
 */
public final class w_2 {
    private final c0.z_2 e;
    /**
     * Key of the first visible item from the last h call. It is null when there was no such item
     * and after d() runs; j passes it to c0.t_2.a.
     */
    private Object d;
    private final m0_2 a;
    private final m0_2 b;
    /**
     * Latch that h sets once a measure result has b() > 0. After that, every later result updates
     * index and offset, even when its b() is 0.
     */
    private boolean c;

    public w_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.a = a1_2.a(firstVisibleItemIndex);
        this.b = a1_2.a(firstVisibleItemScrollOffset);
        this.e = new c0.z_2(firstVisibleItemIndex, 30, 100);
    }

    public final int a() {
        return this.a.d();
    }

    public final c0.z_2 b() {
        return this.e;
    }

    public final int c() {
        return this.b.d();
    }

    private final void f(int scrollOffset) {
        this.b.f(scrollOffset);
    }

    public final void e(int firstVisibleItemIndex) {
        this.a.f(firstVisibleItemIndex);
    }

    private final void g(int index, int scrollOffset) {
        // The int is promoted to float for the check: index 0 passes, while -1 throws
        // IllegalArgumentException before a, e or b change. The offset is not checked here.
        boolean valid = index >= 0.0f;
        if (!valid) {
            String message = "Index should be non-negative (" + index + ")";
            throw new IllegalArgumentException(message.toString());
        }
        // Order: the index holder a first, then e.l with the same index, then the offset holder b.
        e(index);
        this.e.l(index);
        f(scrollOffset);
    }

    public final void d(int index, int scrollOffset) {
        g(index, scrollOffset);
        this.d = null;
    }

    public final void h(s_2 measureResult) {
        t_2 firstVisible = measureResult.k();
        this.d = firstVisible != null ? firstVisible.e() : null;
        // Example: if the first result has b() == 0 and c is false, only d is updated and a and b
        // keep their values.
        if (this.c || measureResult.b() > 0) {
            this.c = true;
            int offset = measureResult.l();
            // A negative offset throws IllegalStateException, unlike the IllegalArgumentException
            // that g throws for a negative index.
            if (!(offset >= 0.0f)) {
                String msg = "scrollOffset should be non-negative (" + offset + ')';
                throw new IllegalStateException(msg.toString());
            }
            t_2 first2 = measureResult.k();
            // With no first visible item, index 0 is written.
            int index = first2 != null ? first2.getIndex() : 0;
            g(index, offset);
        }
    }

    public final void i(int scrollOffset) {
        // Same non-negative rule as in h: 0 is accepted and -1 throws IllegalStateException.
        if (!(scrollOffset >= 0.0f)) {
            String msg = "scrollOffset should be non-negative (" + scrollOffset + ')';
            throw new IllegalStateException(msg.toString());
        }
        f(scrollOffset);
    }

    public final int j(m_2 itemProvider, int index) {
        // c0.t_2.a maps the index using the stored key d. If the result differs, a is set to
        // newIndex; newIndex is returned in both cases.
        int newIndex = c0.t_2.a(itemProvider, this.d, index);
        if (index != newIndex) {
            e(newIndex);
            this.e.l(index);
        }
        return newIndex;
    }
}
