package app.render;

/**
 * Receives the resulting InviteTab once an operation finishes.
 */
public interface ResultCallback {
    void onResult(InviteTab tab);
}
