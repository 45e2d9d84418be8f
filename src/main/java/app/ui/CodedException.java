/*
 * Exception with an int code whose getMessage returns the stored message, null by default.
 */
package app.ui;

public class CodedException extends Exception {

	int code = 0;
	String message = null;
	
	public CodedException() {
		
	}
	
	public CodedException(int code, String message) {
		super();
		this.code = code;
		this.message = message;
	}

	@Override
	public String getMessage() {
		return message;
	}

}
