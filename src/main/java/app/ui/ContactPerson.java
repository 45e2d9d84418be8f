package app.ui;

import java.io.Serializable;

/**
 * task and toastHelper are written with the person, so both must hold serializable objects or
 * null.
 */
public class ContactPerson  implements Serializable {

	/**
	 * Keep this unchanged so previously serialized instances still read back.
	 */
	private static final long serialVersionUID = -616979632310540642L;

	Task task;

	ToastHelper toastHelper;

	java.lang.String email;

	java.lang.String name;

	java.lang.String phone;

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String name) {
		this.name = name;
	}

	public void setEmail(java.lang.String email) {
		this.email = email;
	}

	public java.lang.String getPhone() {
		return phone;
	}

	public void setPhone(java.lang.String phone) {
		this.phone = phone;
	}

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	public ToastHelper getToastHelper() {
		return toastHelper;
	}

	public void setToastHelper(ToastHelper toastHelper) {
		this.toastHelper = toastHelper;
	}

}
