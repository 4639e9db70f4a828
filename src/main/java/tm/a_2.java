package tm;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Short name of dagger.hilt.android.flags.FragmentGetContextFix: a(Context) is
 * isFragmentGetContextFixDisabled.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
