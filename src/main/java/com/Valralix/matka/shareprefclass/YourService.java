/*
 * A started service that watches the default network through a ConnectivityManager callback,
 * registered in onCreate and removed in onDestroy. onStartCommand, onAvailable and onLost all call
 * sendStatus, which checks isConnected and broadcasts the result as a boolean extra.
 */
package com.Valralix.matka.shareprefclass;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.IBinder;

/**
 * Sends the "checkingInternet" broadcast, limited to this app, with the connection state when it
 * starts and whenever the connection changes.
 */
public class YourService extends Service {
    private ConnectivityManager.NetworkCallback callback;

    /**
     * Reads the active network's NetworkInfo. With no active network it gets null and returns
     * false.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void sendStatus() {
        Intent intent = new Intent("checkingInternet");
        intent.setPackage(getPackageName());
        // Connectivity is checked when the broadcast is sent, not taken from the callback's
        // Network argument. So onLost can still report true if another network is already active.
        intent.putExtra("online_status", isConnected(this));
        sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                sendStatus();
            }

            @Override
            public void onLost(Network network) {
                sendStatus();
            }
        };
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(callback);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sendStatus();
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again with a null intent and sends a fresh status.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(callback);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }
}
