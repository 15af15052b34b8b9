package com.norvaro.lms.student.utils;

import android.content.IntentSender;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;

/**
 * Starts the update check as soon as it is constructed, so baseActivity and main_layout must be
 * ready when this is created.
 */
public class CheckApplicationUpdate {
  public BaseActivity baseActivity;
  public AppUpdateManager appUpdateManager;
  /**
   * Request code the update flow is started with; the result comes back to baseActivity under this
   * code.
   */
  public static final int REQ_CODE_VERSION_UPDATE = 530;
  public View main_layout;
  public com.google.android.play.core.install.InstallStateUpdatedListener installStateUpdatedListener;

  public CheckApplicationUpdate(BaseActivity baseActivity, View main_layout_) {
    this.baseActivity = baseActivity;
    this.main_layout = main_layout_;
    checkForAppUpdate();
  }

  private void checkForAppUpdate() {

    // Creates instance of the manager.
    appUpdateManager = AppUpdateManagerFactory.create(baseActivity);

    // Returns a task that you use to check for an update.
    com.google.android.play.core.tasks.Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

    // Create a listener to track request state updates.
    installStateUpdatedListener = new com.google.android.play.core.install.InstallStateUpdatedListener() {
      @Override
      public void onStateUpdate(InstallState state) {
        // Shows the snackbar only for state 11; every other state is ignored.
        if (state.installStatus() == 11) {
          popupSnackbarForCompleteUpdateAndUnregister();
        }
      }
    };

    // This example applies an immediate update.
    // Checks that an update is available.
    appUpdateInfoTask.addOnSuccessListener((com.google.android.play.core.tasks.OnSuccessListener<com.google.android.play.core.appupdate.AppUpdateInfo>) appUpdateInfo -> {
      // The check runs asynchronously, and the immediate flow starts only when updateAvailability() returns 2.
      if (appUpdateInfo.updateAvailability() == 2) {
        // Request the update.
        startAppUpdateImmediate(appUpdateInfo);
      }
    });
  }

  private void popupSnackbarForCompleteUpdateAndUnregister() {
    // Indefinite snackbar offering to complete the downloaded update
    Snackbar snackbar =
        Snackbar.make(main_layout,
            "تم تنزيل التحديث الجديد للتطبيق", -2);
    snackbar.setAction("تحديث الان", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        appUpdateManager.completeUpdate();
      }
    });
    snackbar.setActionTextColor(baseActivity.getResources().getColor(R.color.colorPrimary));
    snackbar.show();

    // The listener is removed right after the snackbar is shown, so it can show the snackbar at
    // most once.
    unregisterInstallStateUpdListener();
  }

  /*
   * Available Update Version Dialog
   * */
  private void startAppUpdateFlexible(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
    // Start an update.
    try {
      appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, baseActivity, REQ_CODE_VERSION_UPDATE);
    } catch (IntentSender.SendIntentException e) {
      e.printStackTrace();
      unregisterInstallStateUpdListener();
    }
  }

  private void startAppUpdateImmediate(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
    // Start an update.
    try {
      appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, baseActivity, REQ_CODE_VERSION_UPDATE);
    } catch (IntentSender.SendIntentException e) {
      // On failure the flow is simply not started, and the next try only comes from
      // checkNewAppVersionState.
      e.printStackTrace();
    }
  }

  /**
   * Unlike the first check, this starts the immediate flow without testing updateAvailability() first.
   */
  public void checkNewAppVersionState() {
    // Start the immediate update flow again
    appUpdateManager.getAppUpdateInfo().addOnSuccessListener((com.google.android.play.core.tasks.OnSuccessListener<com.google.android.play.core.appupdate.AppUpdateInfo>) appUpdateInfo -> startAppUpdateImmediate(appUpdateInfo));
  }

  public void unregisterInstallStateUpdListener() {
    // Both fields are set during construction; the checks only matter if that did not complete.
    if (appUpdateManager != null && installStateUpdatedListener != null)
      appUpdateManager.unregisterListener(installStateUpdatedListener);
  }
}
