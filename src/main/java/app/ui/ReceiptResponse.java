/*
 * Serializable holder for the receipt text under the Receipt key; it has a getter but no setter,
 * so only reflection such as Gson's fills it.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiptResponse implements Serializable{

	private static final long serialVersionUID = 8152344300854398156L;

	@Expose
	@SerializedName (value = "Receipt")
	private java.lang.String receipt;
	

	public ReceiptResponse() {
		super();
	}

	public java.lang.String getReceipt() {
		return receipt;
	}
	
	
}
