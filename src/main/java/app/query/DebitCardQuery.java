package app.query;

import Xm.s_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.DebitCardCard;
import app.schema.DebitCardExchangeAmount;
import app.schema.DebitCardRate;
import app.schema.IntType;
import app.schema.StringType;

import java.util.List;

// Compiled selection sets of the debitCard query.
public final class DebitCardQuery {
  public static final DebitCardQuery INSTANCE = new DebitCardQuery();

  private static final List<u_2> __exchangeAmount;

  private static final List<u_2> __currency;

  private static final List<u_2> __exchangeCurrency;

  private static final List<u_2> __balance;

  private static final List<u_2> __debitCard;

  private static final List<u_2> __root;

  private DebitCardQuery() {
  }

  public final List<u_2> get__root() {
    return __root;
  }

  static {
    __exchangeAmount = s_2.q(new o_2[]{(new o_2.a_2("withFees", BigNumberType.Companion.getType())).c(), (new o_2.a_2("withoutFees", BigNumberType.Companion.getType())).c()});
    // This list and __exchangeCurrency below are separate but identical. Editing one without the
    // other gives balance.currency and balance.exchangeCurrency different fields.
    __currency = s_2.q(new o_2[]{(new o_2.a_2("id", q_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("name", q_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("precision", q_2.b(IntType.Companion.getType()))).c(), (new o_2.a_2("symbol", StringType.Companion.getType())).c(), (new o_2.a_2("translationTag", q_2.b(StringType.Companion.getType()))).c()});
    __exchangeCurrency = s_2.q(new o_2[]{(new o_2.a_2("id", q_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("name", q_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("precision", q_2.b(IntType.Companion.getType()))).c(), (new o_2.a_2("symbol", StringType.Companion.getType())).c(), (new o_2.a_2("translationTag", q_2.b(StringType.Companion.getType()))).c()});
    // This reads all three lists above, so it must stay after them. The balance field's type is
    // DebitCardRate, while its currency fields use CatalogsCurrencyType.
    __balance = s_2.q(new o_2[]{(new o_2.a_2("amount", BigNumberType.Companion.getType())).c(), (new o_2.a_2("exchangeAmount", DebitCardExchangeAmount.Companion.getType())).e(INSTANCE.__exchangeAmount).c(), (new o_2.a_2("currency", CatalogsCurrencyType.Companion.getType())).e(INSTANCE.__currency).c(), (new o_2.a_2("exchangeCurrency", CatalogsCurrencyType.Companion.getType())).e(INSTANCE.__exchangeCurrency).c()});
    // No __typename is selected anywhere in this query, unlike the other queries in this package.
    __debitCard = s_2.q(new o_2[]{(new o_2.a_2("balance", DebitCardRate.Companion.getType())).e(INSTANCE.__balance).c(), (new o_2.a_2("id", StringType.Companion.getType())).c(), (new o_2.a_2("status", StringType.Companion.getType())).c(), (new o_2.a_2("trackingUrl", StringType.Companion.getType())).c()});
    __root = s_2.e((new o_2.a_2("debitCard", DebitCardCard.Companion.getType())).e(INSTANCE.__debitCard).c());
  }
}
