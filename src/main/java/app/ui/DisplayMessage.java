package app.ui;

public class DisplayMessage {

 	@FieldFlags
	@JsonName (value = "Error")
	private ErrorInfo error;

 	/**
 	 * Maps to the "DisplayMessage" key, the same key DisplayMessageParser reads.
 	 */
 	@FieldFlags
	@JsonName (value = "DisplayMessage")
	private java.lang.String message;

	public ErrorInfo getError() {
		return error;
	}

	public void setError(ErrorInfo error) {
		this.error = error;
	}

	public java.lang.String getMessage() {
		return message;
	}

	public void setMessage(java.lang.String message) {
		this.message = message;
	}
	
	
}
