package com.tcs.ebw.codegen.beans;

import org.apache.struts.action.ActionForm;

/**
 * Struts form for the search fields. Struts binds request parameters through the getter and setter
 * names, so the properties are localName1, localAddress and so on, even though the fields start
 * with a capital letter.
 */
public class SearchForm1 extends ActionForm {

	private String payeeId;
    private String LocalName1;
	private String LocalName2;	
	private String ProcPymtCenter;
	private String LocalAddress1; 
	private String LocalAddress2;
	/**
	 * LocalAddress is a separate property from LocalAddress1 and LocalAddress2, with its own
	 * getter and setter.
	 */
	private String LocalAddress;
	/**
	 * @return Returns the localAddress.
	 */
	public String getLocalAddress() {
		return LocalAddress;
	}
	/**
	 * @param localAddress The localAddress to set.
	 */
	public void setLocalAddress(String localAddress) {
		LocalAddress = localAddress;
	}
	/**
	 * @return Returns the localAddress1.
	 */
	public String getLocalAddress1() {
		return LocalAddress1;
	}
	/**
	 * @param localAddress1 The localAddress1 to set.
	 */
	public void setLocalAddress1(String localAddress1) {
		LocalAddress1 = localAddress1;
	}
	/**
	 * @return Returns the localAddress2.
	 */
	public String getLocalAddress2() {
		return LocalAddress2;
	}
	/**
	 * @param localAddress2 The localAddress2 to set.
	 */
	public void setLocalAddress2(String localAddress2) {
		LocalAddress2 = localAddress2;
	}
	/**
	 * @return Returns the localName1.
	 */
	public String getLocalName1() {
		return LocalName1;
	}
	/**
	 * @param localName1 The localName1 to set.
	 */
	public void setLocalName1(String localName1) {
		LocalName1 = localName1;
	}
	/**
	 * @return Returns the localName2.
	 */
	public String getLocalName2() {
		return LocalName2;
	}
	/**
	 * @param localName2 The localName2 to set.
	 */
	public void setLocalName2(String localName2) {
		LocalName2 = localName2;
	}
	/**
	 * @return Returns the payeeId.
	 */
	public String getPayeeId() {
		return payeeId;
	}
	/**
	 * @param payeeId The payeeId to set.
	 */
	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}
	/**
	 * @return Returns the procPymtCenter.
	 */
	public String getProcPymtCenter() {
		return ProcPymtCenter;
	}
	/**
	 * @param procPymtCenter The procPymtCenter to set.
	 */
	public void setProcPymtCenter(String procPymtCenter) {
		ProcPymtCenter = procPymtCenter;
	}
}
