package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.util.Date;

/**
 * This transfer object represents the data related to the DS_DOMAINS table
 */
public class DsDomainsTO extends EBWTransferObject implements Serializable
{
	/**
	 * This is the constructor for DsDomainsTO
	 */
	public DsDomainsTO()
	{

	}

	/**
	 * All six fields start as null, and nothing validates them. Setters store exactly what they
	 * are given, including null and empty strings.
	 */
	private String dmndomain = null;

	private String dmndomainval = null;

	private String dmndomaindesc = null;

	private String dmndomainvaldesc = null;

	private String createdby = null;

	/**
	 * The Date is held by reference in both the setter and the getter, so changing the caller's
	 * Date object also changes this record.
	 */
	private Date createddate = null;

	/**
	 * Sets the value of domain
	 * 
	 * @param dmndomain
	 *            the value of domain to be set
	 */
	public void setDmndomain(String dmndomain)
	{
		this.dmndomain = dmndomain;
	}

	/**
	 * Gets the value of dmndomain
	 * 
	 * @return the value of domain
	 */
	public String getDmndomain()
	{
		return this.dmndomain;
	}

	/**
	 * Sets the value of Domain value
	 * 
	 * @param dmndomainval
	 *            the value of domain value to be set
	 */
	public void setDmndomainval(String dmndomainval)
	{
		this.dmndomainval = dmndomainval;
	}

	/**
	 * Gets the value of Domain value
	 * 
	 * @return the value of domain value
	 */
	public String getDmndomainval()
	{
		return this.dmndomainval;
	}

	/**
	 * Sets the value of Domain description
	 * 
	 * @param dmndomaindesc
	 *            the value to be set
	 */
	public void setDmndomaindesc(String dmndomaindesc)
	{
		this.dmndomaindesc = dmndomaindesc;
	}

	/**
	 * Gets the value of Domain description
	 * 
	 * @return the value of Domain description
	 */
	public String getDmndomaindesc()
	{
		return this.dmndomaindesc;
	}

	/**
	 * Sets the value of Domain Value Description
	 * 
	 * @param dmndomainvaldesc
	 *            the value to be set
	 */
	public void setDmndomainvaldesc(String dmndomainvaldesc)
	{
		this.dmndomainvaldesc = dmndomainvaldesc;
	}

	/**
	 * Gets the value of Domain Value Description
	 * 
	 * @return the value of Domain Value Description
	 */
	public String getDmndomainvaldesc()
	{
		return this.dmndomainvaldesc;
	}

	/**
	 * Sets the value of Created by
	 * 
	 * @param createdby
	 *            the Created by to be set
	 */
	public void setCreatedby(String createdby)
	{
		this.createdby = createdby;
	}

	/**
	 * Gets the value of Created by
	 * 
	 * @return the value of Created by
	 */
	public String getCreatedby()
	{
		return this.createdby;
	}

	/**
	 * Sets the value of Created Date
	 * 
	 * @param createddate
	 *            the value to be set
	 */
	public void setCreateddate(Date createddate)
	{
		this.createddate = createddate;
	}

	/**
	 * Gets the value of created date
	 * 
	 * @return the value of created date
	 */
	public Date getCreateddate()
	{
		return this.createddate;
	}

	/**
	 * Returns the TO as a String
	 * 
	 * @return the TO as a String
	 */
	@Override
	public String toString()
	{
		// Prints a separator, the table name, then one "name = value" line per field, each ending
		// in a carriage return and line feed. A null field prints as "null", and the date uses the
		// JVM default time zone.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for DS_DOMAINS \r\n");
		strB.append("dmndomain = " + this.dmndomain + "\r\n");
		strB.append("dmndomainval = " + this.dmndomainval + "\r\n");
		strB.append("dmndomaindesc = " + this.dmndomaindesc + "\r\n");
		strB.append("dmndomainvaldesc = " + this.dmndomainvaldesc + "\r\n");
		strB.append("createdby = " + this.createdby + "\r\n");
		strB.append("createddate = " + this.createddate + "\r\n");
		return strB.toString();
	}
}//end of DsDomainsTO
