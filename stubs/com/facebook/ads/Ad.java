// Stand-in for the Audience Network ad SDK, which cannot be had here: no real ads, no network calls.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public abstract class Ad {

    private final Context context;
    boolean loaded;

    Ad(Context context) {
        this.context = context;
    }

    // Answers later on the main thread, as the SDK does: an error when the device has no connected
    // network, else loaded.
    void load(final AdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Any connected network yields a load here; the real SDK can still answer with a no-fill
        // error.
        final boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = connected;
                if (connected)
                    listener.onAdLoaded(Ad.this);
                else
                    listener.onError(Ad.this, new AdError());
            }
        });
    }
}
