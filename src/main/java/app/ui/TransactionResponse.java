/*
 * Serializable holder of a TransactionStatus number mapped by Gson, plus a status int and a
 * Transaction set through setters.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse implements Serializable{
	private static final long serialVersionUID = 7104933329066124888L;
	@Expose
	@SerializedName (value = "TransactionStatus")
	private long transactionStatus;

	/**
	 * status and transaction have no Gson annotations and no getters; transactionStatus has only a
	 * getter.
	 */
	private int status;

	private Transaction transaction;

	public long getTransactionStatus() {
		return transactionStatus;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTransaction(Transaction transaction) {
		this.transaction = transaction;
	}
}
