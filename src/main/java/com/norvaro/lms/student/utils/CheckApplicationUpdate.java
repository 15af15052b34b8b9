package com.norvaro.lms.student.utils;

import android.content.IntentSender;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;

import g.p.a.d.a.a.b_2;
import g.p.a.d.a.a.c_2;
import g.p.a.d.a.d.a_2;

/**
 * Starts the update check as soon as it is constructed, so baseActivity and main_layout must be
 * ready when this is created.
 */
public class CheckApplicationUpdate {
  public BaseActivity baseActivity;
  public b_2 appUpdateManager;
  /**
   * Request code the update flow is started with; the result comes back to baseActivity under this
   * code.
   */
  public static final int REQ_CODE_VERSION_UPDATE = 530;
  public View main_layout;
  public g.p.a.d.a.d.b_2 installStateUpdatedListener;

  public CheckApplicationUpdate(BaseActivity baseActivity, View main_layout_) {
    this.baseActivity = baseActivity;
    this.main_layout = main_layout_;
    checkForAppUpdate();
  }

  private void checkForAppUpdate() {

    // Creates instance of the manager.
    appUpdateManager = c_2.a(baseActivity);

    // Returns a task that you use to check for an update.
    g.p.a.d.a.i.c_2 appUpdateInfoTask = appUpdateManager.b();

    // Create a listener to track request state updates.
    installStateUpdatedListener = new g.p.a.d.a.d.b_2() {
      @Override
      public void onStateUpdate(a_2 state) {
        // Shows the snackbar only for state 11; every other state is ignored.
        if (state.c() == 11) {
          popupSnackbarForCompleteUpdateAndUnregister();
        }
      }
    };

    // This example applies an immediate update.
    // Checks that an update is available.
    appUpdateInfoTask.a((g.p.a.d.a.i.b_2<g.p.a.d.a.a.a_2>) appUpdateInfo -> {
      // The check runs asynchronously, and the immediate flow starts only when m() returns 2.
      if (appUpdateInfo.m() == 2) {
        // Request the update.
        startAppUpdateImmediate(appUpdateInfo);
      }
    });
  }

  private void popupSnackbarForCompleteUpdateAndUnregister() {
    // Indefinite snackbar offering to complete the downloaded update
    Snackbar snackbar =
        Snackbar.a(main_layout,
            "تم تنزيل التحديث الجديد للتطبيق", -2);
    snackbar.a("تحديث الان", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        appUpdateManager.a();
      }
    });
    snackbar.h(baseActivity.getResources().getColor(R.color.colorPrimary));
    snackbar.t();

    // The listener is removed right after the snackbar is shown, so it can show the snackbar at
    // most once.
    unregisterInstallStateUpdListener();
  }

  /*
   * Available Update Version Dialog
   * */
  private void startAppUpdateFlexible(g.p.a.d.a.a.a_2 appUpdateInfo) {
    // Start an update.
    try {
      appUpdateManager.a(appUpdateInfo, 0, baseActivity, REQ_CODE_VERSION_UPDATE);
    } catch (IntentSender.SendIntentException e) {
      e.printStackTrace();
      unregisterInstallStateUpdListener();
    }
  }

  private void startAppUpdateImmediate(g.p.a.d.a.a.a_2 appUpdateInfo) {
    // Start an update.
    try {
      appUpdateManager.a(appUpdateInfo, 1, baseActivity, REQ_CODE_VERSION_UPDATE);
    } catch (IntentSender.SendIntentException e) {
      // On failure the flow is simply not started, and the next try only comes from
      // checkNewAppVersionState.
      e.printStackTrace();
    }
  }

  /**
   * Unlike the first check, this starts the immediate flow without testing m() first.
   */
  public void checkNewAppVersionState() {
    // Start the immediate update flow again
    appUpdateManager.b().a((g.p.a.d.a.i.b_2<g.p.a.d.a.a.a_2>) appUpdateInfo -> startAppUpdateImmediate(appUpdateInfo));
  }

  public void unregisterInstallStateUpdListener() {
    // Both fields are set during construction; the checks only matter if that did not complete.
    if (appUpdateManager != null && installStateUpdatedListener != null)
      appUpdateManager.a(installStateUpdatedListener);
  }
}
