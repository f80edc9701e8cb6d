package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.util.Date;

/**
 * This transfer object represents the data related to the DS_BANK_REF table
 */
public class DsBankRefTO extends EBWTransferObject implements Serializable
{
	/**
	 * This is the constructor for DsBankRefTO
	 */
	public DsBankRefTO()
	{

	}

	/**
	 * The no-argument constructor sets nothing, so all 43 fields stay null until set and a fresh
	 * object prints "null" for each one.
	 */
	private String bnkcode = null;

	private String bnkctrycode = null;

	private String bnkcitycode = null;

	private String bnkdes = null;

	private String bnklocalclgcode = null;

	private String bnkalliancecorrflag = null;

	private String bnkcorrbkgrpcode = null;

	/**
	 * Amounts and percentages are Double wrappers rather than double, so null means "not set" and
	 * is distinct from 0.0. Unboxing a null into a double throws NullPointerException.
	 */
	private Double bnkcreditlimit = null;

	private Double bnkcreditexposure = null;

	private Double bnkunclearfundexposure = null;

	/**
	 * Neither interest percentage is range checked, so negative values, values above 100, NaN and
	 * null are all stored as given.
	 */
	private Double bnkretchqodintpctg = null;

	private Double bnkdelpayodintpctg = null;

	/**
	 * Date fields hold the caller's object itself. Neither setters nor getters copy it, so
	 * changing a Date after setting it, or changing one a getter returned, changes this object and
	 * what toString prints.
	 */
	private Date bnkagmtexpdate = null;

	private String bnkaddress1 = null;

	private String bnkaddress2 = null;

	private String bnkaddress3 = null;

	/**
	 * This field is separate from bnkctrycode. Setting one never changes the other, and both
	 * appear in toString.
	 */
	private String bnkctrycode1 = null;

	/**
	 * Nothing in this class fills in the audit fields, so the created and modified users and dates
	 * stay null until a caller sets them.
	 */
	private String createdby = null;

	private Date createddate = null;

	private String modifiedby = null;

	private Date modifieddate = null;

	/**
	 * Because versionnum is a Double, a whole number such as 3 is held and printed as 3.0.
	 */
	private Double versionnum = null;

	/**
	 * No allowed-value check is made here. An empty string is stored as it is and is not the same
	 * as null.
	 */
	private String deleteflag = null;

	private String basephone1 = null;

	private String basephone2 = null;

	private String contact_designation = null;

	private String contact_person = null;

	private String email = null;

	private String fax1 = null;

	private String fax2 = null;

	private String handphone1 = null;

	private String bnkstatecode = null;

	private String bnkachbankcode = null;

	private String bnkalliancevalidationgrp = null;

	private String authorisedby = null;

	/**
	 * Each user and date pair is set separately, and nothing keeps the two in step, so one can be
	 * null while the other is set.
	 */
	private Date authoriseddate = null;

	private String firstauthorisedby = null;

	private Date firstauthoriseddate = null;

	private String bnksource = null;

	private String bnkswiftcode = null;

	/**
	 * The field is not final, so setConstant replaces it like any other field.
	 */
	private String constant = null;

	private String zip = null;

	private String host_bank_indicator = null;

	/**
	 * Sets the value of the bank code
	 * 
	 * @param bnkcode
	 *            Bank code to be set
	 */
	public void setBnkcode(String bnkcode)
	{
		// Nothing is trimmed or validated. Whatever reference is passed, including null or an
		// empty string, is what the getter returns.
		this.bnkcode = bnkcode;
	}

	/**
	 * Gets the value of the bank code
	 * 
	 * @return The bank code
	 */
	public String getBnkcode()
	{
		return bnkcode;
	}

	/**
	 * Sets the value of the bank country code
	 * 
	 * @param bnkctrycode
	 *            Bank country code to be set
	 */
	public void setBnkctrycode(String bnkctrycode)
	{
		this.bnkctrycode = bnkctrycode;
	}

	/**
	 * Gets the value of the bank country code
	 * 
	 * @return Bank country code
	 */
	public String getBnkctrycode()
	{
		return bnkctrycode;
	}

	/**
	 * Sets the value of the bank city code
	 * 
	 * @param bnkcitycode
	 *            Bank city code to be set
	 */
	public void setBnkcitycode(String bnkcitycode)
	{
		this.bnkcitycode = bnkcitycode;
	}

	/**
	 * Gets the value of the bank city code
	 * 
	 * @return The bank city code
	 */
	public String getBnkcitycode()
	{
		return bnkcitycode;
	}

