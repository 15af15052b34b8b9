/* Stand-in for Play Core's com.google.android.play.core.install.InstallStateUpdatedListener (library
 * not served here). */
package com.google.android.play.core.install;

/**
 * Receives every change of an update install's state.
 */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
