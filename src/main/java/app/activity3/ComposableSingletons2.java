/*
 * Holds five shared composable lambdas for a date range text field: a caption placeholder, a
 * date-range icon used as trailing and as supporting icon, the same caption as supporting text,
 * and a date range field whose callback ignores its values. Each static field wraps a stateless
 * singleton Function2 through ComposableLambdas.create, with a fixed key equal to the key that
 * lambda's body passes to traceEventStart. A caller invokes a lambda with a Composer and a changed
 * bitmask, and invoke unboxes the mask, delegates to render and returns Unit. Every render follows
 * one pattern: skip when allowed, otherwise draw between optional trace start and end events.
 */
package app.activity3;

import app.analytics.sources.ActivityMessages;

import app.theme2.AppTypography;
import app.theme2.AppTypographyTokens;

import compose.Composer;
import compose.ComposerKt;

import composable.ComposableLambdas;

import core.Unit;

import functions.Function2;

import icons.IconResources;

import localization.LocalizableString;

import material.Icon;
import material.TextComposable;

import messages.MessageSources;

import painter.ImagePainters;

import strings.StringResolver;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    /**
     * Key 1547734751 is the same value PlaceholderComposable.render passes to traceEventStart, and
     * each field below pairs its key with its own lambda in the same way.
     */
    public static Function2 placeholder = ComposableLambdas.create(1547734751, false, PlaceholderComposable.INSTANCE);
    public static Function2 trailingIcon = ComposableLambdas.create(-851763972, false, TrailingIconComposable.INSTANCE);
    /**
     * Renders the same localized caption as placeholder, under its own key.
     */
    public static Function2 supportingText = ComposableLambdas.create(1064909832, false, SupportingTextComposable.INSTANCE);
    /**
     * Draws the same date-range icon as trailingIcon, under its own key.
     */
    public static Function2 supportingIcon = ComposableLambdas.create(1544074981, false, SupportingIconComposable.INSTANCE);
    /**
     * Has no getter in this class, so it is reached only through this static field.
     */
    public static Function2 dateRangeField = ComposableLambdas.create(-289702708, false, DateRangeValidatorComposable.INSTANCE);

    /**
     * Stateless, so the single INSTANCE can back the shared placeholder lambda on every use.
     */
    static final class PlaceholderComposable implements Function2 {
        public static final PlaceholderComposable INSTANCE = new PlaceholderComposable();

        PlaceholderComposable() {
        }

        /**
         * Emits the caption text unless the composer can skip this call, and wraps the emission in
         * trace events only when tracing is on.
         */
        public final void render(Composer composer, int changed) {
            // The body runs unless the low two bits of changed equal 2 and the composer is
            // skipping; for example changed 0 always renders, while changed 6 (6 & 3 = 2) during a
            // skipping pass goes to skipToGroupEnd.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                // Checking isTraceInProgress first means no trace event is started or ended when
                // nobody is tracing.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1547734751, changed, -1, "com.example.android.features.activity.presentation.ui.component.ComposableSingletons$RangeDatePickerTextFieldKt.lambda-1.<anonymous> (RangeDatePickerTextField.kt:99)");
                }
                ActivityMessages messages = MessageSources.get().activity();
                // Looks up key FILTER_DATE_PLACEHOLDER in the activity screen messages, resolves
                // it to a string and draws it in the theme's caption style.
                TextComposable.text(StringResolver.resolve(new LocalizableString(messages.getScreen(), "FILTER_DATE_PLACEHOLDER", null, 4, null)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, AppTypography.getTypography().getCaption(), composer, 0, 3072, 57342);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // Skipping keeps the output from the previous composition for this group instead
                // of redrawing it.
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class TrailingIconComposable implements Function2 {
        public static final TrailingIconComposable INSTANCE = new TrailingIconComposable();

        TrailingIconComposable() {
        }

        /**
         * Same skip and trace pattern as the placeholder, but draws an icon instead of text.
         */
        public final void render(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-851763972, changed, -1, "com.example.android.features.activity.presentation.ui.component.ComposableSingletons$RangeDatePickerTextFieldKt.lambda-2.<anonymous> (RangeDatePickerTextField.kt:91)");
                }
                // Loads the date-range icon as a painter, passes an empty content description, and
                // tints it with the theme's shade50p colour.
                Icon.draw(ImagePainters.painterResource(IconResources.dateRangeIcon, composer, 0), "", null, AppTypographyTokens.INSTANCE.getShade50p(composer, AppTypographyTokens.STABLE), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class SupportingTextComposable implements Function2 {
        public static final SupportingTextComposable INSTANCE = new SupportingTextComposable();

        SupportingTextComposable() {
        }

        /**
         * Renders exactly what PlaceholderComposable renders: the FILTER_DATE_PLACEHOLDER caption.
         */
        public final void render(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1064909832, changed, -1, "com.example.android.features.activity.presentation.ui.component.ComposableSingletons$RangeDatePickerTextFieldKt.lambda-3.<anonymous> (RangeDatePickerTextField.kt:140)");
                }
                ActivityMessages messages = MessageSources.get().activity();
                TextComposable.text(StringResolver.resolve(new LocalizableString(messages.getScreen(), "FILTER_DATE_PLACEHOLDER", null, 4, null)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, AppTypography.getTypography().getCaption(), composer, 0, 3072, 57342);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class SupportingIconComposable implements Function2 {
        public static final SupportingIconComposable INSTANCE = new SupportingIconComposable();

        SupportingIconComposable() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1544074981, changed, -1, "com.example.android.features.activity.presentation.ui.component.ComposableSingletons$RangeDatePickerTextFieldKt.lambda-4.<anonymous> (RangeDatePickerTextField.kt:132)");
                }
                // Same icon, description and tint as TrailingIconComposable.
                Icon.draw(ImagePainters.painterResource(IconResources.dateRangeIcon, composer, 0), "", null, AppTypographyTokens.INSTANCE.getShade50p(composer, AppTypographyTokens.STABLE), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class DateRangeValidatorComposable implements Function2 {
        public static final DateRangeValidatorComposable INSTANCE = new DateRangeValidatorComposable();

        DateRangeValidatorComposable() {
        }

        /**
         * Renders a rangeDatePickerTextFields call whose range callback is created once and then
         * reused across recompositions.
         */
        public final void render(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-289702708, changed, -1, "com.example.android.features.activity.presentation.ui.component.ComposableSingletons$RangeDatePickerTextFieldKt.lambda-5.<anonymous> (RangeDatePickerTextField.kt:245)");
                }
                // The replaceable group gives the remembered callback its own slot, so reading and
                // updating the remembered value always hits the same position.
                composer.startReplaceableGroup(-843333449);
                Object remembered = composer.rememberedValue();
                // On the first composition the slot holds the Empty sentinel, so a new callback is
                // built and stored; later recompositions find it and reuse the same instance,
                // which keeps the argument passed to the field unchanged.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function2) (startMs, endMs) -> onRangeSelected((Long) startMs, (Long) endMs);
                    composer.updateRememberedValue(remembered);
                }
                Function2 onRangeChange = (Function2) remembered;
                composer.endReplaceableGroup();
                // Only the third argument is supplied here; the others are left null for the
                // callee to handle.
                RangeDatePickerTextFieldKt.rangeDatePickerTextFields(null, null, onRangeChange, null, composer, 438, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        /**
         * Receives the selected start and end values as boxed Longs and ignores both.
         */
        private static final Unit onRangeSelected(Long startMs, Long endMs) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns placeholder, the lambda that draws the caption text.
     */
    public final Function2 getPlaceholderIcon() {
        return placeholder;
    }

    public final Function2 getTrailingIcon() {
        return trailingIcon;
    }

    public final Function2 getSupportingText() {
        return supportingText;
    }

    public final Function2 getSupportingIcon() {
        return supportingIcon;
    }
}
