// Stand-in for the bot-defence SDK's new-headers callback (the SDK is served by no registry here).
package com.evreren.msdk;

import java.util.HashMap;

public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> headers);
}
