/*
 * Gathers external-account values into one serializable bean that is filled and read field by
 * field. Every field starts as null, and its setter stores the given reference without checks.
 * toString prints all of them in declaration order.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object carries the details and verification count of an external account. It maps
 * to no single table.
 */
public class DsPayeeRefNonDBTO extends EBWTransferObject implements Serializable {

	private String cpypayeeid = null;

	private String extAccNo = null;

	/**
	 * Kept as a String rather than a number, so any counting or comparison is left to the caller.
	 * A value such as "2" stays text here, unlike the Double versionnum.
	 */
	private String extAcctCountVal = null;

	private String extBoName = null;

	private String extRoutingNum = null;

	private String key_client = null;

	private String key_link = null;

	/**
	 * Named in camel case, unlike life_user_id in the other payee classes, so code that copies
	 * between them has to map the two names by hand.
	 */
	private String lifeUserId = null;

	private String nickName = null;

	/**
	 * A boxed Double that may be null. A version of 4 reads back as 4.0 and prints as versionnum =
	 * 4.0.
	 */
	private Double versionnum = null;

	public String getCpypayeeid() {
		return cpypayeeid;
	}

	public void setCpypayeeid(String cpypayeeid) {
		this.cpypayeeid = cpypayeeid;
	}

	public String getExtAccNo() {
		return extAccNo;
	}

	public void setExtAccNo(String extAccNo) {
		this.extAccNo = extAccNo;
	}

	public String getExtAcctCountVal() {
		return extAcctCountVal;
	}

	public void setExtAcctCountVal(String extAcctCountVal) {
		this.extAcctCountVal = extAcctCountVal;
	}

	public String getExtBoName() {
		return extBoName;
	}

	public void setExtBoName(String extBoName) {
		this.extBoName = extBoName;
	}

	public String getExtRoutingNum() {
		return extRoutingNum;
	}

	public void setExtRoutingNum(String extRoutingNum) {
		this.extRoutingNum = extRoutingNum;
	}

	public String getKey_client() {
		return key_client;
	}

	public void setKey_client(String key_client) {
		this.key_client = key_client;
	}

	public String getKey_link() {
		return key_link;
	}

	public void setKey_link(String key_link) {
		this.key_link = key_link;
	}

	public String getLifeUserId() {
		return lifeUserId;
	}

	public void setLifeUserId(String lifeUserId) {
		this.lifeUserId = lifeUserId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public Double getVersionnum() {
		return versionnum;
	}

	public void setVersionnum(Double versionnum) {
		this.versionnum = versionnum;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Unset fields appear as the word null, and every line, header included, ends in \r\n.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsPayeeRefNonDBTO \r\n");
		strB.append("cpypayeeid = " + this.cpypayeeid + "\r\n");
		strB.append("extAccNo = " + this.extAccNo + "\r\n");
		strB.append("extAcctCountVal = " + this.extAcctCountVal + "\r\n");
		strB.append("extBoName = " + this.extBoName + "\r\n");
		strB.append("extRoutingNum = " + this.extRoutingNum + "\r\n");
		strB.append("key_client = " + this.key_client + "\r\n");
		strB.append("key_link = " + this.key_link + "\r\n");
		strB.append("lifeUserId = " + this.lifeUserId + "\r\n");
		strB.append("nickName = " + this.nickName + "\r\n");
		strB.append("versionnum = " + this.versionnum + "\r\n");
		return strB.toString();
	}
}
