/*
 * Exposes the current color set through getters that each take a $composer and a $changed value.
 * Each getter asks $composer.V for the AppColors object held under
 * AppColorLocals.getLocalAppColors() and returns one long field of it unchanged. Around that read,
 * each getter calls p_2.Q when p_2.H() is true, passing its own integer key, $changed, -1 and a
 * label string. It then calls p_2.P() after the read, under the same check. No state is kept
 * between calls, so each result reflects whatever AppColors the $composer supplies at that moment.
 */
package app.theme2;

import colors.AppColorLocals;
import colors.AppColors;

import s0.m_2;
import s0.p_2;

public final class AppTypographyTokens {
    public static final int $stable = 0;

    /**
     * The one shared instance, assigned once in the static initializer; the constructor is
     * private, so callers reach every getter through this field.
     */
    public static final AppTypographyTokens INSTANCE;

    static {
        // Runs once when the class is initialized, so INSTANCE is set before any getter can be
        // reached through it.
        INSTANCE = new AppTypographyTokens();
    }

    private AppTypographyTokens() {
    }

    /**
     * Returns the accent10 color of the AppColors that $composer provides; the steps here are the
     * pattern that every other getter repeats with its own key and field.
     */
    public final long getAccent10(m_2 $composer, int $changed) {
        // p_2.Q is called only when p_2.H() is true; it receives this getter's key, $changed as
        // passed in, and a fixed -1.
        if (p_2.H()) {
            p_2.Q(156148485, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-accent10> (Palette.kt:169)");
        }
        // The value V returns for the AppColorLocals key is cast to AppColors; a value of any
        // other type makes this cast throw ClassCastException.
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getAccent10();
        // p_2.H() is evaluated a second time here rather than reused from the first check, so
        // p_2.P() runs after the color is read and before it is returned.
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, but returns AppColors.getAccent20() and hands 1979477541 to p_2.Q
     * as its key.
     */
    public final long getAccent20(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(1979477541, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-accent20> (Palette.kt:173)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getAccent20();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getAccent50() with key -1140469883.
     */
    public final long getAccent50(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-1140469883, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-accent50> (Palette.kt:177)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getAccent50();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getAccent70() with key -1788779067.
     */
    public final long getAccent70(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-1788779067, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-accent70> (Palette.kt:181)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getAccent70();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getBlack() with key -1424339309.
     */
    public final long getBlack(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-1424339309, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-black> (Palette.kt:14)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getBlack();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getDaylight70() with key -1123824123.
     */
    public final long getDaylight70(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-1123824123, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-daylight70> (Palette.kt:28)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getDaylight70();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getError10() with key 252681219.
     */
    public final long getError10(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(252681219, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-error10> (Palette.kt:117)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getError10();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getError20() with key -155820923.
     */
    public final long getError20(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-155820923, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-error20> (Palette.kt:121)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getError20();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getError50p() with key 262401669.
     */
    public final long getError50p(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(262401669, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-error50p> (Palette.kt:125)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getError50p();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getError70() with key 2096635663.
     */
    public final long getError70(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(2096635663, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-error70> (Palette.kt:129)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getError70();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getError90() with key 1279631379.
     */
    public final long getError90(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(1279631379, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-error90> (Palette.kt:133)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getError90();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getGray70() with key -833086555.
     */
    public final long getGray70(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-833086555, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-gray70> (Palette.kt:23)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getGray70();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getInformative50() with key -465997213.
     */
    public final long getInformative50(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-465997213, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-informative50> (Palette.kt:60)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getInformative50();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShade10() with key -1471141255.
     */
    public final long getShade10(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-1471141255, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shade10> (Palette.kt:65)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShade10();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShade20() with key -1879643397.
     */
    public final long getShade20(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-1879643397, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shade20> (Palette.kt:69)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShade20();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShade30() with key 2006821757.
     */
    public final long getShade30(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(2006821757, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shade30> (Palette.kt:73)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShade30();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShade50p() with key 1914528293.
     */
    public final long getShade50p(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(1914528293, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shade50p> (Palette.kt:77)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShade50p();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShade90() with key -444191095.
     */
    public final long getShade90(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-444191095, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shade90> (Palette.kt:85)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShade90();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShadow10() with key 1891597893.
     */
    public final long getShadow10(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(1891597893, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shadow10> (Palette.kt:39)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShadow10();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShadow30() with key 1243288709.
     */
    public final long getShadow30(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(1243288709, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shadow30> (Palette.kt:43)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShadow30();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShadow50() with key 594979525.
     */
    public final long getShadow50(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(594979525, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shadow50> (Palette.kt:47)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShadow50();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShadow70p() with key 1953583843.
     */
    public final long getShadow70p(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(1953583843, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shadow70p> (Palette.kt:51)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShadow70p();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getShadow90p() with key -2056897825.
     */
    public final long getShadow90p(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-2056897825, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-shadow90p> (Palette.kt:55)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getShadow90p();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getSuccess10() with key -75477555.
     */
    public final long getSuccess10(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-75477555, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-success10> (Palette.kt:149)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getSuccess10();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getSuccess20() with key -2079825393.
     */
    public final long getSuccess20(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-2079825393, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-success20> (Palette.kt:153)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getSuccess20();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getSuccess50p() with key 1377470821.
     */
    public final long getSuccess50p(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(1377470821, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-success50p> (Palette.kt:157)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getSuccess50p();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getSuccess70p() with key 2145944229.
     */
    public final long getSuccess70p(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(2145944229, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-success70p> (Palette.kt:161)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getSuccess70p();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getSuccess90() with key 1069608925.
     */
    public final long getSuccess90(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(1069608925, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-success90> (Palette.kt:165)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getSuccess90();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getTransparent() with key 761484909.
     */
    public final long getTransparent(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(761484909, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-transparent> (Palette.kt:33)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getTransparent();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getViolet10() with key -1177757339.
     */
    public final long getViolet10(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-1177757339, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-violet10> (Palette.kt:107)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getViolet10();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getViolet50p() with key -351257115.
     */
    public final long getViolet50p(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-351257115, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-violet50p> (Palette.kt:111)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getViolet50p();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getWarning20() with key 149083869.
     */
    public final long getWarning20(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(149083869, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-warning20> (Palette.kt:137)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getWarning20();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getWarning50p() with key 2068816325.
     */
    public final long getWarning50p(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(2068816325, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-warning50p> (Palette.kt:141)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getWarning50p();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getWarning90() with key -996449109.
     */
    public final long getWarning90(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-996449109, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-warning90> (Palette.kt:145)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getWarning90();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getWelcomeGradientTop() with key 728280325.
     */
    public final long getWelcomeGradientTop(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(728280325, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-welcomeGradientTop> (Palette.kt:205)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getWelcomeGradientTop();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getWhite() with key -1541991361.
     */
    public final long getWhite(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-1541991361, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-white> (Palette.kt:10)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getWhite();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getWhiteGlass() with key -2125611515.
     */
    public final long getWhiteGlass(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(-2125611515, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-whiteGlass> (Palette.kt:185)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getWhiteGlass();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }

    /**
     * Same steps as getAccent10, returning AppColors.getWhiteGlassEffect() with key 763366053.
     */
    public final long getWhiteGlassEffect(m_2 $composer, int $changed) {
        if (p_2.H()) {
            p_2.Q(763366053, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.Palette.<get-whiteGlassEffect> (Palette.kt:190)");
        }
        long j = ((AppColors) $composer.V(AppColorLocals.getLocalAppColors())).getWhiteGlassEffect();
        if (p_2.H()) {
            p_2.P();
        }
        return j;
    }
}
