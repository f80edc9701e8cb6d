package com.tcs.mastercraft.mctype;

import java.io.Serializable;

/**
 * Stand-in for the MasterCraft runtime's architecture information of a call: entity (OU),
 * channel, run mode, user, language and workstation.
 */
public class ARCHINFO implements Serializable {

	private static long btNum;

	private StringBuffer OU_ID;

	private int resourceId;

	private int runMode;

	private int userId;

	private int language;

	private int workstationId;

	public static void SetbtNum(long num) {
		btNum = num;
	}

	public void setOU_ID(StringBuffer OU_ID) {
		this.OU_ID = OU_ID;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public void setRunMode(int runMode) {
		this.runMode = runMode;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setLanguage(int language) {
		this.language = language;
	}

	public void setWorkstationId(int workstationId) {
		this.workstationId = workstationId;
	}
}
