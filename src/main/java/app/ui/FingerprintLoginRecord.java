package app.ui;

import java.io.Serializable;

/**
 * Serializable holder for account and card fields. Changing serialVersionUID makes earlier
 * serialized instances unreadable.
 */
public class FingerprintLoginRecord implements Serializable {
    
    private static final long serialVersionUID = -5273008303255369373L;


    public String username;
    public String token;

    public String cardNumber;

    public String securityCode;


    private String password;

	public String getPassword() {
        return username;
    }

	public void setUsername(String username) {
        this.username = username;
    }

	public String getToken() {
        return token;
    }

	public void setToken(String token) {
        this.token = token;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getUsername(){
        return password;
    }

    public void setPassword(String password){
        this.password = password;
    }

    public String refershToken, messagesPcn, deviceId, thirdPartyRefreshToken, singleSsoRefreshToken;

    public void setRefershToken(String refershToken) { this.refershToken = refershToken; }

    public void setMessagesPcn(String messagesPcn) { this.messagesPcn = messagesPcn; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setThirdPartyRefreshToken(String token) { this.thirdPartyRefreshToken = token; }

    public void setSingleSsoRefreshToken(String token) { this.singleSsoRefreshToken = token; }
}
