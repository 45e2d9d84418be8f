/*
 * Serializable record of one shipment: tracking number and carrier as text, an item count and a
 * weight, each with a getter and setter.
 */
package app.ui;

import java.io.Serializable;

public class Shipment implements Serializable {

	private String trackingNumber;
	private String carrier;
	private int count;

	private double weight;

	/**
	 * Strings start null, and count and weight start at zero until set.
	 */
	public Shipment() {
	}

	public String getTrackingNumber() {
		return this.trackingNumber;
	}

	public void setTrackingNumber(String tracking) {
		this.trackingNumber = tracking;
	}

	public String getCarrier() {
		return this.carrier;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public int getCount() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public double getWeight() {
		return this.weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}
}
