package app.ui;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable card entry filled by one constructor call; every field stays public and mutable
 * afterwards.
 */
public class CardRecord implements Serializable{
	/**
	 * Must stay fixed so stored records still deserialize.
	 */
	private static final long serialVersionUID = 3711783663563197318L;
	
	public int id;
	
	public String username;
	
	public String cardNum;
	
	public boolean registered;
	
	public String accessToken;
	
	public String refreshToken;
	
	public Date expiration;
	
	public
	CardRecord(int id, String username, String cardNum, boolean registered,
			   String accessToken, String refreshToken, Date expiration){
		this.id = id;
		this.username = username;
		this.cardNum = cardNum;
		this.registered = registered;
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;
		this.expiration = expiration;
	}
}