	/**
	 * Sets the value of bank description
	 * 
	 * @param bnkdes
	 *            Name of the bank to be set
	 */
	public void setBnkdes(String bnkdes)
	{
		this.bnkdes = bnkdes;
	}

	/**
	 * Gets the value of the bank description
	 * 
	 * @return Name of the bank
	 */
	public String getBnkdes()
	{
		return bnkdes;
	}

	/**
	 * Sets the value of bank local Clearing Code
	 * 
	 * @param bnklocalclgcode
	 *            The bank local Clearing Code to be set
	 */
	public void setBnklocalclgcode(String bnklocalclgcode)
	{
		this.bnklocalclgcode = bnklocalclgcode;
	}

	/**
	 * Gets the value of bank local Clearing Code
	 * 
	 * @return The bank local Clearing Code
	 */
	public String getBnklocalclgcode()
	{
		return bnklocalclgcode;
	}

	/**
	 * Sets the value of bank alliance Correspondent Flag
	 * 
	 * @param bnkalliancecorrflag
	 *            Bank alliance Correspondent Flag to be set
	 */
	public void setBnkalliancecorrflag(String bnkalliancecorrflag)
	{
		this.bnkalliancecorrflag = bnkalliancecorrflag;
	}

	/**
	 * Gets the value of bank alliance correspondent flag
	 * 
	 * @return Bank alliance correspondent flag
	 */
	public String getBnkalliancecorrflag()
	{
		return bnkalliancecorrflag;
	}

	/**
	 * Sets the value of bank corresponding group code
	 * 
	 * @param bnkcorrbkgrpcode
	 *            bank corresponding group code to be set
	 */
	public void setBnkcorrbkgrpcode(String bnkcorrbkgrpcode)
	{
		this.bnkcorrbkgrpcode = bnkcorrbkgrpcode;
	}

	/**
	 * Gets the value of bank corresponding group code
	 * 
	 * @return Bank corresponding group code
	 */
	public String getBnkcorrbkgrpcode()
	{
		return bnkcorrbkgrpcode;
	}

	/**
	 * Sets the value of Bank Credit Limit
	 * 
	 * @param bnkcreditlimit
	 *            Bank Credit Limit to be set
	 */
	public void setBnkcreditlimit(Double bnkcreditlimit)
	{
		// Stored as given. Passing null clears the limit rather than setting it to zero.
		this.bnkcreditlimit = bnkcreditlimit;
	}

	/**
	 * Gets the value of Bank Credit Limit
	 * 
	 * @return Bank Credit Limit
	 */
	public Double getBnkcreditlimit()
	{
		return bnkcreditlimit;
	}

	/**
	 * Sets the value of Bank Credit Exposure
	 * 
	 * @param bnkcreditexposure
	 *            Bank Credit Exposure to be set
	 */
	public void setBnkcreditexposure(Double bnkcreditexposure)
	{
		// Exposure is held separately from the limit. Nothing here compares the two or keeps
		// exposure below the limit.
		this.bnkcreditexposure = bnkcreditexposure;
	}

	/**
	 * Gets the value of Bank Credit Exposure
	 * 
	 * @return Bank Credit Exposure
	 */
	public Double getBnkcreditexposure()
	{
		return bnkcreditexposure;
	}

	/**
	 * Sets the value of bank unclear fund exposure
	 * 
	 * @param bnkunclearfundexposure
	 *            bank unclear fund exposure
	 */
	public void setBnkunclearfundexposure(Double bnkunclearfundexposure)
	{
		this.bnkunclearfundexposure = bnkunclearfundexposure;
	}

	/**
	 * Gets the value of bank unclear fund exposure
	 * 
	 * @return Bank unclear fund exposure
	 */
	public Double getBnkunclearfundexposure()
	{
		return bnkunclearfundexposure;
	}

	/**
	 * Sets the value of bnkretchqodintpctg
	 * 
	 * @param bnkretchqodintpctg
	 *            the interest percentage to be set
	 */
	public void setBnkretchqodintpctg(Double bnkretchqodintpctg)
	{
		this.bnkretchqodintpctg = bnkretchqodintpctg;
	}

	/**
	 * Gets the value of bnkretchqodintpctg
	 * 
	 * @return the interest percentage
	 */
	public Double getBnkretchqodintpctg()
	{
		return bnkretchqodintpctg;
	}

