/*
 * Carries two deposit amounts together with an external account's number, type, bank name,
 * nickname and status flag, plus the payee id, the client and link keys, the user, the creation
 * time and the version. The amounts and the version are Doubles, the creation time is a Timestamp,
 * and everything else is text. All thirteen fields start null, each setter stores exactly what it
 * is given, and toString prints every field.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This transfer object carries the trial deposit amounts and account details of an external account
 * verification. It maps to no single table.
 */
public class DsPayTxnsNonDBTO extends EBWTransferObject implements Serializable {

	/**
	 * amount1 and amount2 are binary floating-point Doubles: 0.1 is stored as the nearest double,
	 * and 0.1 + 0.2 is not exactly 0.3. Compare them with a tolerance, or convert them through
	 * BigDecimal.valueOf, before matching amounts.
	 */
	private Double amount1 = null;

	private Double amount2 = null;

	private String cpypayeeid = null;

	private Timestamp created_date = null;

	private String extaccnum = null;

	private String extacctype = null;

	private String extbankName = null;

	/**
	 * extStatusFlag is free text; any value, an empty string included, is stored unchanged.
	 */
	private String extStatusFlag = null;

	private String key_client = null;

	private String key_link = null;

	private String lifeuserid = null;

	private String nickName = null;

	/**
	 * versionnum is a Double, so version 3 reads back as 3.0; null means never set and is not the
	 * same as 0.0.
	 */
	private Double versionnum = null;

	public Double getAmount1() {
		return amount1;
	}

	public void setAmount1(Double amount1) {
		this.amount1 = amount1;
	}

	public Double getAmount2() {
		return amount2;
	}

	public void setAmount2(Double amount2) {
		this.amount2 = amount2;
	}

	public String getCpypayeeid() {
		return cpypayeeid;
	}

	public void setCpypayeeid(String cpypayeeid) {
		this.cpypayeeid = cpypayeeid;
	}

	public Timestamp getCreated_date() {
		return created_date;
	}

	public void setCreated_date(Timestamp created_date) {
		this.created_date = created_date;
	}

	public String getExtaccnum() {
		return extaccnum;
	}

	public void setExtaccnum(String extaccnum) {
		this.extaccnum = extaccnum;
	}

	public String getExtacctype() {
		return extacctype;
	}

	public void setExtacctype(String extacctype) {
		this.extacctype = extacctype;
	}

	public String getExtbankName() {
		return extbankName;
	}

	public void setExtbankName(String extbankName) {
		this.extbankName = extbankName;
	}

	public String getExtStatusFlag() {
		return extStatusFlag;
	}

	public void setExtStatusFlag(String extStatusFlag) {
		this.extStatusFlag = extStatusFlag;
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

	public String getLifeuserid() {
		return lifeuserid;
	}

	public void setLifeuserid(String lifeuserid) {
		this.lifeuserid = lifeuserid;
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
		// Fields print in case-insensitive alphabetical order, so extbankName comes before
		// extStatusFlag. Each line ends with CRLF, and nulls print as null.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DsPayTxnsNonDBTO \r\n");
		strB.append("amount1 = " + this.amount1 + "\r\n");
		strB.append("amount2 = " + this.amount2 + "\r\n");
		strB.append("cpypayeeid = " + this.cpypayeeid + "\r\n");
		strB.append("created_date = " + this.created_date + "\r\n");
		strB.append("extaccnum = " + this.extaccnum + "\r\n");
		strB.append("extacctype = " + this.extacctype + "\r\n");
		strB.append("extbankName = " + this.extbankName + "\r\n");
		strB.append("extStatusFlag = " + this.extStatusFlag + "\r\n");
		strB.append("key_client = " + this.key_client + "\r\n");
		strB.append("key_link = " + this.key_link + "\r\n");
		strB.append("lifeuserid = " + this.lifeuserid + "\r\n");
		strB.append("nickName = " + this.nickName + "\r\n");
		strB.append("versionnum = " + this.versionnum + "\r\n");
		return strB.toString();
	}
}
