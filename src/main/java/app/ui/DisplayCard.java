package app.ui;

public class DisplayCard {

 	@FieldFlags
	@JsonName (value = "BarCodeFormat")
	private int barCodeFormat;

 	@FieldFlags
	@JsonName (value = "CardNumber")
	private java.lang.String cardNumber;

 	@FieldFlags
	@JsonName (value = "Token")
	private java.lang.String token;

	/**
	 * Only token is exposed; barCodeFormat and cardNumber are set once in the constructor and
	 * cannot be read back.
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
