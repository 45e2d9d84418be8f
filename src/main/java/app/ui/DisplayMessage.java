/*
 * Carries a display message string and an ErrorInfo under the DisplayMessage and Error keys. Gson
 * fills it through the annotations, or DisplayMessageParser fills it through the setters.
 */
package app.ui;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayMessage {

 	@Expose
	@SerializedName (value = "Error")
	private ErrorInfo error;

 	@Expose
	@SerializedName (value = "DisplayMessage")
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
