// Stand-in for the bot-defence SDK's manager (the SDK is served by no registry here). Only the members the app
// calls; it talks to no server and makes no headers: start() reports ready, then an empty header set.
package com.evreren.msdk;

import android.content.Context;

import java.util.HashMap;

public final class PXManager {
    private static PXManager instance;
    private NewHeadersCallback newHeadersCallback;
    private ManagerReadyCallback managerReadyCallback;

    private PXManager() {
    }

    public static synchronized PXManager getInstance() {
        if (instance == null) {
            instance = new PXManager();
        }
        return instance;
    }

    public PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        newHeadersCallback = callback;
        return this;
    }

    public PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        managerReadyCallback = callback;
        return this;
    }

    public void start(Context context, String appId) {
        app.ui.AppEnvironment.getInstance().setApplicationContext(context.getApplicationContext());
        if (managerReadyCallback != null) {
            managerReadyCallback.onManagerReady(new HashMap<String, String>());
        }
        if (newHeadersCallback != null) {
            newHeadersCallback.onNewHeaders(new HashMap<String, String>());
        }
    }
}
