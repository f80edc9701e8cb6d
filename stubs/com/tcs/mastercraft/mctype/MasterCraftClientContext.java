package com.tcs.mastercraft.mctype;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stand-in for the MasterCraft runtime's client context, sent first in every remote call: the
 * signed-in user id and named objects set by the client.
 */
public class MasterCraftClientContext implements Serializable {

	private HashMap userDefinedObjects = new HashMap();

	private StringBuffer userId;

	private boolean noWarningFlag;

	public void setUserDefinedObject(String name, Object value) {
		userDefinedObjects.put(name, value);
	}

	public Object getUserDefinedObject(String name) {
		return userDefinedObjects.get(name);
	}

	public void setNoWarningFlag(boolean noWarningFlag) {
		this.noWarningFlag = noWarningFlag;
	}

	public void setUserId(StringBuffer userId) {
		this.userId = userId;
	}

	public StringBuffer getUserId() {
		return userId;
	}
}
