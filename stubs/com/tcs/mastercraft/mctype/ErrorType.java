package com.tcs.mastercraft.mctype;

import java.io.Serializable;

/**
 * Stand-in for the MasterCraft runtime's return status of a remote call: error or success.
 */
public class ErrorType implements Serializable {

	private boolean error;

	public ErrorType(boolean error) {
		this.error = error;
	}

	public boolean isERROR() {
		return error;
	}

	public String toString() {
		return error ? "ERROR" : "SUCCESS";
	}
}
