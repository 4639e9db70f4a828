/*
 * Groups drawing constants as interface fields, which Java makes public, static and final. The
 * boxed numbers are immutable, but the PointF, Path, helper-state and bitmap fields each hold one
 * shared object, so a change made by one user is seen by all. All of these values are created when
 * the interface is initialized.
 */
package app.render;

import app.addwithdraw.AddWithdrawIntroScreenState;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface RenderConstants {

    /**
     * These are boxed Integer values. Compare them with equals, since == between boxes only works
     * here through the Integer cache.
     */
    Integer ONE = 1;
    Integer TWO = 2;
    Integer THREE = 3;
    Integer FOUR = 4;
    Integer FIVE = 5;

    PointF startPoint = new PointF();
    PointF endPoint = new PointF();

    Float fifteen = 15.0f;
    Float sixteen = 16.0f;
    Float seventeen = 17.0f;

    PointF controlPointA = new PointF();
    PointF controlPointB = new PointF();

    Float zeroScale = 0.0f;

    PointF origin = new PointF();

    AddWithdrawIntroScreenState drawHelper = new AddWithdrawIntroScreenState();

    Float unitScale = 1.0f;

    /**
     * defaultScale and baseScale both refer to zeroScale's value, so each is 0.0f.
     */
    Float defaultScale = zeroScale;
    Float baseScale = defaultScale;

    Float scaleTwo = 2.0f;
    Float scaleThree = 3.0f;
    Float scaleFour = 4.0f;
    Float scaleFive = 5.0f;
    Float scaleSix = 6.0f;
    Float scaleSeven = 7.0f;
    Float scaleEight = 8.0f;
    Float scaleNine = 9.0f;
    Float scaleTen = 10.0f;
    Float scaleEleven = 11.0f;
    Float scaleTwelve = 12.0f;
    Float scaleTwelvePointOne = 12.1f;
    Float scaleThirteen = 13.0f;
    Float scaleFourteen = 14.0f;
    Float maxHeight = fifteen;  // 15.0f
    Float maxWidth = sixteen;  // 16.0f
    Float minSize = seventeen; // 17.0f
    Float scaleEighteen = 18.0f;

    ColorFilter colorFilter = new ColorFilter();

    Integer[] emptyArray = new Integer[0];

    Typeface defaultTypeface = Typeface.DEFAULT;

    /**
     * A 1 by 1 ALPHA_8 bitmap is allocated once, during interface initialization.
     */
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    /**
     * Computed once at initialization by the static helper below, which returns a fixed string.
     */
    CharSequence dynamicText = createDynamicText();

    static CharSequence createDynamicText() {
        return "dynamic_text";
    }

    Path path = new Path();
}
