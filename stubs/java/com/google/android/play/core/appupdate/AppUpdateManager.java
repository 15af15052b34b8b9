/* Stand-in for Play Core's com.google.android.play.core.appupdate.AppUpdateManager (library not
 * served here). It plays the Play Store service of a device without that store: the newest version
 * it knows is the installed one, so it answers that no update is available, no update flow starts
 * and no install state is ever reported. */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks for and starts in-app updates of the calling app.
 */
public class AppUpdateManager {
    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /**
     * Compares the installed version with the newest one the store offers. Without a store the
     * newest is the installed one, so the answer is UPDATE_NOT_AVAILABLE (1).
     */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        String packageName = context.getPackageName();
        int installedVersion = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            installedVersion = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed under its own name: report version 0, still with nothing newer.
        }
        int availableVersion = installedVersion;
        int availability = availableVersion > installedVersion ? 2 : 1;
        return Task.forResult(new AppUpdateInfo(availability));
    }

    /**
     * Starts the store's update screen when the info allows the given type; returns whether it
     * started.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                            Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (appUpdateInfo == null || !appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        throw new IntentSender.SendIntentException("No app store is available to run the update");
    }

    /**
     * Installs a downloaded flexible update. No update is ever downloaded here, so the task fails.
     */
    public Task<Void> completeUpdate() {
        return Task.forException(new IllegalStateException("No downloaded update to install"));
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }
}
