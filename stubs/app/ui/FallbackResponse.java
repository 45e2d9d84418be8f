// Stand-in for the bot-defence SDK's fallback response (the SDK is served by no registry here): an answer that is
// no block or challenge, so there is nothing to enforce and no response data.
package app.ui;

import com.evreren.msdk.PXResponse;

class FallbackResponse implements PXResponse {
    @Override
    public void enforce() {
    }

    @Override
    public ResponseData response() {
        return null;
    }
}
