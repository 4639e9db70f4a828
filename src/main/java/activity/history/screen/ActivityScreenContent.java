/*
 * Snapshots every argument of ActivityFiltersScreenKt.filtersSheetWithDefaults so the call can be
 * repeated as a Composer-taking Function2. These are the filter state, the sheet's callbacks, the
 * nested content, the modifier, the colors, the sheet state and three int masks. Nothing changes
 * between construction and invoke. Each call passes the same stored values plus the composer and
 * the boxed int it receives.
 */
package activity.history.screen;

import androidx.compose.ui.Modifier;

import app.activity.state.ActivityFiltersScreenState;

import k0.J0_2;
import k0.W0_2;

import ln.Function0;
import ln.Function1;
import ln.Function2;

import s0.Composer;

public final class ActivityScreenContent implements Function2 {
    public final ActivityFiltersScreenState filtersState;
    public final Function0 onClose;
    public final Function0 onReset;
    public final Function0 onApply;
    public final Function0 onShowPicker;
    public final Function0 onClearDate;
    public final Function1 onTypeSelect;
    public final Function0 onRefresh;
    public final Function1 onStatusSelect;
    public final Function1 onSearch;
    /**
     * Nested composable handed to filtersSheetWithDefaults as is; this class never calls it
     * itself.
     */
    public final Function2 content;
    public final Modifier modifier;
    public final W0_2 colors;
    public final J0_2 sheetState;
    /**
     * changed, flags and defaultFlags are passed in that order after sheetState. Swapping any two,
     * here or in the constructor, would put each mask in another position of the callee's
     * parameter list.
     */
    public final int changed;
    public final int flags;
    public final int defaultFlags;

    public ActivityScreenContent(ActivityFiltersScreenState filtersState, Function0 onClose, Function0 onReset, Function0 onApply, Function0 onShowPicker, Function0 onClearDate, Function1 onTypeSelect, Function0 onRefresh, Function1 onStatusSelect, Function1 onSearch, Function2 content, Modifier modifier, W0_2 colors, J0_2 sheetState, int changed, int flags, int defaultFlags) {
        this.filtersState = filtersState;
        this.onClose = onClose;
        this.onReset = onReset;
        this.onApply = onApply;
        this.onShowPicker = onShowPicker;
        this.onClearDate = onClearDate;
        this.onTypeSelect = onTypeSelect;
        this.onRefresh = onRefresh;
        this.onStatusSelect = onStatusSelect;
        this.onSearch = onSearch;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.sheetState = sheetState;
        this.changed = changed;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the second argument is not an Integer.
        return ActivityFiltersScreenKt.filtersSheetWithDefaults(this.filtersState, this.onClose, this.onReset, this.onApply, this.onShowPicker, this.onClearDate, this.onTypeSelect, this.onRefresh, this.onStatusSelect, this.onSearch, this.content, this.modifier, this.colors, this.sheetState, this.changed, this.flags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
