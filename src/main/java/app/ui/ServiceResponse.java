/*
 * Mutable holder for a reply's code, message, card number, status and URL, which
 * ServiceResponseParser fills through the setters. Only message and status have getters, so code,
 * card number and URL cannot be read back through this class.
 */
package app.ui;

public class ServiceResponse {
	private java.lang.String code;
	private java.lang.String message;
	private java.lang.String cardNumber;
	private java.lang.String status;
	private java.lang.String url;
	public void setCode(java.lang.String code) {
		this.code = code;
	}
	public java.lang.String getMessage() {
		return message;
	}
	public void setMessage(java.lang.String message) {
		this.message = message;
	}
	public void setCardNumber(java.lang.String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public java.lang.String getStatus() {
		return status;
	}
	public void setStatus(java.lang.String status) {
		this.status = status;
	}
	public void setUrl(java.lang.String url) {
		this.url = url;
	}
}
