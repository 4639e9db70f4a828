package app.payment.methods;

import com.torrerix.android.common.domain.model.me.MeUser;

import app.domain.enums.TransactionType;

import java.util.List;

public interface DirectTransactionFilter {
    List filterByCurrency(List list, MeUser user, TransactionType type);
}