	/**
	 * Sets the value of bnkdelpayodintpctg
	 * 
	 * @param bnkdelpayodintpctg
	 *            the interest percentage to be set
	 */
	public void setBnkdelpayodintpctg(Double bnkdelpayodintpctg)
	{
		this.bnkdelpayodintpctg = bnkdelpayodintpctg;
	}

	/**
	 * Gets the value of bnkdelpayodintpctg
	 * 
	 * @return the interest percentage
	 */
	public Double getBnkdelpayodintpctg()
	{
		return bnkdelpayodintpctg;
	}

	/**
	 * Sets the value of bank agreement expiry date
	 * 
	 * @param bnkagmtexpdate
	 *            bank agreement expiry date to be set
	 */
	public void setBnkagmtexpdate(Date bnkagmtexpdate)
	{
		// The passed Date is kept by reference, so a caller that will reuse or change its Date
		// should pass a copy.
		this.bnkagmtexpdate = bnkagmtexpdate;
	}

	/**
	 * Gets the value of bank agreement expiry date
	 * 
	 * @return bank agreement expiry date
	 */
	public Date getBnkagmtexpdate()
	{
		// Returns the stored Date itself rather than a copy, so a caller that changes it changes
		// this object too.
		return bnkagmtexpdate;
	}

	/**
	 * Sets the first line of the bank address
	 * 
	 * @param bnkaddress1
	 *            bank address line to be set
	 */
	public void setBnkaddress1(String bnkaddress1)
	{
		this.bnkaddress1 = bnkaddress1;
	}

	/**
	 * Gets the first line of the bank address
	 * 
	 * @return first bank address line
	 */
	public String getBnkaddress1()
	{
		return bnkaddress1;
	}

	/**
	 * Sets the second line of the bank address
	 * 
	 * @param bnkaddress2
	 *            bank address line to be set
	 */
	public void setBnkaddress2(String bnkaddress2)
	{
		this.bnkaddress2 = bnkaddress2;
	}

	/**
	 * Gets the second line of the bank address
	 * 
	 * @return second bank address line
	 */
	public String getBnkaddress2()
	{
		return bnkaddress2;
	}

	/**
	 * Sets the third line of the bank address
	 * 
	 * @param bnkaddress3
	 *            bank address line to be set
	 */
	public void setBnkaddress3(String bnkaddress3)
	{
		this.bnkaddress3 = bnkaddress3;
	}

	/**
	 * Gets the third line of the bank address
	 * 
	 * @return third bank address line
	 */
	public String getBnkaddress3()
	{
		return bnkaddress3;
	}

	/**
	 * Sets the value of Country code of the bank
	 * 
	 * @param bnkctrycode1
	 *            Country code to be set
	 */
	public void setBnkctrycode1(String bnkctrycode1)
	{
		this.bnkctrycode1 = bnkctrycode1;
	}

	/**
	 * Gets the value of the bank country code
	 * 
	 * @return Country code of the bank
	 */
	public String getBnkctrycode1()
	{
		return bnkctrycode1;
	}

	/**
	 * Sets the value of the user who created the record
	 * 
	 * @param createdby
	 *            user id to create the record
	 */
	public void setCreatedby(String createdby)
	{
		this.createdby = createdby;
	}

	/**
	 * Gets the value of the user who created the record
	 * 
	 * @return user id who created the record
	 */
	public String getCreatedby()
	{
		return createdby;
	}

	/**
	 * Sets the value of the date of record creation
	 * 
	 * @param createddate
	 *            Date of record creation
	 */
	public void setCreateddate(Date createddate)
	{
		this.createddate = createddate;
	}

	/**
	 * Gets the value of the date on which the record was created
	 * 
	 * @return The date on which the record was created
	 */
	public Date getCreateddate()
	{
		return createddate;
	}

	/**
	 * Sets the user Id who last modified the record
	 * 
	 * @param modifiedby
	 *            the user Id who last modified the record
	 */
	public void setModifiedby(String modifiedby)
	{
		this.modifiedby = modifiedby;
	}

	/**
	 * Gets the value of the user id of the user who last updated the record
	 * 
	 * @return user who last updated the record
	 */
	public String getModifiedby()
	{
		return modifiedby;
	}

	/**
	 * Sets the date of record last modification
	 * 
	 * @param modifieddate
	 *            date of record last modification
	 */
	public void setModifieddate(Date modifieddate)
	{
		this.modifieddate = modifieddate;
	}

	/**
	 * Gets the date of last record modification
	 * 
	 * @return date of last record modification
	 */
	public Date getModifieddate()
	{
		return modifieddate;
	}

