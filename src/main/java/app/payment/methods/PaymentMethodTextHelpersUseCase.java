/*
 * Contract for payment-method label text: it builds a label from a name and a discriminator field,
 * formats a user label with a prefix, and normalizes raw text.
 */
package app.payment.methods;

import com.torrerix.android.common.domain.model.me.MeUser;

import app.payment.PaymentMethodField;

public interface PaymentMethodTextHelpersUseCase {
    String buildLabel(String name, String discriminatorKey, PaymentMethodField discriminatorField);

    String formatUserLabel(MeUser user, String prefix);

    String normalizeLabel(String raw);
}
