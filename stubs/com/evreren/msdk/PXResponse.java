// Stand-in for the bot-defence SDK's response type (the SDK is served by no registry here): the members the
// app's enforcers implement.
package com.evreren.msdk;

import app.ui.ResponseData;

public interface PXResponse {
    void enforce();

    ResponseData response();
}