	/**
	 * Sets the value of versionnum
	 * 
	 * @param versionnum
	 *            the version number to be set
	 */
	public void setVersionnum(Double versionnum)
	{
		this.versionnum = versionnum;
	}

	/**
	 * Gets the value of versionnum
	 * 
	 * @return the version number associated with the record
	 */
	public Double getVersionnum()
	{
		return versionnum;
	}

	/**
	 * Sets the value of deleteflag
	 * 
	 * @param deleteflag
	 *            the deleteflag to be set
	 */
	public void setDeleteflag(String deleteflag)
	{
		this.deleteflag = deleteflag;
	}

	/**
	 * Gets the value of deleteflag
	 * 
	 * @return the deleteflag
	 */
	public String getDeleteflag()
	{
		return deleteflag;
	}

	/**
	 * Sets the value of base phone 1
	 * 
	 * @param basephone1
	 *            the base phone number to be set
	 */
	public void setBasephone1(String basephone1)
	{
		this.basephone1 = basephone1;
	}

	/**
	 * Gets the value of base phone 1
	 * 
	 * @return the base phone number
	 */
	public String getBasephone1()
	{
		return basephone1;
	}

	/**
	 * Sets the value of base phone 2 to be set
	 * 
	 * @param basephone2
	 *            the base phone number 2 to be set
	 */
	public void setBasephone2(String basephone2)
	{
		this.basephone2 = basephone2;
	}

	/**
	 * Gets the value of base phone 2
	 * 
	 * @return the base phone number 2
	 */
	public String getBasephone2()
	{
		return basephone2;
	}

	/**
	 * Sets the value of contact designation to be set
	 * 
	 * @param contact_designation
	 *            the contact designation to be set
	 */
	public void setContact_designation(String contact_designation)
	{
		this.contact_designation = contact_designation;
	}

	/**
	 * Gets the value of contact designation
	 * 
	 * @return the contact designation
	 */
	public String getContact_designation()
	{
		return contact_designation;
	}

	/**
	 * Sets the value of contact person
	 * 
	 * @param contact_person
	 *            the contact person to be set
	 */
	public void setContact_person(String contact_person)
	{
		this.contact_person = contact_person;
	}

	/**
	 * Gets the value of contact person
	 * 
	 * @return the contact person
	 */
	public String getContact_person()
	{
		return contact_person;
	}

	/**
	 * Sets the value of contact email
	 * 
	 * @param email
	 *            the email of the contact
	 */
	public void setEmail(String email)
	{
		this.email = email;
	}

	/**
	 * Gets the value of contact email
	 * 
	 * @return the email of the contact
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * Sets the value of bank's fax number
	 * 
	 * @param fax1
	 *            the fax number of the bank
	 */
	public void setFax1(String fax1)
	{
		this.fax1 = fax1;
	}

	/**
	 * Gets the value of bank's fax number
	 * 
	 * @return the fax number of the bank
	 */
	public String getFax1()
	{
		return fax1;
	}

	/**
	 * Sets the value of bank's fax number 2 to be set
	 * 
	 * @param fax2
	 *            the fax number of the bank
	 */
	public void setFax2(String fax2)
	{
		this.fax2 = fax2;
	}

	/**
	 * Gets the value of bank's fax number 2
	 * 
	 * @return the fax number of the bank
	 */
	public String getFax2()
	{
		return fax2;
	}

	/**
	 * Sets the value of bank's handphone
	 * 
	 * @param handphone1
	 *            the handphone number of the bank
	 */
	public void setHandphone1(String handphone1)
	{
		this.handphone1 = handphone1;
	}

	/**
	 * Gets the value of bank's handphone
	 * 
	 * @return the handphone number of the bank
	 */
	public String getHandphone1()
	{
		return handphone1;
	}

	/**
	 * Sets the State code to be set
	 * 
	 * @param bnkstatecode
	 *            the State code of the bank
	 */
	public void setBnkstatecode(String bnkstatecode)
	{
		this.bnkstatecode = bnkstatecode;
	}

	/**
	 * Gets the State code of the bank
	 * 
	 * @return the State code of the bank
	 */
	public String getBnkstatecode()
	{
		return bnkstatecode;
	}

	/**
	 * Sets the ACH bank code to be set
	 * 
	 * @param bnkachbankcode
	 *            ACH bank code to be set
	 */
	public void setBnkachbankcode(String bnkachbankcode)
	{
		this.bnkachbankcode = bnkachbankcode;
	}

