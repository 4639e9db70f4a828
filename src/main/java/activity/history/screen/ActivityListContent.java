/*
 * Captures the arguments of one call to ActivityHistoryScreenKt.activityHistoryScreenEntry so the
 * composer can run that call again with a fresh Composer and change mask. invoke forwards every
 * stored field unchanged, in constructor order.
 */
package activity.history.screen;

import androidx.compose.ui.Modifier;
import androidx.navigation.q_2;

import ln.Function0;
import ln.Function1;
import ln.Function2;

import s0.Composer;

public final class ActivityListContent implements Function2 {
    public final Function0 onBack;
    public final Function0 onFilter;
    public final Function1 onItemClick;
    public final q_2 navController;
    public final Function1 onSearchChange;
    public final Function1 onLoadMore;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    public ActivityListContent(Function0 onBack, Function0 onFilter, Function1 onItemClick, q_2 navController, Function1 onSearchChange, Function1 onLoadMore, Modifier modifier, int changed, int flags) {
        this.onBack = onBack;
        this.onFilter = onFilter;
        this.onItemClick = onItemClick;
        this.navController = navController;
        this.onSearchChange = onSearchChange;
        this.onLoadMore = onLoadMore;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument arrives boxed and must be an Integer, or the cast throws
        // ClassCastException. The stored changed and flags fields go ahead of it.
        return ActivityHistoryScreenKt.activityHistoryScreenEntry(this.onBack, this.onFilter, this.onItemClick, this.navController, this.onSearchChange, this.onLoadMore, this.modifier, this.changed, this.flags, (Composer) composer, ((Integer) changed).intValue());
    }
}
