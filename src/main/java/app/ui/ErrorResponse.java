/*
 * Serializable wrapper holding only the ErrorInfo under the Error key; with no setter or
 * constructor argument, only reflection such as Gson's can fill it.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse implements Serializable{

	private static final long serialVersionUID = -6038290137508484883L;

	@Expose
	@SerializedName (value = "Error")
	private ErrorInfo error;

	public ErrorInfo getError() {
		return error;
	}
}
