package app.query;

import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.AnyUserFragment;
import app.graphql.fields.CatalogVersionSelections;
import app.graphql.fields.CurrencyFields;
import app.schema.AnyUserSchema;
import app.schema.BigNumberType;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.DateTimeScalar;
import app.schema.DisplayRateOperation;
import app.schema.JsonType;
import app.schema.OperationsAbstract;
import app.schema.OperationsRateInfo;
import app.schema.OperationsStatus;
import app.schema.OperationsType;
import app.schema.PaymentInstanceType;
import app.schema.RateDirection;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

// Compiled selection sets of the availableOperations query, with separate sets for buy and sell operations.
public final class OperationsQuery2 {
  /**
   * INSTANCE is declared before the static block, so the block can read the child lists through
   * INSTANCE; every such list must be assigned earlier in the block than the list that reads it.
   */
  public static final OperationsQuery2 INSTANCE = new OperationsQuery2();

  private static final List<u_2> __walletCurrency;

  private static final List<u_2> __user;

  private static final List<u_2> __rateInfo;

  private static final List<u_2> __displayRate;

  private static final List<u_2> __currency;

  private static final List<u_2> __makerPaymentMethod;

  private static final List<u_2> __onOperations__Buy;

  private static final List<u_2> __rateInfo1;

  private static final List<u_2> __displayRate1;

  private static final List<u_2> __currency1;

  private static final List<u_2> __makerPaymentMethod1;

  private static final List<u_2> __onOperations__Sell;

  private static final List<u_2> __availableOperations;

  private static final List<u_2> __root;

  /**
   * This is set once at the end of the static block and is not read anywhere in this class.
   */
  public static final int $stable;

  private OperationsQuery2() {
  }

  /**
   * Returns the top-level selection for the query, built once when the class loads.
   */
  public final List<u_2> get__root() {
    return __root;
  }

