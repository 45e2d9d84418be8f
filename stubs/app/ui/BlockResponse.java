// Stand-in for the bot-defence SDK's block response (the SDK is served by no registry here): enforcing it shows
// the block page.
package app.ui;

import com.evreren.msdk.internal.enforcers.BlockActivity;

class BlockResponse extends BaseEnforcer {
    BlockResponse(ResponseData responseData) {
        super(responseData);
    }

    @Override
    public void enforce() {
        super.enforce();
        BlockActivity.launch(responseData);
    }
}
