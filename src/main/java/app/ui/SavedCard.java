package app.ui;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable saved card; every field is set once in the constructor and is public.
 */
public class SavedCard implements Serializable{
	/**
	 * Must stay fixed so stored instances still deserialize.
	 */
	private static final long serialVersionUID = -5273008303255369373L;
	
	public int id;
	public String cardNumber;
	public String location;
	public String securityCode;
	public Date expiration;
	
	public SavedCard(int id, String cardNumber, String location, String securityCode, Date expiration){
		this.id = id;
		this.cardNumber = cardNumber;
		this.location = location;
		this.securityCode = securityCode;
		this.expiration = expiration;
	}
	
	@Override
	public String toString(){
		return "_id=" + id + ", c#=" + cardNumber + ", loc=" + location + ", sc#=" + securityCode + ", exp=" + expiration;
	}
	
	public String getCardNumber(){
		return cardNumber;
	}
	
	public String getSecurityCode(){
		return securityCode;
	}
	
	public Date getExpiration(){
		return expiration;
	}

	
	
}
