package app.payment.methods;

import yn.h_2;

public interface TransactionQuery {
    h_2 invoke(String uri);
}
