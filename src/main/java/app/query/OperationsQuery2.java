/*
 * Holds the compiled Apollo selection tree for availableOperations, a list-typed root field
 * filtered by one variable. Each element selects common fields, nested wallet currency and user
 * objects, and two type-conditioned fragments, one for Operations__Buy and one for
 * Operations__Sell. Each fragment has its own rateInfo, displayRate, currency and
 * makerPaymentMethod lists. Several nested lists delegate to shared definitions in CurrencyFields,
 * AnyUserFragment and CatalogVersionSelections through their get__root lists. The static block
 * builds the lists bottom-up so each one exists before the list that embeds it, and get__root
 * returns the finished root.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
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
   * Created before the static block, so the block's INSTANCE.__x reads are static reads of lists
   * already assigned above them.
   */
  public static final OperationsQuery2 INSTANCE = new OperationsQuery2();

  /**
   * Wallet currency selections: __typename plus a fragment whose fields come from CurrencyFields.
   */
  private static final List<CompiledSelection> __walletCurrency;

  /**
   * User selections: __typename plus the Auth__AnyUser fragment, whose fields come from
   * AnyUserFragment.
   */
  private static final List<CompiledSelection> __user;

  private static final List<CompiledSelection> __rateInfo;

  private static final List<CompiledSelection> __displayRate;

  private static final List<CompiledSelection> __currency;

  private static final List<CompiledSelection> __makerPaymentMethod;

  /**
   * Fields that apply only when an element's type matches the Operations__Buy fragment.
   */
  private static final List<CompiledSelection> __onOperations__Buy;

  /**
   * The lists suffixed 1 are built with the same fields as the unsuffixed Buy lists but are
   * separate objects, so editing one set does not change the other.
   */
  private static final List<CompiledSelection> __rateInfo1;

  private static final List<CompiledSelection> __displayRate1;

  private static final List<CompiledSelection> __currency1;

  private static final List<CompiledSelection> __makerPaymentMethod1;

  private static final List<CompiledSelection> __onOperations__Sell;

  /**
   * Per-element selections of availableOperations. This list is assigned after both fragment lists
   * it embeds.
   */
  private static final List<CompiledSelection> __availableOperations;

  public static final List<CompiledSelection> __root;

  public static final int $stable;

  private OperationsQuery2() {
  }

  /**
   * Returns the shared static root list, not a copy.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // __typename is selected beside each fragment in this class, so a response object's concrete
    // type name is available to test against the fragment's possible types.
    CompiledField walletCurrencyTypename = (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build();
    // The type condition Catalogs__Currency uses that same single name as its possible-type list.
    CompiledFragment.Builder walletCurrencyFragment = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));
    // Local alias reused by __walletCurrency, __currency and __currency1, whose three fragments
    // all take the same CurrencyFields root list.
    CurrencyFields currencyFields = CurrencyFields.INSTANCE;
    __walletCurrency = CollectionsKt.listOf(new CompiledSelection[]{walletCurrencyTypename, walletCurrencyFragment.selections(currencyFields.get__root()).build()});
    // Auth__AnyUser lists two possible types, Auth__OperationUser and Auth__User, so the
    // fragment's fields apply to either concrete user type.
    __user = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Auth__AnyUser", CollectionsKt.listOf(new String[]{"Auth__OperationUser", "Auth__User"}))).selections(AnyUserFragment.INSTANCE.get__root()).build()});
    // id, netAmount and grossAmount are non-null, while the four fundsToReceive and fundsToSend
    // fields for maker and taker may be null.
    __rateInfo = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))).build(), (new CompiledField.Builder("netAmount", new CompiledNotNullType(BigNumberType.Companion.getType()))).build(), (new CompiledField.Builder("grossAmount", new CompiledNotNullType(BigNumberType.Companion.getType()))).build(), (new CompiledField.Builder("fundsToReceiveMaker", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("fundsToReceiveTaker", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("fundsToSendMaker", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("fundsToSendTaker", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    __displayRate = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("direction", RateDirection.Companion.getType())).build(), (new CompiledField.Builder("rate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    __currency = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))).selections(currencyFields.get__root()).build()});
    // Payment method fields come from CatalogVersionSelections under the PaymentMethods__Instance
    // type condition.
    __makerPaymentMethod = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance"))).selections(CatalogVersionSelections.INSTANCE.get__root()).build()});
    // Buy fragment body. It embeds the four lists above, so those must be assigned first or
    // selections(...) would get null.
    __onOperations__Buy = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("rate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("rateInfo", OperationsRateInfo.Companion.getType())).selections(INSTANCE.__rateInfo).build(), (new CompiledField.Builder("displayRate", DisplayRateOperation.Companion.getType())).selections(INSTANCE.__displayRate).build(), (new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType())).selections(INSTANCE.__currency).build(), (new CompiledField.Builder("makerPaymentMethod", PaymentInstanceType.Companion.getType())).selections(INSTANCE.__makerPaymentMethod).build(), (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    // The Sell copies are built the same way as the Buy lists above, in the same order.
    __rateInfo1 = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))).build(), (new CompiledField.Builder("netAmount", new CompiledNotNullType(BigNumberType.Companion.getType()))).build(), (new CompiledField.Builder("grossAmount", new CompiledNotNullType(BigNumberType.Companion.getType()))).build(), (new CompiledField.Builder("fundsToReceiveMaker", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("fundsToReceiveTaker", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("fundsToSendMaker", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("fundsToSendTaker", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    __displayRate1 = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("direction", RateDirection.Companion.getType())).build(), (new CompiledField.Builder("rate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    __currency1 = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"))).selections(currencyFields.get__root()).build()});
    __makerPaymentMethod1 = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance"))).selections(CatalogVersionSelections.INSTANCE.get__root()).build()});
    // Sell fragment body, the same shape as __onOperations__Buy but wired to the suffixed lists.
    __onOperations__Sell = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("rate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("rateInfo", OperationsRateInfo.Companion.getType())).selections(INSTANCE.__rateInfo1).build(), (new CompiledField.Builder("displayRate", DisplayRateOperation.Companion.getType())).selections(INSTANCE.__displayRate1).build(), (new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType())).selections(INSTANCE.__currency1).build(), (new CompiledField.Builder("makerPaymentMethod", PaymentInstanceType.Companion.getType())).selections(INSTANCE.__makerPaymentMethod1).build(), (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    // A selection here may be a field or a fragment, hence the CompiledSelection array. Common
    // fields come first. The Buy and Sell fragments add their fields only to elements whose
    // __typename matches, so an element of either type carries the shared fields plus that
    // fragment's fields. Only __typename, id and hash are non-null at this level.
    __availableOperations = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))).build(), (new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("operationType", OperationsType.Companion.getType())).build(), (new CompiledField.Builder("status", OperationsStatus.Companion.getType())).build(), (new CompiledField.Builder("isMine", BooleanType.Companion.getType())).build(), (new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", DateTimeScalar.Companion.getType())).build(), (new CompiledField.Builder("grossAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("netAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("metadata", JsonType.Companion.getType())).build(), (new CompiledField.Builder("walletCurrency", CatalogsCurrencyType.Companion.getType())).selections(INSTANCE.__walletCurrency).build(), (new CompiledField.Builder("user", AnyUserSchema.Companion.getType())).selections(INSTANCE.__user).build(), (new CompiledFragment.Builder("Operations__Buy", CollectionsKt.listOf("Operations__Buy"))).selections(INSTANCE.__onOperations__Buy).build(), (new CompiledFragment.Builder("Operations__Sell", CollectionsKt.listOf("Operations__Sell"))).selections(INSTANCE.__onOperations__Sell).build()});
    // The list type is not wrapped in CompiledNotNullType, so availableOperations may be null. The
    // single filter argument is bound to the operation variable of the same name.
    __root = CollectionsKt.listOf((new CompiledField.Builder("availableOperations", new CompiledListType(OperationsAbstract.Companion.getOperation()))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("filter", new CompiledVariable("filter"))).build())).selections(INSTANCE.__availableOperations).build());
    $stable = 8;
  }
}