	/**
	 * Gets the ACH bank code
	 * 
	 * @return the ACH bank code
	 */
	public String getBnkachbankcode()
	{
		return bnkachbankcode;
	}

	/**
	 * Sets the Bank alliance Validation Group to be set
	 * 
	 * @param bnkalliancevalidationgrp
	 *            the Validation Group to be set
	 */
	public void setBnkalliancevalidationgrp(String bnkalliancevalidationgrp)
	{
		this.bnkalliancevalidationgrp = bnkalliancevalidationgrp;
	}

	/**
	 * Gets the Bank alliance Validation Group
	 * 
	 * @return the Bank alliance Validation Group
	 */
	public String getBnkalliancevalidationgrp()
	{
		return bnkalliancevalidationgrp;
	}

	/**
	 * Sets the authorized by user to be set
	 * 
	 * @param authorisedby
	 *            the authorized by user to be set
	 */
	public void setAuthorisedby(String authorisedby)
	{
		this.authorisedby = authorisedby;
	}

	/**
	 * Gets the Authorized By user
	 * 
	 * @return the Authorized By user
	 */
	public String getAuthorisedby()
	{
		return authorisedby;
	}

	/**
	 * Sets the Authorised Date to be set
	 * 
	 * @param authoriseddate
	 *            the Authorised Date to be set
	 */
	public void setAuthoriseddate(Date authoriseddate)
	{
		this.authoriseddate = authoriseddate;
	}

	/**
	 * Gets the Authorized Date
	 * 
	 * @return the Authorized Date
	 */
	public Date getAuthoriseddate()
	{
		return authoriseddate;
	}

	/**
	 * Sets the user who first Authorised the record
	 * 
	 * @param firstauthorisedby
	 *            the first authorized value
	 */
	public void setFirstauthorisedby(String firstauthorisedby)
	{
		this.firstauthorisedby = firstauthorisedby;
	}

	/**
	 * Gets the First Authorized by
	 * 
	 * @return the First authorized by
	 */
	public String getFirstauthorisedby()
	{
		return firstauthorisedby;
	}

	/**
	 * Sets the First Authorised on Date
	 * 
	 * @param firstauthoriseddate
	 *            the First Authorised on Date
	 */
	public void setFirstauthoriseddate(Date firstauthoriseddate)
	{
		this.firstauthoriseddate = firstauthoriseddate;
	}

	/**
	 * Gets the First Authorised on Date
	 * 
	 * @return the First Authorised on Date
	 */
	public Date getFirstauthoriseddate()
	{
		return firstauthoriseddate;
	}

	/**
	 * Sets the source of the record
	 * 
	 * @param bnksource
	 *            the source of the record
	 */
	public void setBnksource(String bnksource)
	{
		this.bnksource = bnksource;
	}

	/**
	 * Gets the source of the record
	 * 
	 * @return the source of the record
	 */
	public String getBnksource()
	{
		return bnksource;
	}

	/**
	 * Sets the SWIFT code
	 * 
	 * @param bnkswiftcode
	 *            SWIFT code
	 */
	public void setBnkswiftcode(String bnkswiftcode)
	{
		this.bnkswiftcode = bnkswiftcode;
	}

	/**
	 * Gets the SWIFT code
	 * 
	 * @return SWIFT code
	 */
	public String getBnkswiftcode()
	{
		return bnkswiftcode;
	}

	/**
	 * Sets the constant
	 * 
	 * @param constant
	 *            constant to be set
	 */
	public void setConstant(String constant)
	{
		this.constant = constant;
	}

	/**
	 * Gets the constant
	 * 
	 * @return the constant
	 */
	public String getConstant()
	{
		return constant;
	}

	/**
	 * Sets the zip code to be set
	 * 
	 * @param zip
	 *            zip code to be set
	 */
	public void setZip(String zip)
	{
		this.zip = zip;
	}

	/**
	 * Gets the zip code
	 * 
	 * @return zip code
	 */
	public String getZip()
	{
		return zip;
	}

	/**
	 * Sets the host bank indicator
	 * 
	 * @param host_bank_indicator
	 *            the value of the indicator
	 */
	public void setHost_bank_indicator(String host_bank_indicator)
	{
		this.host_bank_indicator = host_bank_indicator;
	}

	/**
	 * Returns the indicator exactly as it was last set, or null if it was never set.
	 */
	public String getHost_bank_indicator()
	{
		return host_bank_indicator;
	}

