/*
 * A bean of two string fields, both null until set; it does no checks on the id or the name.
 */
package com.tcs.ebw.transferobject;

/**
 * One employee's details; SellOrderService stores them with the statement setEmployeeInfo.
 */
public class EmployeeTO extends EBWTransferObject {

	private String empId = null;
	private String empName = null;

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}
}
