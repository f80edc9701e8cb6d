package com.tcs.bancs.channels.integration;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the channel's client context (outside code): the signed-in client's names, ids, FA
 * indicator and accounts. The application reads it; the sign-in stand-in fills it.
 */
public class MMContext implements Serializable {

	private String loginId = null;

	private String uuid = null;

	private String firstName = null;

	private String middleName = null;

	private String lastName = null;

	private String clientIdentifier = null;

	private String maskedClientIdentifier = null;

	private boolean fa = false;

	/**
	 * Accounts of the client, MMAccount objects.
	 */
	private ArrayList accounts = null;

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getClientIdentifier() {
		return clientIdentifier;
	}

	public void setClientIdentifier(String clientIdentifier) {
		this.clientIdentifier = clientIdentifier;
	}

	public String getMaskedClientIdentifier() {
		return maskedClientIdentifier;
	}

	public void setMaskedClientIdentifier(String maskedClientIdentifier) {
		this.maskedClientIdentifier = maskedClientIdentifier;
	}

	public boolean isFA() {
		return fa;
	}

	public void setFA(boolean fa) {
		this.fa = fa;
	}

	public ArrayList getAccounts() {
		return accounts;
	}

	public void setAccounts(ArrayList accounts) {
		this.accounts = accounts;
	}
}
