/*
 * Converts the three mobile PIN mutation results into app models, replacing any null along each
 * data chain with a fixed default instead of throwing.
 */
package app.auth4;

import app.auth.model.MobilePinValidation;
import app.auth.model.RemoveMobilePin;
import app.auth.model.SetUpMobilePin;
import app.mutations.RemoveMobilePINMutation;
import app.mutations.SetupMobilePINMutation;
import app.mutations.ValidateMobilePinMutation;

public abstract class MobilePinMapper {
    /**
     * isValid is false when data, validateMobilePIN or result is null, and remainingTries is -1 on
     * the same kind of gap; for example, result true with a null remainingTries gives (true, -1).
     */
    public static final MobilePinValidation toMobilePinValidationResponse(ValidateMobilePinMutation.ValidateMobilePinData data) {
        Boolean result;
        Integer remainingTries;
        ValidateMobilePinMutation.ValidateMobilePin validateMobilePIN;
        ValidateMobilePinMutation.ValidateMobilePin validateMobilePINForTries;
        Boolean isValid = (data == null || (validateMobilePIN = data.getValidateMobilePIN()) == null || (result = validateMobilePIN.getResult()) == null) ? false : result.booleanValue();
        return new MobilePinValidation(isValid, (data == null || (validateMobilePINForTries = data.getValidateMobilePIN()) == null || (remainingTries = validateMobilePINForTries.getRemainingTries()) == null) ? -1 : remainingTries.intValue());
    }

    public static final RemoveMobilePin toRemovePin(RemoveMobilePINMutation.Data data) {
        Boolean removeMobilePIN;
        return new RemoveMobilePin((data == null || (removeMobilePIN = data.getRemoveMobilePIN()) == null) ? false : removeMobilePIN.booleanValue());
    }

    /**
     * A null data or setupMobilePIN becomes the string "NA", so callers see that text rather than
     * null.
     */
    public static final SetUpMobilePin toSetupMobilePin(SetupMobilePINMutation.Data data) {
        String setupMobilePIN;
        return new SetUpMobilePin((data == null || (setupMobilePIN = data.getSetupMobilePIN()) == null) ? "NA" : setupMobilePIN);
    }
}
