package com.tcs.mastercraft.mctype;

import java.io.Serializable;
import java.util.Vector;

/**
 * Stand-in for the MasterCraft runtime's reply of a remote call: its return status (an ErrorType)
 * and its out parameters.
 */
public class MasterCraftretClass implements Serializable {

	private Object returnStatus;

	private Vector outParameters;

	public MasterCraftretClass(Object returnStatus, Vector outParameters) {
		this.returnStatus = returnStatus;
		this.outParameters = outParameters;
	}

	public Object getReturnStatus() {
		return returnStatus;
	}

	public Vector getOutParameters() {
		return outParameters;
	}
}
