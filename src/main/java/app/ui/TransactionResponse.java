package app.ui;

import java.io.Serializable;

public class TransactionResponse implements Serializable{
	/**
	 * The status is a long; when unset it stays 0.
	 */
	private static final long serialVersionUID = 7104933329066124888L;
	@FieldFlags
	@JsonName (value = "TransactionStatus")
	private long transactionStatus;

	public long getTransactionStatus() {
		return transactionStatus;
	}
}
