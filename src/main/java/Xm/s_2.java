package Xm;

import java.util.List;

/** kotlin.collections.CollectionsKt under its other R8 name: {@code q} is listOf(vararg). */
public final class s_2 {
    private s_2() {
    }

    @SafeVarargs
    public static <T> List<T> q(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
