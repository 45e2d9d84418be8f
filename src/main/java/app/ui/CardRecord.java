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
	
	public String cardNumber;
	
	public String token;
	
	public boolean active;
	
	public String brand;
	
	public String last4;
	
	public Date expiration;
	
	public
	CardRecord(int id, String cardNumber, String token, boolean active,
			   String brand, String last4, Date expiration){
		this.id = id;
		this.cardNumber = cardNumber;
		this.token = token;
		this.active = active;
		this.brand = brand;
		this.last4 = last4;
		this.expiration = expiration;
	}
}
