/*
 * Stores and returns the current login method as the session.
 */
package app.store;

import auth.LoginMethod;

public interface SessionHolder {
    void setSession(LoginMethod event);

    LoginMethod getSession();
}
