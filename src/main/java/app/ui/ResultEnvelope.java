package app.ui;

/**
 * Holds the result string, error message and order read from the JSON keys named below.
 */
public class ResultEnvelope {

	@FieldFlags
	@JsonKey(value = "result")
	private java.lang.String result;

	@FieldFlags
	@JsonKey(value = "errorMessage")
	private java.lang.String errorMessage;

	@FieldFlags
	@JsonKey(value = "order")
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
