/*
 * Holds a loyalty card number, merchant ID, numeric session ID, token, an ErrorInfo and a
 * DisplayCard. The fields are mapped by Gson annotations or set by SessionResponseParser.
 */
package app.ui;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionResponse {
 	@Expose
	@SerializedName (value = "Error")
	private ErrorInfo error;

 	@Expose
	@SerializedName (value = "LoyaltyCardNumber")
	private java.lang.String loyaltyCardNumber;

 	@Expose
	@SerializedName (value = "MerchantID")
	private java.lang.String merchantId;

 	/**
 	 * A primitive long, so a SessionID that never gets set stays 0 rather than null.
 	 */
 	@Expose
	@SerializedName (value = "SessionID")
	private long sessionId;

 	@Expose
	@SerializedName (value = "Token")
	private java.lang.String token;

 	/**
 	 * A nested DisplayCard, filled by Gson through its own annotations or by DisplayCardParser
 	 * when SessionResponseParser runs.
 	 */
 	@Expose
	@SerializedName (value = "DisplayCard")
	private DisplayCard displayCard;


	public ErrorInfo getError() {
		return error;
	}
	public void setError(ErrorInfo error) {
		this.error = error;
	}
	
	
	/**
	 * The loyalty card number and merchant ID have setters but no getters, so once set they can be
	 * read only by reflection or serialization.
	 */
	public void setLoyaltyCardNumber(java.lang.String loyaltyCardNumber) {
		this.loyaltyCardNumber = loyaltyCardNumber;
	}

	public void setMerchantId(java.lang.String merchantId) {
		this.merchantId = merchantId;
	}

	public long getSessionId() {
		return sessionId;
	}

	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}

	public java.lang.String getToken() {
		return token;
	}

	public void setToken(java.lang.String token) {
		this.token = token;
	}
	public DisplayCard getDisplayCard() {
		return displayCard;
	}
	public void setDisplayCard(DisplayCard displayCard) {
		this.displayCard = displayCard;
	}
}
