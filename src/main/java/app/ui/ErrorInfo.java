/*
 * Holds an error ID and message with no setters, read by Gson from the ID and Message keys or
 * built by ErrorParser through the constructor.
 */
package app.ui;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorInfo {

 	@Expose
	@SerializedName (value = "Message")
	private java.lang.String message;

 	@Expose
	@SerializedName (value = "ID")
	private int id;
 	
 	

	public ErrorInfo(int id, java.lang.String message) {
		super();
		this.id = id;
		this.message = message;
	}
	public int getId() {
		return id;
	}
	public java.lang.String getMessage() {
		return message;
	}
}
