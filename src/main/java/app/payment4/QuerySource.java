package app.payment4;

import kotlinx.coroutines.flow.Flow;

public interface QuerySource {

    /**
     * submit and fetch both take a query and its variables.
     */
    Flow submit(String query, String variables);

    Flow fetch(String query, String variables);

    Flow fetchAll();

}
