/*
 * Holds, as static lists built once when the class loads, the compiled Apollo selection tree for
 * one c2cScaleRate request. It is a single root field that takes six variable-bound arguments and
 * selects a flat set of rate, fee and amount fields plus one nested tagPromotion object. The
 * static block builds the leaf list first and the parent lists after it, and get__root hands out
 * the finished root list. Callers share the same list objects, whether they reach them through
 * INSTANCE or through the static __root field.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.FloatType;
import app.schema.SaasquatchPromotion;
import app.schema.StringType;
import app.schema.UnifiedRatesType;
import app.schema.UuidType;

import java.util.List;

// Compiled selection sets of the c2cScaleRate query.
public final class C2cScaleRateQuery {
  /**
   * Created before the static block runs, because its initializer comes first in declaration
   * order. The block reads nested lists through this instance, which for static fields is the same
   * as reading them by class name.
   */
  public static final C2cScaleRateQuery INSTANCE = new C2cScaleRateQuery();

  /**
   * Selections inside tagPromotion: three fields, each declared non-null.
   */
  private static final List<CompiledSelection> __tagPromotion;

  /**
   * Selections of the c2cScaleRate object. It is built after __tagPromotion because it embeds that
   * list.
   */
  private static final List<CompiledSelection> __c2cScaleRate;

  /**
   * The one-element root list. It is public so it can be read without going through INSTANCE.
   */
  public static final List<CompiledSelection> __root;

  /**
   * Private so INSTANCE stays the only instance.
   */
  private C2cScaleRateQuery() {
  }

  /**
   * Returns the shared static root list itself, not a copy, so every caller sees the same object.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // The leaf list comes first. A static field is null until assigned, so building __c2cScaleRate
    // before this line would pass null to selections(...) for tagPromotion.
    List tagPromotionSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("discountAmount", new CompiledNotNullType(FloatType.Companion.getType()))).build(), (new CompiledField.Builder("promotionName", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("promotionId", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    __tagPromotion = tagPromotionSelections;
    // The fee and amount fields come in parallel source, destination and local groups, each with
    // its own min and max. The local group has no variable-fee or taker-fee fields. Only the
    // nested tagPromotion object and __typename are built with CompiledNotNullType.
    __c2cScaleRate = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("destinationToSourceRate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationToSourceNetRate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceToDestinationRate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceToDestinationNetRate", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceFixedFeeBefore", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceFixedFeeAfter", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceMinerFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceGrossAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceNetAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceVariableFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceTakerFixedFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceTakerVariableFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceTotalServiceFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceMin", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("sourceMax", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationFixedFeeBefore", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationFixedFeeAfter", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationMinerFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationGrossAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationNetAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationVariableFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationTotalServiceFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationTakerFixedFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationTakerVariableFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationMin", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("destinationMax", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("localFixedFeeBefore", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("localFixedFeeAfter", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("localMinerFee", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("localGrossAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("localNetAmount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("localMin", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("localMax", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("takerCommissionPercentage", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("serviceCommissionPercentage", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("quoteHash", StringType.Companion.getType())).build(), (new CompiledField.Builder("tagPromotion", SaasquatchPromotion.Companion.getType())).selections(INSTANCE.__tagPromotion).build(), (new CompiledField.Builder("c2cMatchOperationId", UuidType.Companion.getType())).build(), (new CompiledField.Builder("c2cBonusPercentage", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    // Each of the six arguments is bound by CompiledVariable to the operation variable of the same
    // name, so its value comes from the variables supplied with the request rather than from a
    // literal. destinationNetAmount and sourceGrossAmount appear both as arguments here and as
    // selected fields inside __c2cScaleRate. The root field's type is not wrapped in
    // CompiledNotNullType, so c2cScaleRate may be null in a response.
    __root = CollectionsKt.listOf((new CompiledField.Builder("c2cScaleRate", UnifiedRatesType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("destinationCurrencyId", new CompiledVariable("destinationCurrencyId"))).build(), (new CompiledArgument.Builder("destinationNetAmount", new CompiledVariable("destinationNetAmount"))).build(), (new CompiledArgument.Builder("operationType", new CompiledVariable("operationType"))).build(), (new CompiledArgument.Builder("paymentMethodCategoryId", new CompiledVariable("paymentMethodCategoryId"))).build(), (new CompiledArgument.Builder("sourceCurrencyId", new CompiledVariable("sourceCurrencyId"))).build(), (new CompiledArgument.Builder("sourceGrossAmount", new CompiledVariable("sourceGrossAmount"))).build()})).selections(__c2cScaleRate).build());
  }
}
