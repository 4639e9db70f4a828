package app.payment.methods;

import com.torrerix.android.common.domain.model.me.MeUser;

import java.util.List;

public interface DirectFeesFilter {
    List filterByUser(List list, MeUser user);
}
