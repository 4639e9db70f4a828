package app.query;

import app.graphql.fields.ServiceFields;
import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.FieldTypes;
import app.graphql.runtime.InlineFragment;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Variable;
import app.schema.PaymentInstanceType;
import app.schema.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selection tree for a single payment method instance, looked up by its puri.
 */
public final class PaymentMethodsInstanceQuery {
  public static final PaymentMethodsInstanceQuery INSTANCE = new PaymentMethodsInstanceQuery();

  /**
   * ServiceFields selections arrive only for objects whose __typename is PaymentMethods__Instance.
   */
  private static final List<Selection> __paymentMethodsInstance = CollectionsKt.listOf(new Field.FieldBuilder("__typename", FieldTypes.notNull(StringType.Companion.getType())).build(), new InlineFragment.InlineFragmentBuilder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(ServiceFields.INSTANCE.get__root()).build());

  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("paymentMethodsInstance", PaymentInstanceType.Companion.getType()).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("puri", new Variable("puri")).build())).selections(__paymentMethodsInstance).build());

  private PaymentMethodsInstanceQuery() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
