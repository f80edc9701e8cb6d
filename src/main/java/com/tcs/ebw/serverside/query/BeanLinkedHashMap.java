/*
 * Holds one LinkedHashMap in a package-visible field, exposed through a plain getter and setter.
 */
package com.tcs.ebw.serverside.query;

import java.util.LinkedHashMap;

public class BeanLinkedHashMap {
	LinkedHashMap hashMap = null;

	public LinkedHashMap getHashMap() {
		return hashMap;
	}

	public void setHashMap(LinkedHashMap hashMap) {
		this.hashMap = hashMap;
	}
	
	
	

}
