package com.sellano.cfw.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches connectivity changes while registered and tells the listener whether the device is
 * offline (the system also sends the current state right after registration).
 */
public class NetWorkChangeReceiver extends BroadcastReceiver {

    public interface OnNetWorkChangeListener {
        /**
         * @param isOffline true when no network is connected
         */
        void onNetworkChanged(boolean isOffline);
    }

    private OnNetWorkChangeListener listener;

    /**
     * Returns this so a caller can create, register and keep the receiver in one expression.
     */
    public NetWorkChangeReceiver register(Context context, OnNetWorkChangeListener listener) {
        // Set before registering, because the state delivered right after registration would
        // otherwise reach no listener.
        this.listener = listener;
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        return this;
    }

    public void unregister(Context context) {
        // Cleared first, so a broadcast already queued does nothing once unregister has been
        // called.
        listener = null;
        // Calling unregister twice, or without an earlier register, is harmless because the
        // exception is swallowed.
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // was not registered
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // A missing service and no active network both count as offline, and so does a network
            // that exists but is not yet connected.
            listener.onNetworkChanged(info == null || !info.isConnected());
        }
    }
}
