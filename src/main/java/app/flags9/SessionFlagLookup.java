package app.flags9;

public interface SessionFlagLookup {
    /**
     * Session variant; implementations decide what the boolean argument does.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