	/**
	 * Returns the TO as a String
	 * 
	 * @return the transfer object as a String
	 */
	@Override
	public String toString()
	{
		// Builds a multi-line dump with one "name = value" line per field, in declaration order,
		// each line ending in a carriage return and line feed. String concatenation turns a null
		// field into the text "null", so an unset field and a field holding the string "null"
		// print the same way.
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		// The header names the table rather than the class, and the separator above it keeps
		// consecutive dumps in one log apart.
		strB.append("Data for DS_BANK_REF \r\n");

		// Concatenation converts the value before append is called, which is why a null field
		// prints as "null" instead of throwing.
		strB.append("bnkcode = " + this.bnkcode + "\r\n");
		strB.append("bnkctrycode = " + this.bnkctrycode + "\r\n");
		strB.append("bnkcitycode = " + this.bnkcitycode + "\r\n");
		strB.append("bnkdes = " + this.bnkdes + "\r\n");
		strB.append("bnklocalclgcode = " + this.bnklocalclgcode + "\r\n");
		strB.append("bnkalliancecorrflag = " + this.bnkalliancecorrflag + "\r\n");
		strB.append("bnkcorrbkgrpcode = " + this.bnkcorrbkgrpcode + "\r\n");
		// Double values print through Double.toString. For example, 1500 appears as "1500.0" and
		// 10,000,000 appears as "1.0E7", so anything reading this dump must accept scientific
		// notation.
		strB.append("bnkcreditlimit = " + this.bnkcreditlimit + "\r\n");
		strB.append("bnkcreditexposure = " + this.bnkcreditexposure + "\r\n");
		strB.append("bnkunclearfundexposure = " + this.bnkunclearfundexposure + "\r\n");
		strB.append("bnkretchqodintpctg = " + this.bnkretchqodintpctg + "\r\n");
		strB.append("bnkdelpayodintpctg = " + this.bnkdelpayodintpctg + "\r\n");
		// Dates print through Date.toString, which uses the JVM default time zone, so the same
		// instant reads differently on machines with different zone settings.
		strB.append("bnkagmtexpdate = " + this.bnkagmtexpdate + "\r\n");
		strB.append("bnkaddress1 = " + this.bnkaddress1 + "\r\n");
		strB.append("bnkaddress2 = " + this.bnkaddress2 + "\r\n");
		strB.append("bnkaddress3 = " + this.bnkaddress3 + "\r\n");
		strB.append("bnkctrycode1 = " + this.bnkctrycode1 + "\r\n");
		strB.append("createdby = " + this.createdby + "\r\n");
		strB.append("createddate = " + this.createddate + "\r\n");
		strB.append("modifiedby = " + this.modifiedby + "\r\n");
		strB.append("modifieddate = " + this.modifieddate + "\r\n");
		strB.append("versionnum = " + this.versionnum + "\r\n");
		strB.append("deleteflag = " + this.deleteflag + "\r\n");
		strB.append("basephone1 = " + this.basephone1 + "\r\n");
		strB.append("basephone2 = " + this.basephone2 + "\r\n");
		strB.append("contact_designation = " + this.contact_designation + "\r\n");
		strB.append("contact_person = " + this.contact_person + "\r\n");
		strB.append("email = " + this.email + "\r\n");
		strB.append("fax1 = " + this.fax1 + "\r\n");
		strB.append("fax2 = " + this.fax2 + "\r\n");
		strB.append("handphone1 = " + this.handphone1 + "\r\n");
		strB.append("bnkstatecode = " + this.bnkstatecode + "\r\n");
		strB.append("bnkachbankcode = " + this.bnkachbankcode + "\r\n");
		strB.append("bnkalliancevalidationgrp = " + this.bnkalliancevalidationgrp + "\r\n");
		strB.append("authorisedby = " + this.authorisedby + "\r\n");
		strB.append("authoriseddate = " + this.authoriseddate + "\r\n");
		strB.append("firstauthorisedby = " + this.firstauthorisedby + "\r\n");
		strB.append("firstauthoriseddate = " + this.firstauthoriseddate + "\r\n");
		strB.append("bnksource = " + this.bnksource + "\r\n");
		strB.append("bnkswiftcode = " + this.bnkswiftcode + "\r\n");
		strB.append("constant = " + this.constant + "\r\n");
		strB.append("zip = " + this.zip + "\r\n");
		// Every field has its own line in this dump, so a field added to the class is left out of
		// the output until a line is added here too.
		strB.append("host_bank_indicator = " + this.host_bank_indicator + "\r\n");
		return strB.toString();
	}
}//end of DsBankRefTO
