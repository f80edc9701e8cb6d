/*
 * Serves as the java.security.Principal of a user, with getName returning the user id, and keeps
 * the user's profile values as independent fields set one by one. It overrides neither equals nor
 * hashCode, so two instances with the same user id are unequal, and a Set of principals keeps
 * both.
 */
package com.tcs.ebw.serverside.jaas.principal;

import com.tcs.bancs.channels.integration.MMContext;

import java.io.Serializable;
import java.security.Principal;

/**
 * The signed-in user, held in the JAAS Subject of the session. It carries the user's id, group and
 * name, the client context of the channel, the user's number-format settings and the business-rule
 * error messages of the last service call.
 */
public class UserPrincipal implements Principal, Serializable {

	/**
	 * Id of the user.
	 */
	private String usruserid = null;

	/**
	 * Group of the user.
	 */
	private String usrgrpid = null;

	/**
	 * Display name of the user.
	 */
	private String usrusername = null;

	/**
	 * Client context of the channel.
	 */
	private MMContext contextData = null;

	/**
	 * Context XML of the channel.
	 */
	private String MMSAMLAssertion = null;

	/**
	 * Digit grouping separator of the user's number format.
	 */
	private String digitSeparator = null;

	/**
	 * Decimal separator of the user's number format.
	 */
	private String decimalPresentation = null;

	/**
	 * Number format of the user.
	 */
	private int numberFormat = 0;

	/**
	 * Number of decimal places the user sees in amounts.
	 */
	private int decimalPrecision = 0;

	/**
	 * Business-rule error messages of the last service call.
	 */
	private String brErrorMessages = null;

	public String getUsruserid() {
		return usruserid;
	}

	public void setUsruserid(String usruserid) {
		this.usruserid = usruserid;
	}

	public String getUsrgrpid() {
		return usrgrpid;
	}

	public void setUsrgrpid(String usrgrpid) {
		this.usrgrpid = usrgrpid;
	}

	public String getUsrusername() {
		return usrusername;
	}

	public void setUsrusername(String usrusername) {
		this.usrusername = usrusername;
	}

	public MMContext getContextData() {
		return contextData;
	}

	/**
	 * Serializing the principal writes contextData too, which works only if the MMContext stored
	 * here is serializable or null.
	 */
	public void setContextData(MMContext contextData) {
		this.contextData = contextData;
	}

	public String getMMSAMLAssertion() {
		return MMSAMLAssertion;
	}

	public void setMMSAMLAssertion(String MMSAMLAssertion) {
		this.MMSAMLAssertion = MMSAMLAssertion;
	}

	public String getDigitSeparator() {
		return digitSeparator;
	}

	public void setDigitSeparator(String digitSeparator) {
		this.digitSeparator = digitSeparator;
	}

	public String getDecimalPresentation() {
		return decimalPresentation;
	}

	public void setDecimalPresentation(String decimalPresentation) {
		this.decimalPresentation = decimalPresentation;
	}

	public int getNumberFormat() {
		return numberFormat;
	}

	public void setNumberFormat(int numberFormat) {
		this.numberFormat = numberFormat;
	}

	public int getDecimalPrecision() {
		return decimalPrecision;
	}

	/**
	 * Any int is stored, 0 and negatives included; no range is enforced here.
	 */
	public void setDecimalPrecision(int decimalPrecision) {
		this.decimalPrecision = decimalPrecision;
	}

	public String getBrErrorMessages() {
		return brErrorMessages;
	}

	/**
	 * Replaces the previous messages only when called, so old messages stay until the next set,
	 * even after a later call that raised none.
	 */
	public void setBrErrorMessages(String brErrorMessages) {
		this.brErrorMessages = brErrorMessages;
	}

	/**
	 * Returns the name of this principal, the user id.
	 */
	public String getName() {
		// Null until setUsruserid runs, so a principal built without a user id has a null name.
		return usruserid;
	}
}
