package app.ui;

public class ErrorInfo {

 	@FieldFlags
	@JsonName (value = "Message")
	private java.lang.String message;

 	@FieldFlags
	@JsonName (value = "ID")
	private int id;
 	
 	

	/**
	 * Parameter order is (id, message), the reverse of the field declarations.
	 */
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
