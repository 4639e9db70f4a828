package app.action2;

import flow.Flow;

public interface GetOpenedRequestsAmountUseCase {
    /**
     * Each call yields a Flow of the opened requests amount.
     */
    Flow invoke();
}
