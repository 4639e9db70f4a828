/*
 * Receives an InviteTab through onResult when a result is available.
 */
package app.render;

import invite.friends.state.InviteTab;

public interface ResultCallback {
    void onResult(InviteTab tab);
}
