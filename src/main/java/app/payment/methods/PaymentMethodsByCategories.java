package app.payment.methods;

import app.domain.enums.TransactionType;

import java.util.List;

import yn.h_2;

public interface PaymentMethodsByCategories {
    h_2 observeByType(List categories, TransactionType type);
}
