/*
 * Checks under Robolectric that each connectivity broadcast yields a network-status message.
 * UnitySendMessage logs it under the tag gameObject.method, so the test reads the reported values
 * back from ShadowLog in order.
 */
package com.miroza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InternetConnector_ReceiverTest {

    @Test
    public void tellsUnityTheNetworkStatus() {
        Context context = RuntimeEnvironment.getApplication();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        context.sendBroadcast(change);
        // Delivers the queued broadcast now, so that it sees the default network before that
        // network is cleared.
        idleMainLooper();
        // With no active network, the second broadcast should report "false".
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        context.sendBroadcast(change);
        idleMainLooper();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PluginGO.networkStatusCallback");
        assertEquals("true", logs.get(0).msg);
        assertEquals("false", logs.get(1).msg);
    }
}
