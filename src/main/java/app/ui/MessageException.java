/*
 * Exception that only passes its message to the Exception constructor.
 */
package app.ui;

public class MessageException  extends Exception {

	private static final long serialVersionUID = -3858933897016432281L;
	
	public MessageException(String message) {
		super(message);
	}
	
}
