/* Stand-in for Play Core's com.google.android.play.core.install.InstallState (library not served
 * here): the progress of an app update's download and install. */
package com.google.android.play.core.install;

/**
 * One state report of an update install. Status codes follow Play Core's InstallStatus
 * (0 UNKNOWN, 1 PENDING, 2 DOWNLOADING, 3 INSTALLING, 4 INSTALLED, 5 FAILED, 6 CANCELED,
 * 11 DOWNLOADED).
 */
public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
