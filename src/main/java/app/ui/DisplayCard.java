/*
 * Holds a card's barcode format, card number and token under the JSON keys Gson maps through the
 * annotations. DisplayCardParser builds it through the all-fields constructor.
 */
package app.ui;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayCard {

 	@Expose
	@SerializedName (value = "BarCodeFormat")
	private int barCodeFormat;

 	@Expose
	@SerializedName (value = "CardNumber")
	private java.lang.String cardNumber;

 	@Expose
	@SerializedName (value = "Token")
	private java.lang.String token;

	/**
	 * Only the token has a getter; format and number have no accessor in this class.
	 */
	public java.lang.String getToken() {
		return token;
	}
	
	public DisplayCard(int barCodeFormat, java.lang.String cardNumber,
			java.lang.String token) {
		super();
		this.barCodeFormat = barCodeFormat;
		this.cardNumber = cardNumber;
		this.token = token;
	}
}
