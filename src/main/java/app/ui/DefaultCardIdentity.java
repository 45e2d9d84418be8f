package app.ui;

import java.io.Serializable;

/**
 * Serializable id, username and card number, all set once by the constructor.
 */
public class DefaultCardIdentity implements Serializable{
	private static final long serialVersionUID = 7739551423452575749L;
	
	public int id;
	
	public String username;
	
	public String cardNum;
	
	public
	DefaultCardIdentity(int id, String username, String cardNum){
		this.id = id;
		this.username = username;
		this.cardNum = cardNum;
	}
}
