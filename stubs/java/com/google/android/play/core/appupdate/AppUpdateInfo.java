/* Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateInfo (library not served
 * here): what the Play Store reports about an update of this app. */
package com.google.android.play.core.appupdate;

/**
 * Availability codes follow Play Core's UpdateAvailability (0 UNKNOWN, 1 UPDATE_NOT_AVAILABLE,
 * 2 UPDATE_AVAILABLE, 3 DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS); update types are 0 FLEXIBLE and
 * 1 IMMEDIATE.
 */
public class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /**
     * Both update types are allowed exactly when an update is available.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == 2 && (appUpdateType == 0 || appUpdateType == 1);
    }
}
