/*
 * Builds one Typography instance when the class is initialized and hands out that instance
 * afterwards. Each of the twelve TextStyle values takes the shared font family from
 * AppFontFamilies, a weight from FontWeight.Companion and two TextUnitKt.e values. The styles are
 * then passed to the Typography constructor in a fixed positional order, so the position of an
 * argument decides which slot a style fills.
 */
package app.theme2;

import f1.TextStyle;

import k0.Typography;

import k1.FontFamily;
import k1.FontWeight;

import org.jetbrains.annotations.NotNull;

import u1.TextUnitKt;

public abstract class AppTypography {

    /**
     * Assigned only in the static block, so getTypography returns the same object every time.
     */
    @NotNull
    private static final Typography typography;
    static {
        // Every style calls AppFontFamilies.getFontFamily again instead of sharing one local. All
        // of them, plus the default family at the end, come from that one method.
        final FontFamily font3 = AppFontFamilies.getFontFamily();
        final FontWeight.Companion fontWeights = FontWeight.Companion;
        final FontWeight font4 = fontWeights.e();
        final long sp2 = TextUnitKt.e(40);
        final long sp3 = TextUnitKt.e(42);
        // The first TextUnitKt.e value, 40, goes in the second constructor argument and the
        // second, 42, further along. Every style follows this pattern with its own pair.
        final TextStyle displayLarge = new TextStyle(0L, sp2, font4, null, null, font3, null, 0L, null, null, null, 0L, null, null, null, 0, 0, sp3, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily font5 = AppFontFamilies.getFontFamily();
        final FontWeight font6 = fontWeights.e();
        final long sp5 = TextUnitKt.e(26);
        final long sp6 = TextUnitKt.e(36);
        // Pair 26 and 36; the display styles step down as 40/42, 26/36 and 22/32.
        final TextStyle displayMedium = new TextStyle(0L, sp5, font6, null, null, font5, null, 0L, null, null, null, 0L, null, null, null, 0, 0, sp6, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily font7 = AppFontFamilies.getFontFamily();
        final FontWeight font8 = fontWeights.e();
        final long sp8 = TextUnitKt.e(22);
        final long sp9 = TextUnitKt.e(32);
        final TextStyle displaySmall = new TextStyle(0L, sp8, font8, null, null, font7, null, 0L, null, null, null, 0L, null, null, null, 0, 0, sp9, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily font9 = AppFontFamilies.getFontFamily();
        final FontWeight font10 = fontWeights.e();
        final long sp11 = TextUnitKt.e(20);
        final long sp12 = TextUnitKt.e(28);
        // Pairs from here on: 20/28, 18/24, then 14/18 for headlineSmall.
        final TextStyle headLineLarge = new TextStyle(0L, sp11, font10, null, null, font9, null, 0L, null, null, null, 0L, null, null, null, 0, 0, sp12, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily font11 = AppFontFamilies.getFontFamily();
        final FontWeight font12 = fontWeights.e();
        final long sp14 = TextUnitKt.e(18);
        final long sp15 = TextUnitKt.e(24);
        final TextStyle headLineMedium = new TextStyle(0L, sp14, font12, null, null, font11, null, 0L, null, null, null, 0L, null, null, null, 0, 0, sp15, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily font13 = AppFontFamilies.getFontFamily();
        final FontWeight font14 = fontWeights.e();
        final long sp17 = TextUnitKt.e(14);
        final long sp18 = TextUnitKt.e(18);
        final TextStyle headlineSmall = new TextStyle(0L,sp17,font14,null,null,font13,null,0L, null, null, null, 0L, null, null, null, 0, 0, sp18, null, null, null, 0, 0, null, 16646105, null);
        // The title group starts here. It uses weights c and d instead of the e used by the
        // display, headline and body styles.
        final FontFamily font = AppFontFamilies.getFontFamily();
        final FontWeight font2 = fontWeights.c();
        // titleLarge is the only style built with a TextUnitKt.c value, 0.16. Every other style
        // passes 0L in that position.
        final long letterSpacing = TextUnitKt.c(0.16);
        final long sp20 = TextUnitKt.e(16);
        final long sp21 = TextUnitKt.e(20);
        // titleLarge is also the only style whose trailing int is 16645977; the others pass
        // 16646105.
        final TextStyle titleLarge = new TextStyle(0L, sp20, font2, null, null, font, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, sp21, null, null, null, 0, 0, null, 16645977, null);
        final FontFamily font15 = AppFontFamilies.getFontFamily();
        final FontWeight font16 = fontWeights.c();
        final long sp23 = TextUnitKt.e(14);
        final long sp24 = TextUnitKt.e(18);
        // It has the same 14/18 pair as headlineSmall and subtitle; only the weight separates
        // them.
        final TextStyle titleMedium = new TextStyle(0L,sp23,font16,null,null,font15,null,0L, null, null, null, 0L, null, null, null, 0, 0, sp24, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily font17 = AppFontFamilies.getFontFamily();
        final FontWeight font18 = fontWeights.d();
        final long sp26 = TextUnitKt.e(16);
        final long sp27 = TextUnitKt.e(20);
        final TextStyle titleSmall = new TextStyle(0L,sp26,font18,null,null,font17,null,0L, null, null, null, 0L, null, null, null, 0, 0, sp27, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily font19 = AppFontFamilies.getFontFamily();
        final FontWeight font20 = fontWeights.d();
        final long sp29 = TextUnitKt.e(14);
        final long sp30 = TextUnitKt.e(18);
        // It repeats titleMedium's pair, 14/18, but uses weight d instead of c.
        final TextStyle subtitle = new TextStyle(0L,sp29,font20,null, null,font19,null,0L, null, null, null, 0L, null, null, null, 0, 0, sp30, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily font21 = AppFontFamilies.getFontFamily();
        final FontWeight font22 = fontWeights.e();
        final long sp32 = TextUnitKt.e(16);
        final long sp33 = TextUnitKt.e(20);
        final TextStyle bodyLarge = new TextStyle(0L,sp32, font22,null,null,font21,null,0L, null, null, null, 0L, null, null, null, 0, 0, sp33, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily font23 = AppFontFamilies.getFontFamily();
        final FontWeight font24 = fontWeights.d();
        final long sp35 = TextUnitKt.e(12);
        final long sp36 = TextUnitKt.e(14);
        // caption has the smallest pair, 12/14, with weight d.
        final TextStyle caption = new TextStyle(0L,sp35, font24,null,null,font23,null,0L, null, null, null, 0L, null, null, null, 0, 0, sp36, null, null, null, 0, 0, null, 16646105, null);
        final FontFamily defaultFontFamily = AppFontFamilies.getFontFamily();
        // The order of the arguments maps the twelve styles to the Typography slots one by one.
        // For example, swapping subtitle and bodyLarge would swap the slots they fill.
        typography = new Typography(defaultFontFamily, displayLarge, displayMedium, displaySmall, headLineLarge, headLineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, subtitle, bodyLarge, caption, null, 8192, null);
    }

    /**
     * Returns the instance built in the static block and does no work per call.
     */
    @NotNull
    public static final Typography getTypography() {
        return typography;
    }
}
