/*
 * Describes, for Apollo, the query that fetches one payment instance by the puri variable,
 * selecting __typename and a PaymentMethods__Instance fragment whose fields come from
 * ServiceFields.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.ServiceFields;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.PaymentInstanceType;
import app.schema.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PaymentMethodsInstanceQuery {
  public static final PaymentMethodsInstanceQuery INSTANCE = new PaymentMethodsInstanceQuery();

  /**
   * The fragment's field list is read from ServiceFields.INSTANCE when this class initializes, so
   * this selection changes whenever ServiceFields does.
   */
  private static final List<CompiledSelection> __paymentMethodsInstance = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(ServiceFields.INSTANCE.get__root()).build());

  /**
   * paymentMethodsInstance is nullable; the puri argument and the variable feeding it share the
   * same name.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("paymentMethodsInstance", PaymentInstanceType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("puri", new CompiledVariable("puri")).build())).selections(__paymentMethodsInstance).build());

  private PaymentMethodsInstanceQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
