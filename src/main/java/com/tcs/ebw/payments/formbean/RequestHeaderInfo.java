/*
 * Bundles the values of several HTTP request headers and the client IP address into one
 * serializable object, which a form such as ExternalPreConfirmForm can hold. Each value is a
 * String set and read through its own accessor, and toString renders them as a block headed by a
 * separator line.
 */
package com.tcs.ebw.payments.formbean;


import java.io.Serializable;

/**
 * The request headers and the remote address of the browser that submitted a transfer.
 */
public class RequestHeaderInfo implements Serializable {

	/**
	 * All seven fields start as null, and setters store whatever they get, so any of them may
	 * still be null when read.
	 */
	private String HTTP_ACCEPT = null;

	private String HTTP_ACCEPT_CHARS = null;

	private String HTTP_ACCEPT_ENCODING = null;

	private String HTTP_ACCEPT_LANG = null;

	private String HTTP_REFERRER = null;

	private String IP_ADDRESS = null;

	private String USER_AGENT = null;

	public String getHTTP_ACCEPT() {
		return HTTP_ACCEPT;
	}

	public void setHTTP_ACCEPT(String HTTP_ACCEPT) {
		this.HTTP_ACCEPT = HTTP_ACCEPT;
	}

	public String getHTTP_ACCEPT_CHARS() {
		return HTTP_ACCEPT_CHARS;
	}

	public void setHTTP_ACCEPT_CHARS(String HTTP_ACCEPT_CHARS) {
		this.HTTP_ACCEPT_CHARS = HTTP_ACCEPT_CHARS;
	}

	public String getHTTP_ACCEPT_ENCODING() {
		return HTTP_ACCEPT_ENCODING;
	}

	public void setHTTP_ACCEPT_ENCODING(String HTTP_ACCEPT_ENCODING) {
		this.HTTP_ACCEPT_ENCODING = HTTP_ACCEPT_ENCODING;
	}

	public String getHTTP_ACCEPT_LANG() {
		return HTTP_ACCEPT_LANG;
	}

	public void setHTTP_ACCEPT_LANG(String HTTP_ACCEPT_LANG) {
		this.HTTP_ACCEPT_LANG = HTTP_ACCEPT_LANG;
	}

	public String getHTTP_REFERRER() {
		return HTTP_REFERRER;
	}

	public void setHTTP_REFERRER(String HTTP_REFERRER) {
		this.HTTP_REFERRER = HTTP_REFERRER;
	}

	public String getIP_ADDRESS() {
		return IP_ADDRESS;
	}

	public void setIP_ADDRESS(String IP_ADDRESS) {
		this.IP_ADDRESS = IP_ADDRESS;
	}

	public String getUSER_AGENT() {
		return USER_AGENT;
	}

	public void setUSER_AGENT(String USER_AGENT) {
		this.USER_AGENT = USER_AGENT;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Unlike the form beans, starts with a separator line and a title line, then writes each
		// pair as NAME = value with spaces around the equals sign. Every line ends in CRLF, and an
		// unset value prints as null.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for RequestHeaderInfo \r\n");
		strB.append("HTTP_ACCEPT = " + this.HTTP_ACCEPT + "\r\n");
		strB.append("HTTP_ACCEPT_CHARS = " + this.HTTP_ACCEPT_CHARS + "\r\n");
		strB.append("HTTP_ACCEPT_ENCODING = " + this.HTTP_ACCEPT_ENCODING + "\r\n");
		strB.append("HTTP_ACCEPT_LANG = " + this.HTTP_ACCEPT_LANG + "\r\n");
		strB.append("HTTP_REFERRER = " + this.HTTP_REFERRER + "\r\n");
		strB.append("IP_ADDRESS = " + this.IP_ADDRESS + "\r\n");
		strB.append("USER_AGENT = " + this.USER_AGENT + "\r\n");
		return strB.toString();
	}
}
