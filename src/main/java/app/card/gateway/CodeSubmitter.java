package app.card.gateway;

import app.account.state.VirtualCardTransaction;
import app.pagination.CursorBasedPage;
import kotlinx.coroutines.flow.Flow;

/**
 * The virtual card transactions repository: one page of the card's transactions from a cursor
 * (null for the first page) with the page's size.
 */
public interface CodeSubmitter {
    Flow<CursorBasedPage<VirtualCardTransaction>> submitCode(String cardId, int page);
}
