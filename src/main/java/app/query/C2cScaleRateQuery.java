package app.query;

import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BigNumberType;
import app.schema.FloatType;
import app.schema.SaasquatchPromotion;
import app.schema.StringType;
import app.schema.UnifiedRatesType;
import app.schema.UuidType;

import java.util.List;

// Compiled selection sets of the c2cScaleRate query.
public final class C2cScaleRateQuery {
  public static final C2cScaleRateQuery INSTANCE = new C2cScaleRateQuery();

  private static final List<u_2> __tagPromotion;

  private static final List<u_2> __c2cScaleRate;

  private static final List<u_2> __root;

  private C2cScaleRateQuery() {
  }

  public final List<u_2> get__root() {
    return __root;
  }

  static {
    // This is kept in a local variable and assigned before __c2cScaleRate, because the
    // tagPromotion field reads it through INSTANCE.
    List tagPromotionSelections = s_2.q(new o_2[]{(new o_2.a_2("discountAmount", q_2.b(FloatType.Companion.getType()))).c(), (new o_2.a_2("promotionName", q_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("promotionId", q_2.b(StringType.Companion.getType()))).c()});
    __tagPromotion = tagPromotionSelections;
    // The fee and amount fields come in parallel source, destination and local groups, each with
    // its own min and max. The local group has no variable-fee or taker-fee fields. Only the
    // nested tagPromotion object and __typename are built with q_2.b.
    __c2cScaleRate = s_2.q(new o_2[]{(new o_2.a_2("destinationToSourceRate", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationToSourceNetRate", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceToDestinationRate", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceToDestinationNetRate", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceFixedFeeBefore", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceFixedFeeAfter", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceMinerFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceGrossAmount", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceNetAmount", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceVariableFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceTakerFixedFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceTakerVariableFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceTotalServiceFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceMin", BigNumberType.Companion.getType())).c(), (new o_2.a_2("sourceMax", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationFixedFeeBefore", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationFixedFeeAfter", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationMinerFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationGrossAmount", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationNetAmount", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationVariableFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationTotalServiceFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationTakerFixedFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationTakerVariableFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationMin", BigNumberType.Companion.getType())).c(), (new o_2.a_2("destinationMax", BigNumberType.Companion.getType())).c(), (new o_2.a_2("localFixedFeeBefore", BigNumberType.Companion.getType())).c(), (new o_2.a_2("localFixedFeeAfter", BigNumberType.Companion.getType())).c(), (new o_2.a_2("localMinerFee", BigNumberType.Companion.getType())).c(), (new o_2.a_2("localGrossAmount", BigNumberType.Companion.getType())).c(), (new o_2.a_2("localNetAmount", BigNumberType.Companion.getType())).c(), (new o_2.a_2("localMin", BigNumberType.Companion.getType())).c(), (new o_2.a_2("localMax", BigNumberType.Companion.getType())).c(), (new o_2.a_2("takerCommissionPercentage", BigNumberType.Companion.getType())).c(), (new o_2.a_2("serviceCommissionPercentage", BigNumberType.Companion.getType())).c(), (new o_2.a_2("quoteHash", StringType.Companion.getType())).c(), (new o_2.a_2("tagPromotion", SaasquatchPromotion.Companion.getType())).e(INSTANCE.__tagPromotion).c(), (new o_2.a_2("c2cMatchOperationId", UuidType.Companion.getType())).c(), (new o_2.a_2("c2cBonusPercentage", BigNumberType.Companion.getType())).c(), (new o_2.a_2("__typename", q_2.b(StringType.Companion.getType()))).c()});
    // This defines six arguments, each bound to a variable of the same name. The query must
    // declare all six variables under these names. sourceGrossAmount and destinationNetAmount
    // appear both as arguments and as selected result fields.
    __root = s_2.e((new o_2.a_2("c2cScaleRate", UnifiedRatesType.Companion.getType())).b(s_2.q(new m_2[]{(new m_2.a_2("destinationCurrencyId", new w_2("destinationCurrencyId"))).a(), (new m_2.a_2("destinationNetAmount", new w_2("destinationNetAmount"))).a(), (new m_2.a_2("operationType", new w_2("operationType"))).a(), (new m_2.a_2("paymentMethodCategoryId", new w_2("paymentMethodCategoryId"))).a(), (new m_2.a_2("sourceCurrencyId", new w_2("sourceCurrencyId"))).a(), (new m_2.a_2("sourceGrossAmount", new w_2("sourceGrossAmount"))).a()})).e(__c2cScaleRate).c());
  }
}