  static {
    // Build the plain __typename field on its own before it goes into the wallet-currency list.
    o_2 walletCurrencyTypename = (new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c();
    // This fragment applies only when the runtime type is Catalogs__Currency. Its sub-selection is
    // the shared CurrencyFields root, so currency fields change in CurrencyFields, not here.
    p_2.a_2 walletCurrencyFragment = new p_2.a_2("Catalogs__Currency", s_2.e("Catalogs__Currency"));
    CurrencyFields currencyFields = CurrencyFields.INSTANCE;
    __walletCurrency = s_2.q(new u_2[]{walletCurrencyTypename, walletCurrencyFragment.b(currencyFields.get__root()).a()});
    // The Auth__AnyUser fragment lists Auth__OperationUser and Auth__User as its possible types.
    // If a new user type is added to the schema, it must be added here, or its AnyUserFragment
    // fields will not be selected.
    __user = s_2.q(new u_2[]{(new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c(), (new p_2.a_2("Auth__AnyUser", s_2.q(new String[]{"Auth__OperationUser", "Auth__User"}))).b(AnyUserFragment.INSTANCE.get__root()).a()});
    __rateInfo = s_2.q(new o_2[]{(new o_2.a_2("id", q_2.b(UuidType.Companion.getType()))).c(), (new o_2.a_2("netAmount", q_2.b(BigNumberType.Companion.getType()))).c(), (new o_2.a_2("grossAmount", q_2.b(BigNumberType.Companion.getType()))).c(), (new o_2.a_2("fundsToReceiveMaker", BigNumberType.Companion.getType())).c(), (new o_2.a_2("fundsToReceiveTaker", BigNumberType.Companion.getType())).c(), (new o_2.a_2("fundsToSendMaker", BigNumberType.Companion.getType())).c(), (new o_2.a_2("fundsToSendTaker", BigNumberType.Companion.getType())).c(), (new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c()});
    __displayRate = s_2.q(new o_2[]{(new o_2.a_2("direction", RateDirection.Companion.getType())).c(), (new o_2.a_2("rate", BigNumberType.Companion.getType())).c(), (new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c()});
    __currency = s_2.q(new u_2[]{(new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c(), (new p_2.a_2("Catalogs__Currency", s_2.e("Catalogs__Currency"))).b(currencyFields.get__root()).a()});
    __makerPaymentMethod = s_2.q(new u_2[]{(new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c(), (new p_2.a_2("PaymentMethods__Instance", s_2.e("PaymentMethods__Instance"))).b(CatalogVersionSelections.INSTANCE.get__root()).a()});
    // These are fields selected only on Operations__Buy. Each nested field reads a list assigned
    // above, so this line must stay after those assignments, or it would read a null list.
    __onOperations__Buy = s_2.q(new o_2[]{(new o_2.a_2("rate", BigNumberType.Companion.getType())).c(), (new o_2.a_2("rateInfo", OperationsRateInfo.Companion.getType())).e(INSTANCE.__rateInfo).c(), (new o_2.a_2("displayRate", DisplayRateOperation.Companion.getType())).e(INSTANCE.__displayRate).c(), (new o_2.a_2("currency", CatalogsCurrencyType.Companion.getType())).e(INSTANCE.__currency).c(), (new o_2.a_2("makerPaymentMethod", PaymentInstanceType.Companion.getType())).e(INSTANCE.__makerPaymentMethod).c(), (new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c()});
    // These four lists repeat the buy-side lists field for field but are kept as separate
    // instances for the sell branch. A change to one side has to be copied to the other, or buy
    // and sell results will differ in shape.
    __rateInfo1 = s_2.q(new o_2[]{(new o_2.a_2("id", q_2.b(UuidType.Companion.getType()))).c(), (new o_2.a_2("netAmount", q_2.b(BigNumberType.Companion.getType()))).c(), (new o_2.a_2("grossAmount", q_2.b(BigNumberType.Companion.getType()))).c(), (new o_2.a_2("fundsToReceiveMaker", BigNumberType.Companion.getType())).c(), (new o_2.a_2("fundsToReceiveTaker", BigNumberType.Companion.getType())).c(), (new o_2.a_2("fundsToSendMaker", BigNumberType.Companion.getType())).c(), (new o_2.a_2("fundsToSendTaker", BigNumberType.Companion.getType())).c(), (new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c()});
    __displayRate1 = s_2.q(new o_2[]{(new o_2.a_2("direction", RateDirection.Companion.getType())).c(), (new o_2.a_2("rate", BigNumberType.Companion.getType())).c(), (new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c()});
    __currency1 = s_2.q(new u_2[]{(new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c(), (new p_2.a_2("Catalogs__Currency", s_2.e("Catalogs__Currency"))).b(currencyFields.get__root()).a()});
    __makerPaymentMethod1 = s_2.q(new u_2[]{(new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c(), (new p_2.a_2("PaymentMethods__Instance", s_2.e("PaymentMethods__Instance"))).b(CatalogVersionSelections.INSTANCE.get__root()).a()});
    // This is the Sell counterpart of the buy-side list. It must stay after the lists ending in 1,
    // which it reads.
    __onOperations__Sell = s_2.q(new o_2[]{(new o_2.a_2("rate", BigNumberType.Companion.getType())).c(), (new o_2.a_2("rateInfo", OperationsRateInfo.Companion.getType())).e(INSTANCE.__rateInfo1).c(), (new o_2.a_2("displayRate", DisplayRateOperation.Companion.getType())).e(INSTANCE.__displayRate1).c(), (new o_2.a_2("currency", CatalogsCurrencyType.Companion.getType())).e(INSTANCE.__currency1).c(), (new o_2.a_2("makerPaymentMethod", PaymentInstanceType.Companion.getType())).e(INSTANCE.__makerPaymentMethod1).c(), (new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c()});
    // These are the fields shared by every operation, followed by the two type-conditioned
    // fragments. grossAmount and netAmount are also selected inside rateInfo, which is a separate
    // nested object.
    __availableOperations = s_2.q(new u_2[]{(new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("id", q_2.b(UuidType.Companion.getType()))).c(), (new o_2.a_2("hash", q_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("operationType", OperationsType.Companion.getType())).c(), (new o_2.a_2("status", OperationsStatus.Companion.getType())).c(), (new o_2.a_2("isMine", BooleanType.Companion.getType())).c(), (new o_2.a_2("createdAt", DateTimeScalar.Companion.getType())).c(), (new o_2.a_2("updatedAt", DateTimeScalar.Companion.getType())).c(), (new o_2.a_2("grossAmount", BigNumberType.Companion.getType())).c(), (new o_2.a_2("netAmount", BigNumberType.Companion.getType())).c(), (new o_2.a_2("metadata", JsonType.Companion.getType())).c(), (new o_2.a_2("walletCurrency", CatalogsCurrencyType.Companion.getType())).e(INSTANCE.__walletCurrency).c(), (new o_2.a_2("user", AnyUserSchema.Companion.getType())).e(INSTANCE.__user).c(), (new p_2.a_2("Operations__Buy", s_2.e("Operations__Buy"))).b(INSTANCE.__onOperations__Buy).a(), (new p_2.a_2("Operations__Sell", s_2.e("Operations__Sell"))).b(INSTANCE.__onOperations__Sell).a()});
    // The single filter argument is bound to the operation variable named "filter". The variable
    // the query declares must use exactly that name.
    __root = s_2.e((new o_2.a_2("availableOperations", q_2.a(OperationsAbstract.Companion.getOperation()))).b(s_2.e((new m_2.a_2("filter", new w_2("filter"))).a())).e(INSTANCE.__availableOperations).c());
    // This is set once at the end of the static block and is not read anywhere in this class.
    $stable = 8;
  }
}
