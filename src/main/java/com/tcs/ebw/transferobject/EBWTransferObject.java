package com.tcs.ebw.transferobject;

import java.io.Serializable;

/**
 *	All Transfer Object in ebw would inherit from EBWTransferObject
 *	This is for the purpose of having common info like RowsperPage etc.
 *
 */
public class EBWTransferObject implements Serializable {
	/**
	 * Kept as a boxed Double, so it is null until set, and unboxing it before then throws.
	 */
	protected Double  rowsinapage;

	public Double getRowsinapage() {
		return rowsinapage;
	}

	public void setRowsinapage(Double rowsinapage) {
		this.rowsinapage = rowsinapage;
	}
	
}
