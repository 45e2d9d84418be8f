/*
 * Plain serializable record of a person's names, age, weight and email, each set through its
 * setter after the empty constructor.
 */
package app.ui;

import java.io.Serializable;

public class Person implements Serializable {

	private String firstName;
	private String lastName;
	private int age;
	private double weight;
	private String email;

	/**
	 * Until the setters run, the strings stay null and age and weight stay zero.
	 */
	public Person() {
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(String name) {
		this.firstName = name;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String name) {
		this.lastName = name;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public double getWeight() {
		return this.weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
