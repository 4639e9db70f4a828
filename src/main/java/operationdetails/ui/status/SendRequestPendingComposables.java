/*
 * Registers the four composable lambda singletons of the send-request-pending screen. Each is
 * wrapped by composableLambdaInstance with a key matching the one its render passes to
 * traceEventStart. The instance getters read these static fields, and three of the four fields
 * have a getter.
 */
package operationdetails.ui.status;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda singletons of the send request pending screen.
 */
public final class SendRequestPendingComposables {

    public static final SendRequestPendingComposables INSTANCE = new SendRequestPendingComposables();

    public Function2 getTitleTextContent() {
        return titleTextContent;
    }

    public Function2 getOpenUsBankCardBodyContent() {
        return openUsBankCardBodyContent;
    }

    public Function2 getAmbassadorBannerDescriptionContent() {
        return ambassadorBannerDescriptionContent;
    }

    /**
     * Each wrapper is created once at class initialization, so every caller of a getter shares the
     * same object until the field is reassigned.
     */
    public static Function2 titleTextContent =
            ComposableLambdaKt.composableLambdaInstance(-854712052, false, TitleTextContent.INSTANCE);

    public static Function2 openUsBankCardBodyContent =
            ComposableLambdaKt.composableLambdaInstance(-4541260, false, OpenUsBankCardBodyContent.INSTANCE);

    public static Function2 ambassadorBannerDescriptionContent =
            ComposableLambdaKt.composableLambdaInstance(-1882772019, false, AmbassadorBannerDescriptionContent.INSTANCE);

    public static Function2 becomeAmbassadorCardPreviewContent =
            ComposableLambdaKt.composableLambdaInstance(-676774367, false, BecomeAmbassadorCardPreview.INSTANCE);
}
