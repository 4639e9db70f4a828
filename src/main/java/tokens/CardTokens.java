/*
 * Singleton of two HighlightStyle constants. Both use PaddingValues of 4 dp on every side; they
 * differ only in shape, a 4 dp rounded rectangle versus a circle.
 */
package tokens;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import coachmark.HighlightStyle;

import androidx.compose.ui.unit.Dp;

public final class CardTokens {

    public static final CardTokens instance =
            new CardTokens();

    /**
     * The single-argument PaddingValues applies 4 dp to all four sides.
     */
    private static final HighlightStyle paddingDefault =
            new HighlightStyle(
                    RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(4)),
                    PaddingKt.PaddingValues(
                            Dp.constructorImpl(4)
                    )
            );

    /**
     * Padding is identical to paddingDefault; only the CircleShape differs.
     */
    private static final HighlightStyle paddingCompact =
            new HighlightStyle(
                    RoundedCornerShapeKt.getCircleShape(),
                    PaddingKt.PaddingValues(
                            Dp.constructorImpl(4)
                    )
            );

    private CardTokens() {
    }

    public final HighlightStyle getPaddingCompact() {
        return paddingCompact;
    }

    public final HighlightStyle getPaddingDefault() {
        return paddingDefault;
    }
}
