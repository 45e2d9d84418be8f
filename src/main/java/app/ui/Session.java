/*
 * Serializable holder for a user's session: name, device id, user agent, token, timestamp, an
 * active flag and a key. Alongside these sits a second set of fields for a labelled input, with an
 * id, a required flag, a validation regex, qualification criteria and a value. Values arrive
 * through setters; only the user name and token have getters.
 */
package app.ui;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Session implements Serializable {
	private String userName;
	private String deviceId;
	private String userAgent;
	private String token;
	private long timestamp;

	/**
	 * This is a boxed Boolean, so it can also be null when never set, unlike the primitive flags.
	 */
	private Boolean active;
	private String key;
	/**
	 * Starts as an empty HashMap, so a Session built with the constructor never holds a null map
	 * here.
	 */
	private Map<String, Object> attributes = new HashMap<>();
	// A store label (OlO "labels" entry), as StoreParser reads it.
	private long id;
	private String label;
	private boolean required;
	private String validationRegex;
	private String qualificationCriteria;
	private String value;

	public Session() {
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String name) {
		this.userName = name;
	}

	public String getToken() {
		return this.token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public void setValidationRegex(String validationRegex) {
		this.validationRegex = validationRegex;
	}

	public void setQualificationCriteria(String qualificationCriteria) {
		this.qualificationCriteria = qualificationCriteria;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
