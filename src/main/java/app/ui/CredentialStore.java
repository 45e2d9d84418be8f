/*
 * Holds two groups of string values: one describes a key store entry (certificate, private key,
 * key alias, key password, store name), the other an integration account (codes, tokens,
 * identifiers, names, details). Every member is plain field access with no validation, copying or
 * defaults, so any field may be null until it is set. Default Java serialization carries all
 * fields, since the class implements Serializable and every field is a String.
 */
package app.ui;

import java.io.Serializable;

public class CredentialStore implements Serializable {
	/**
	 * Fixed serialization version: data written under a different value fails to deserialize with
	 * InvalidClassException, so keep it unless stored instances are meant to be rejected.
	 */
	private static final long serialVersionUID = 2337881100165935693L;

	private java.lang.String certificate;
	private java.lang.String keyPassword;
	private java.lang.String storeName;
	private java.lang.String keyAlias;
	private java.lang.String privateKey;

	/**
	 * Each getter returns the stored reference as is, which is null when the matching setter was
	 * never called or was passed null.
	 */
	public java.lang.String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey (java.lang.String privateKey) {
		this.privateKey = privateKey;
	}

	public java.lang.String getKeyPassword () {
		return keyPassword;
	}

	public void setKeyPassword (java.lang.String keyPassword) {
		this.keyPassword = keyPassword;
	}

	public java.lang.String getCertificate () {
		return certificate;
	}

	public void setCertificate (java.lang.String certificate) {
		this.certificate = certificate;
	}

	public java.lang.String getStoreName () {
		return storeName;
	}

	public void setStoreName (java.lang.String storeName) {
		this.storeName = storeName;
	}

	public java.lang.String getKeyAlias () {
		return keyAlias;
	}

	public void setKeyAlias (java.lang.String keyAlias) {
		this.keyAlias = keyAlias;
	}

	/**
	 * Adding fields here changes the serialized form, but with the version fixed, older data still
	 * reads and leaves the new fields null.
	 */
	private java.lang.String integration;
	private java.lang.String accountCode;
	private java.lang.String accessToken;
	private java.lang.String appIdentifier;
	private java.lang.String integrationDetail;
	private java.lang.String token;
	private java.lang.String secret;
	private java.lang.String appName;
	private java.lang.String details;

	public java.lang.String getIntegration() {
		return integration;
	}

	public void setIntegration(java.lang.String integration) {
		this.integration = integration;
	}

	public java.lang.String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(java.lang.String accountCode) {
		this.accountCode = accountCode;
	}

	public java.lang.String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(java.lang.String accessToken) {
		this.accessToken = accessToken;
	}

	public java.lang.String getAppIdentifier() {
		return appIdentifier;
	}

	public void setAppIdentifier(java.lang.String appIdentifier) {
		this.appIdentifier = appIdentifier;
	}

	public java.lang.String getIntegrationDetail() {
		return integrationDetail;
	}

	public void setIntegrationDetail(java.lang.String integrationDetail) {
		this.integrationDetail = integrationDetail;
	}

	public void setToken(java.lang.String token) {
		this.token = token;
	}

	public void setSecret(java.lang.String secret) {
		this.secret = secret;
	}

	public void setAppName(java.lang.String appName) {
		this.appName = appName;
	}

	public void setDetails(java.lang.String details) {
		this.details = details;
	}
}
