/*
 * Handles a broadcast by checking whether an active network is connected or connecting, then sends
 * "true" or "false" to a Unity scene object's callback.
 */
package com.miroza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class InternetConnector_Receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("Tag", "Onrecive");

        try {

            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

            final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // A null active network means no default network, which counts as offline; a
            // connection still being set up counts as available.
            final boolean isInternetAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

            // Report the connectivity state to the Unity side
            if (isInternetAvailable) {
                Log.d("Tag", "True");
                // The Unity scene needs a GameObject named PluginGO with a networkStatusCallback
                // method that takes this string.
                UnityPlayer.UnitySendMessage("PluginGO", "networkStatusCallback", "true");
            } else {
                Log.d("Tag", "false");
                UnityPlayer.UnitySendMessage("PluginGO", "networkStatusCallback", "false");
            }
        } catch (Exception e) {
            // On any exception the stack trace is printed and no status reaches Unity.
            e.printStackTrace();
        }
    }
}
