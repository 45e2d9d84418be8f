// Stand-in for the bot-defence SDK's challenge/captcha response (the SDK is served by no registry here). The
// captcha screen is not in this tree, so enforcing it only does what every enforcer does.
package app.ui;

class ChallengeResponse extends BaseEnforcer {
    ChallengeResponse(ResponseData responseData) {
        super(responseData);
    }
}
