/*
 * Builds a shimmer gradient brush in Compose. The screen width in dp is converted through the
 * density and scaled to a travel distance. A five-color list is built from the base color and a
 * highlight color and is remembered across calls. An offset runs from 0 to that distance in an
 * infinite, restarting transition, and each call returns a new brush built at the offset's current
 * value.
 */
package app.ui.loading;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.m0_2;

import K0.f_2;
import K0.g_2;
import L0.g0_2;
import L0.q0_2;
import U.K_2;
import U.L_2;
import U.M_2;
import U.W_2;
import U.j_2;
import Xm.s_2;
import k0.A0_2;
import s0.m_2;
import s0.p_2;
import s0.q1_2;
import u1.d_2;
import u1.h_2;

import theme.InviteTab;

import java.util.List;

public abstract class ShimmerBrushKt {
    public static final g0_2 shimmerBrush(m_2 composer, int changed) {
        composer.y(-957112157);
        if (p_2.H()) {
            p_2.Q(-957112157, changed, -1, "com.example.android.common.presentation.utils.loading.shimmerBrush (ShimmerBrush.kt:24)");
        }
        Configuration configuration = (Configuration) composer.V(AndroidCompositionLocals_androidKt.f());
        d_2 density = (d_2) composer.V(m0_2.e());

        List shimmerColors;
        {
            // Gradient travels across one and a half screen widths
            float shimmerWidth = density.f1(h_2.g(configuration.screenWidthDp)) * 1.5f;

            // Only baseColor goes into the change check, so the color list is rebuilt when
            // baseColor changes or when cached equals m_2.a.a(); the highlight color is read only
            // during that rebuild.
            long baseColor = A0_2.a.a(composer, A0_2.b).e();
            composer.y(-740648061);
            boolean colorChanged = composer.f(baseColor);
            Object cached = composer.z();

            if(colorChanged || cached == m_2.a.a()) {
                // The list is symmetric: two baseColor entries at 0.15, the highlight at 0.4 in
                // the middle, then two more baseColor entries at 0.15.
                cached = s_2.q(new q0_2[]{q0_2.g(q0_2.o(baseColor, 0.15f, 0.0f, 0.0f, 0.0f, 14, null)), q0_2.g(q0_2.o(baseColor, 0.15f, 0.0f, 0.0f, 0.0f, 14, null)), q0_2.g(q0_2.o(InviteTab.getColors().getHighlight(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null)), q0_2.g(q0_2.o(baseColor, 0.15f, 0.0f, 0.0f, 0.0f, 14, null)), q0_2.g(q0_2.o(baseColor, 0.15f, 0.0f, 0.0f, 0.0f, 14, null))});

                composer.r(cached);
            }

            shimmerColors = (List)cached;
            // Closes the group opened by composer.y(-740648061); the group opened by
            // composer.y(-957112157) is closed by the final composer.R().
            composer.R();

            K_2 animationSpec = j_2.d(j_2.k(1500, 0, null, 6, null), W_2.Restart, 0L, 4, null);


            L_2 infiniteTransition = M_2.c("Shimmer infinite transition", composer, 6, 0);

            // The offset is animated from 0 to shimmerWidth with animationSpec and W_2.Restart, so
            // the gradient moves repeatedly in the same direction.
            q1_2 offset = M_2.a(
                    infiniteTransition, 0.0F, shimmerWidth, animationSpec, "Shimmer loading animation", composer, L_2.f | 0x6030 | K_2.d << 9, 0);

            // The same offset value is used for both coordinates passed to g_2.a, so that point
            // moves along the line where x equals y.
            g0_2 brush = g0_2.a_2.b(g0_2.b, shimmerColors, f_2.b.c(), g_2.a(((Number) offset.getValue()).floatValue(), ((Number) offset.getValue()).floatValue()), 0, 8, null);
            if (p_2.H()) {
                p_2.P();
            }

            composer.R();
            return brush;
        }
    }
}
