package app.ui.layout;

import kotlin.jvm.functions.Function1;

/**
 * Holds one draw block, which is fixed at construction because no setter exists.
 */
public final class DrawResult {
    private Function1 block;

    public DrawResult(Function1 function1) {
        this.block = function1;
    }

    public final Function1 getBlock() {
        return this.block;
    }
}
