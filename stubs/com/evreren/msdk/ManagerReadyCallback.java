// Stand-in for the bot-defence SDK's ready callback (the SDK is served by no registry here).
package com.evreren.msdk;

import java.util.HashMap;

public interface ManagerReadyCallback {
    void onManagerReady(HashMap<String, String> configuration);
}
