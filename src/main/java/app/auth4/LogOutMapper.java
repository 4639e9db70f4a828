/*
 * Maps logout mutation data to a LogoutResponse, treating missing data or a null logout field as
 * false and passing isLogout through unchanged.
 */
package app.auth4;

import app.auth.model.LogoutResponse;
import app.mutations.LogoutMutation;

public abstract class LogOutMapper {
    public static final LogoutResponse toLogOutResponse(LogoutMutation.Data data, boolean isLogout) {
        Boolean logout;
        return new LogoutResponse((data == null || (logout = data.getLogout()) == null) ? false : logout.booleanValue(), isLogout);
    }
}
