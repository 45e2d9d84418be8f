/*
 * Exception that keeps a separate detail string, returned by getDetail, beside its message.
 */
package app.ui;

public class DetailedException extends Exception {

	private static final long serialVersionUID = -3858933897016432281L;
	private String detail;
	
	public DetailedException(String message, String detail) {
		super(message);
		this.detail = detail;
	}
	
	public String getDetail() {
		return detail;		
	}

}
