package app.network.apollo;

import app.graphql.operations.FilteredPaymentMethodQuery;
import app.graphql.operations.SelsaRenFilterModalQuery;
import app.mutations.UpdateSelsaRenFilterMutation;
import app.schema.Preferences__User__SelsaRenFilterInput;
import com.apollographql.apollo3.api.ApolloResponse;
import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodSource {
    /**
     * The user's SelsaRen filter (with its payment methods), its update, and one payment method by id.
     */
    Flow<ApolloResponse<SelsaRenFilterModalQuery.Data>> getPaymentMethodsAll();

    Flow<ApolloResponse<UpdateSelsaRenFilterMutation.Data>> getPaymentMethods(
            Preferences__User__SelsaRenFilterInput filter
    );
    Flow<ApolloResponse<FilteredPaymentMethodQuery.Data>> getFilteredPaymentMethod(String id);
}
