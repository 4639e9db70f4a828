/*
 * Composable that shows a profile picture loaded asynchronously from a URI string, with a
 * crossfade and the default avatar resource as its placeholder and error image. ProfilePicture
 * records in a bitmask which arguments changed and skips its body when nothing did. It then
 * registers renderProfilePicture as the restart callback, so recomposition runs the same call
 * again.
 */
package app.profile;

import stdlib.Unit;

import transition.ImageTransitionFactory;

import android.content.Context;

import androidx.compose.foundation.layout.E_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import asyncimage.AsyncImageKt;

import painters.ImagePainters;

import colors.ColorFactory;

import modifiers.ModifierBackground;

import request.ImageRequest;

import avatar.DefaultAvatarResources;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;

import units.Dp;

public abstract class ProfilePictureKt {
    /**
     * Restart entry point: it sets bit 1 of the caller's flags, which Compose treats as a forced
     * recomposition, then returns Unit for the callback.
     */
    public static Unit renderProfilePicture(String str, Modifier modifier, int i, int i2, Composer composer, int i3) {
        ProfilePicture(str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final void ProfilePicture(String profilePictureUri, Modifier modifier, Composer composer, int i, int i2) {
        int changedFlags = i;
        Modifier currentModifier;
        Composer startedComposer = composer.startRestartGroup(-1600398974);
        // Bit 1 of i2 marks the URI as defaulted and records it as static (6). Otherwise, unless
        // the caller already reported its state, 4 means changed and 2 means unchanged.
        int i3 = i2 & 1;
        if (i3 != 0) {
            changedFlags = i | 6;
        } else if ((i & 6) == 0) {
            changedFlags = (startedComposer.changed(profilePictureUri) ? 4 : 2) | i;
        }
        // The modifier uses the same scheme in its own slot: 0x30 static, 32 changed, 16
        // unchanged.
        int i4 = i2 & 2;
        if (i4 != 0) {
            changedFlags |= 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((i & 0x30) == 0) {
                changedFlags |= startedComposer.changed(modifier) ? 32 : 16;
            }
        }
        // Mask 19 covers the force bit and the low bit of each argument slot. A result of 18 means
        // both arguments are unchanged or static and nothing is forced, the only case where the
        // body may be skipped.
        if ((changedFlags & 19) != 18 || !startedComposer.getSkipping()) {
            if (i4 != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1600398974, changedFlags, -1, "com.torrerix.android.common.presentation.ui.component.user.ProfilePicture (ProfilePicture.kt:21)");
            }
            ImageRequest imageRequest = new ImageRequest.Builder((Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(profilePictureUri).crossfade(true).build();
            int i6 = DefaultAvatarResources.placeholder;
            // One resource serves as both the loading painter and the error painter.
            Painter placeholderPainter = ImagePainters.rememberPainter(i6, startedComposer, 0);
            Painter errorPainter = ImagePainters.rememberPainter(i6, startedComposer, 0);
            ImageTransitionFactory transitionFactory = ImageTransitionFactory.Companion.getDefault();
            AsyncImageKt.AsyncImage(imageRequest, null, ModifierBackground.background(E_2.b(currentModifier, Dp.g(40), 0.0f, 2, null), ColorFactory.getDefaultColor()), placeholderPainter, errorPainter, null, null, null, null, null, transitionFactory, 0.0f, null, 0, false, null, startedComposer, 48, 6, 64480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            Modifier capturedModifier = currentModifier;
            // The lambda passes the original flags i rather than changedFlags, so a restart
            // repeats this call exactly.
            scope.updateScope((restartComposer, force) -> renderProfilePicture(profilePictureUri, capturedModifier, i, i2, (Composer) restartComposer, (Integer) force));
        }
    }
}
