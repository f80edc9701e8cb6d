/*
 * Carries four independent inputs as plain fields with no logic between them: two account
 * reference strings, an int version and a string type. Nothing here fixes which reference is
 * filled or which versionChkType values exist.
 */
package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * Input of the version check: the record and the version the user saw.
 */
public class VersionChkInDtls extends EBWTransferObject implements Serializable {

	private String accReferenceId = null;

	private String accRefNumber = null;

	/**
	 * Defaults to 0, so an object whose version was never set reads the same as one set to 0.
	 */
	private int currentVersion = 0;

	private String versionChkType = null;

	public String getAccReferenceId() {
		return accReferenceId;
	}

	public void setAccReferenceId(String accReferenceId) {
		this.accReferenceId = accReferenceId;
	}

	public String getAccRefNumber() {
		return accRefNumber;
	}

	public void setAccRefNumber(String accRefNumber) {
		this.accRefNumber = accRefNumber;
	}

	public int getCurrentVersion() {
		return currentVersion;
	}

	public void setCurrentVersion(int currentVersion) {
		this.currentVersion = currentVersion;
	}

	public String getVersionChkType() {
		return versionChkType;
	}

	public void setVersionChkType(String versionChkType) {
		this.versionChkType = versionChkType;
	}

	/**
	 * Returns the String representation of the class.
	 */
	public String toString() {
		// Writes a rule line and a title, then one line per field. A fresh object shows
		// "currentVersion = 0" but "versionChkType = null".
		StringBuffer strB = new StringBuffer();
		strB.append("=====================================================\r\n");
		strB.append("Data for VersionChkInDtls \r\n");
		strB.append("accReferenceId = " + this.accReferenceId + "\r\n");
		strB.append("accRefNumber = " + this.accRefNumber + "\r\n");
		strB.append("currentVersion = " + this.currentVersion + "\r\n");
		strB.append("versionChkType = " + this.versionChkType + "\r\n");
		return strB.toString();
	}
}
