/*
 * Singleton holding a zero-dp spacing constant; because Dp.constructorImpl yields a raw float,
 * getZeroDp returns float.
 */
package tokens;

import androidx.compose.ui.unit.Dp;

public final class SpacingTokens {

    public static final SpacingTokens instance =
            new SpacingTokens();

    private static final float zeroDp =
            Dp.constructorImpl(0);

    private SpacingTokens() {
    }

    public final float getZeroDp() {
        return zeroDp;
    }
}
