/*
 * Stores the full argument list for ActivityHistoryScreenKt.renderContentWrapper so that call can
 * run again from the composer with a new Composer. The list holds the history screen state, the
 * apply handler of type a_2, the filter and search callbacks, the modifier, the colors and three
 * int masks. invoke replays the stored values in constructor order.
 */
package activity.history.screen;

import androidx.compose.ui.Modifier;

import app.activity.state.ActivityHistoryScreenState;

import k0.W0_2;

import ln.Function0;
import ln.Function1;
import ln.Function2;

import s0.Composer;

import x2.a_2;

public final class FilterSheetContent implements Function2 {
    public final ActivityHistoryScreenState state;
    public final a_2 onApply;
    public final Function0 onReset;
    public final Function1 onTypeSelect;
    public final Function1 onStatusSelect;
    public final Function1 onDateSelect;
    public final Function0 onClear;
    public final Function1 onSearch;
    public final Function1 onSort;
    public final Function0 onFocus;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final W0_2 colors;
    /**
     * Unlike the sibling holders, flags comes before changed here. The constructor and invoke keep
     * that same order, so both must change together.
     */
    public final int flags;
    public final int changed;
    public final int defaultFlags;

    public FilterSheetContent(ActivityHistoryScreenState state, a_2 onApply, Function0 onReset, Function1 onTypeSelect, Function1 onStatusSelect, Function1 onDateSelect, Function0 onClear, Function1 onSearch, Function1 onSort, Function0 onFocus, Function0 onRefresh, Modifier modifier, W0_2 colors, int flags, int changed, int defaultFlags) {
        this.state = state;
        this.onApply = onApply;
        this.onReset = onReset;
        this.onTypeSelect = onTypeSelect;
        this.onStatusSelect = onStatusSelect;
        this.onDateSelect = onDateSelect;
        this.onClear = onClear;
        this.onSearch = onSearch;
        this.onSort = onSort;
        this.onFocus = onFocus;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.colors = colors;
        this.flags = flags;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The boxed second argument is unboxed with an Integer cast and appended after the stored
        // masks; a non-Integer value throws ClassCastException.
        return ActivityHistoryScreenKt.renderContentWrapper(this.state, this.onApply, this.onReset, this.onTypeSelect, this.onStatusSelect, this.onDateSelect, this.onClear, this.onSearch, this.onSort, this.onFocus, this.onRefresh, this.modifier, this.colors, this.flags, this.changed, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
