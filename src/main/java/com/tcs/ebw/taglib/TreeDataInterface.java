package com.tcs.ebw.taglib;

/**
 * This Interface provide data to the TreeTypeRenderer, it must be implemented to pass
 * the data to TreeTypeRenderer by the Action Class.
 * 
 * 
 */

public interface TreeDataInterface {

	public abstract Object[] getDataArray();

	public abstract void setDataArray(Object[] objArr);
	/**
	 * The parent, child, display and node-id fields are given as field names in strings, each with
	 * its own getter and setter.
	 */
	public abstract String getParentField();
	public abstract void setParentField(String field);
	public abstract String getChildField();
	public abstract void setChildField(String field);
	public abstract String getDisplayField();
	public abstract void setDisplayField(String root);
	public abstract void setRoot(Object root);
	public abstract Object getRoot();
	/**
	 * Hidden fields are passed as an array of names.
	 */
	public abstract void setHiddenFields(String[] fields);
	public abstract String[] getHiddenFields();
	public abstract String getNodeIdField();
	public abstract void setNodeIdField(String field);
	
}
