package com.norvaro.lms.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvaro.lms.common.InternetConnectivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the connectivity broadcasts it is registered for at run time and tells each listener
 * whether the network is now available. Every broadcast is passed on, including the sticky one
 * delivered at registration.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }

    public List<NetworkStateReceiverListener> listeners = new ArrayList<>();

    public NetworkStateReceiver() {
    }

    public void addListener(NetworkStateReceiverListener listener) {
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = InternetConnectivity.checkOnlineState(context);
        // A copy, so a listener may add another while being notified.
        for (NetworkStateReceiverListener listener : new ArrayList<>(listeners)) {
            if (connected)
                listener.networkAvailable();
            else
                listener.networkUnavailable();
        }
    }
}
