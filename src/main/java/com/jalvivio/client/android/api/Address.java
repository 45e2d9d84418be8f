package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A billing address (AddressJson keys), as autoRechargeEnabled takes it.
 */
public class Address implements Serializable {

	private static final long serialVersionUID = 1L;

	private String streetAddress;
	private String city;
	private String state;
	private String postalCode;
	private String country;

	public String getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
