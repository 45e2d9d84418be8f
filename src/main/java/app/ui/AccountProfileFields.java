package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * The Perk and CredentialStore elements are serialized with the menu and must be serializable.
 */
public class AccountProfileFields implements Serializable {

	private static final long serialVersionUID = 1233904216028034331L;

	private List<Perk> balances;

	private List<CredentialStore> credentials;

	private java.lang.String label;
	
	private java.lang.String title;

	private java.lang.String customerNumber;

	private java.lang.String favoriteStore;

	public java.lang.String getLabel() {
		return label;
	}

	public void setLabel(java.lang.String label) {
		this.label = label;
	}

	public java.lang.String getTitle() {
		return title;
	}

	public void setTitle(java.lang.String title) {
		this.title = title;
	}

	public List<Perk> getBalances() {
		return balances;
	}

	/**
	 * Lists are kept by reference, not copied, so edits through the getters change this menu.
	 */
	public void setBalances(List<Perk> balances) {
		this.balances = balances;
	}

	public List<CredentialStore> getCredentials() {
		return credentials;
	}

	public void setCredentials(List<CredentialStore> credentials) {
		this.credentials = credentials;
	}

	public java.lang.String getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerNumber(java.lang.String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public java.lang.String getFavoriteStore() {
		return favoriteStore;
	}

	public void setFavoriteStore(java.lang.String favoriteStore) {
		this.favoriteStore = favoriteStore;
	}
}
