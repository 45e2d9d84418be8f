/*
 * Gson model of a response holding a result string, an error message and an Order, read through
 * getters; a field stays null when its key is absent.
 */
package app.ui;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultEnvelope {

	@Expose
	@SerializedName(value = "result")
	private java.lang.String result;

	@Expose
	@SerializedName(value = "errorMessage")
	private java.lang.String errorMessage;

	@Expose
	@SerializedName(value = "order")
	private Order order;

	public java.lang.String getResult () {
		return result;
	}

	public Order getOrder () {
		return order;
	}

	public java.lang.String getErrorMessage () {
		return errorMessage;
	}
}
