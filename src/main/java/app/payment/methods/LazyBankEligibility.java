/*
 * An option counts as eligible only when the condition and its parent are both non-null, the
 * parent has lazy bank selection on, and the condition id does not contain "direct-withdraw";
 * every other case returns false.
 */
package app.payment.methods;

import app.payment.PaymentMethodCategoryCondition;

public final class LazyBankEligibility implements OptionEligibility {
    @Override
    public boolean isEligibleOption(PaymentMethodCategoryCondition condition) {
        PaymentMethodCategoryCondition.ConditionParent parent;
        boolean isEligible = false;
        if (!(condition == null || (parent = condition.getParent()) == null || !parent.getLazyBankSelection() || condition.getId().contains("direct-withdraw"))) {
            isEligible = true;
        }
        return isEligible;
    }
}
