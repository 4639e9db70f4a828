/*
 * Builds the payment method form repository by handing a category source and its config to
 * PaymentMethodModule. The result passes through Preconditions.checkNotNullFromProvides before the
 * cast.
 */
package app.factories;

import Am.Factory;
import Am.Preconditions;

import payment.methods.repository.PaymentMethodFormRepository;
import payment.methods.source.CategoryConfig;
import payment.methods.source.CategorySource;

public abstract class ItemFactory implements Factory {
    public static PaymentMethodFormRepository create(CategorySource categoryLocalSource, CategoryConfig forChoiceDaoConfig) {
        return (PaymentMethodFormRepository) Preconditions.checkNotNullFromProvides(PaymentMethodModule.INSTANCE.createCategoryRepository(categoryLocalSource, forChoiceDaoConfig));
    }
}
