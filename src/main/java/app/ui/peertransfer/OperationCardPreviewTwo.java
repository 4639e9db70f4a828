/*
 * Composable lambda singleton that draws the peer transfer operation card with a fixed sample
 * operation. The sample is a pending AIRMXN_ADD entry with AirUsd amounts of 10 and 20, plus a
 * click action that does nothing. render skips early when allowed. Otherwise it wraps its work in
 * trace calls when tracing is active and keeps the click lambda in the composer's remembered slot
 * so the same instance is reused. invoke unboxes the Function2 arguments and returns Unit.
 */
package app.ui.peertransfer;

import app.currency2.Currency;
import app.currency2.Money;
import app.domain.enums.TransactionStatus;
import app.peer.transfer.PeerTransferOperationDisplayInfo;
import app.schema.OperationsType;
import app.wallet.model.ConversionRate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class OperationCardPreviewTwo implements Function2 {

    public static final OperationCardPreviewTwo instance =
            new OperationCardPreviewTwo();

    /**
     * Body of the remembered click action; it does nothing and returns Unit.
     */
    private static Unit emptyAction() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped. skipToGroupEnd must run before the return.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace key -803027692 matches the key PeerTransferSingletons uses for
            // operationCardPreviewAlt.
            ComposerKt.traceEventStart(
                    -803027692,
                    changed,
                    -1,
                    "com.torrerix.android.presentation.ui.component.selsaren.ComposableSingletons$PeerTransferOperationCardKt.lambda-2.<anonymous> (PeerTransferOperationCard.kt:350)"
            );
        }
        // companion is assigned inside the first Money argument and then reused for every later
        // getAirUsd lookup in the constructor call.
        Currency.Companion companion;
        // The ConversionRate pairs the same 10 and 20 AirUsd values used for the two Money
        // arguments above it.
        PeerTransferOperationDisplayInfo operation = new PeerTransferOperationDisplayInfo(
                "1", false, TransactionStatus.PENDING,
                OperationsType.AIRMXN_ADD, new Date(),
                "PaymentMethodName", "",
                new Money(new BigDecimal(10), (companion = Currency.Companion).getAirUsd()),
                new Money(new BigDecimal(20), companion.getAirUsd()),
                new ConversionRate(
                        new Money(new BigDecimal(10), companion.getAirUsd()),
                        new Money(new BigDecimal(20), companion.getAirUsd())),
                "peer Name", "Peru", 5, 5.0, new Date(),
                "", true, null
        );
        // The fixed-key replace group scopes the remembered slot. endReplaceGroup must follow
        // before drawing, or the group nesting breaks.
        composer.startReplaceGroup(596255137);
        // Remembers the no-op click action across recompositions.
        Object remembered = composer.rememberedValue();
        // On first composition the slot holds the Empty sentinel, so the lambda is created and
        // stored once; later passes find it and reuse that instance.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> emptyAction();
            composer.updateRememberedValue(remembered);
        }
        Function0 action = (Function0) remembered;
        composer.endReplaceGroup();
        // Passes the sample operation, the remembered action and the current composer; the
        // trailing integers are forwarded exactly as given.
        PeerTransferOperationCardKt.drawPeerTransferOperationCard(
                null, operation, true, 5, null, null,
                action, composer, 1576320, 49
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
