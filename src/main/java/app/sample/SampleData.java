/*
 * Provides fixed sample values for transaction screens: a list of labelled detail rows, a peer
 * profile and a transaction details state. All three are built once in the static initializer and
 * are shared through the getters on INSTANCE. Row labels are resolved through StringResolver from
 * the default locale's message sets while the class loads, so they reflect whatever locale is in
 * effect at that moment and do not change afterwards.
 */
package app.sample;

import app.operations.PeerInformation;

import app.analytics.sources.FormFieldsTracker;
import app.analytics.sources.AmountMessages;
import app.analytics.sources.OperationDetailsMessages;

import localization.LocalizableString;

import app.transactions.details.TransactionDetailsScreenState;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import java.util.Date;
import java.util.List;

import app.domain.enums.TransactionStatus;
import app.domain.enums.TransactionType;

import app.cashier.state.CancelAndSendReminderBottomState;
import app.transactions.details.BottomContentAction;

import app.di2.LocaleKt;

import app.strings.StringResolver;

public final class SampleData {
    public static final SampleData INSTANCE = new SampleData();
    /**
     * Seven label-value pairs in display order; each label is localized and each value is a
     * literal string.
     */
    private static final List sampleDetails;
    private static final PeerInformation sampleUser;
    public static final int sampleCount = 8;
    private static final TransactionDetailsScreenState sampleTransaction;

    static {
        // Each label is a LocalizableString made of a section from one of the default locale's
        // message sets plus a fixed key; the trailing mask 4 leaves its third argument at its
        // default.
        AmountMessages amountMessages = LocaleKt.getDefault().getAmountMessages();
        Pair fundsToSend = TuplesKt.to(StringResolver.resolve(new LocalizableString(amountMessages.getCategory(), "FUNDS_TO_SEND", null, 4, null)), "$114,672.07 ARS");
        OperationDetailsMessages operationDetailsMessages = LocaleKt.getDefault().getOperationDetailsMessages();
        Pair paymentMethod = TuplesKt.to(StringResolver.resolve(new LocalizableString(operationDetailsMessages.getSection(), "COMMON_PAYMENT_METHOD", null, 4, null)), "Argentinian Bank");
        // Every form-field row fetches its own FormFieldsTracker from the default locale before
        // resolving its label, rather than reusing one fetched earlier.
        FormFieldsTracker accountHolderFields = LocaleKt.getDefault().getFormFields();
        Pair accountHolderName = TuplesKt.to(StringResolver.resolve(new LocalizableString(accountHolderFields.getSection(), "ACCOUNT_HOLDER_NAME", null, 4, null)), "Ana Lucia Perez Torres");
        FormFieldsTracker accountNumberFields = LocaleKt.getDefault().getFormFields();
        Pair accountNumber = TuplesKt.to(StringResolver.resolve(new LocalizableString(accountNumberFields.getSection(), "ACCOUNT_NUMBER", null, 4, null)), "12345678901234567890");
        FormFieldsTracker cbuFields = LocaleKt.getDefault().getFormFields();
        Pair cbu = TuplesKt.to(StringResolver.resolve(new LocalizableString(cbuFields.getSection(), "CBU", null, 4, null)), "12345678901234567");
        FormFieldsTracker cuitFields = LocaleKt.getDefault().getFormFields();
        Pair cuit = TuplesKt.to(StringResolver.resolve(new LocalizableString(cuitFields.getSection(), "CUIT_CUIL", null, 4, null)), "12345678901");
        FormFieldsTracker dniFields = LocaleKt.getDefault().getFormFields();
        // The seventh pair is built inline here; listOf keeps argument order, so the rows appear
        // exactly as listed.
        sampleDetails = CollectionsKt.listOf(fundsToSend, paymentMethod, accountHolderName, accountNumber, cbu, cuit, TuplesKt.to(StringResolver.resolve(new LocalizableString(dniFields.getSection(), "DNI", null, 4, null)), "30985763"));
        sampleUser = new PeerInformation("John Doe", "01/01/2023", "100", true, "USA", "4.9", null);
        // One minute after the current time.
        Date date = new Date();
        // 60000 ms is one minute. The time is captured once at class load, so on later reads it
        // lies further in the past.
        date.setTime(date.getTime() + 60000);
        // Builds a sell transaction in accepted status, with a cancel-request bottom panel.
        // Arguments are positional, so any change to the constructor's parameter order must be
        // mirrored here.
        sampleTransaction = new TransactionDetailsScreenState(null, null, null, null, null, null, date, null, null, "Payment Method Name", "Payment Method Alias", "1 USDC = 3.74 PEN", true, TransactionType.SELL, TransactionStatus.ACCEPTED, "ABCD1234", "John Doe", "Cashier", false, "Cancel reason.", new CancelAndSendReminderBottomState(BottomContentAction.REQUEST_CANCEL, true, true, false, null, 24, null), false, false, null, null, null, null, null, null, false, null, null, null, null, false, true, false, null, false, null, null, null, null, false, null, null, null, -1834561, 32759, null);
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SampleData() {
    }

    public final PeerInformation getSampleUser() {
        return sampleUser;
    }

    public final List getSampleDetails() {
        return sampleDetails;
    }

    public final TransactionDetailsScreenState getSampleTransaction() {
        return sampleTransaction;
    }
}
