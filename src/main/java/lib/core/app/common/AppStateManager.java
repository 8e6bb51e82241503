package lib.core.app.common;

/**
 * Whether the app is in its normal browsing state; the login and register screens mark it
 * inactive while they are open.
 */
public class AppStateManager {
    private static final AppStateManager instance = new AppStateManager();
    /**
     * Starts true, so the app counts as browsing until a login or register screen sets it false.
     */
    private boolean active = true;

    public static AppStateManager getInstance() {
        return instance;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
