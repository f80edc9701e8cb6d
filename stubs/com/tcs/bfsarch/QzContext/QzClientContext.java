package com.tcs.bfsarch.QzContext;

import com.tcs.bfsarch.process.ProcessFlow;
import com.tcs.mastercraft.mctype.ARCHINFO;
import com.tcs.mastercraft.mctype.AUTHINFO;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the BFS architecture's client context, carried in the MasterCraft client context
 * under "QzClientContext": architecture and authentication information, database type, process
 * flow and application date.
 */
public class QzClientContext implements Serializable {

	private Object header;

	private ARCHINFO archInfo;

	private AUTHINFO authInfo;

	private String dbType;

	private ProcessFlow processFlow;

	private Date applDate;

	public void setQzClientContext(Object header, ARCHINFO archInfo, AUTHINFO authInfo) {
		this.header = header;
		this.archInfo = archInfo;
		this.authInfo = authInfo;
	}

	public AUTHINFO getAuthInfo() {
		return authInfo;
	}

	public void setDBType(String dbType) {
		this.dbType = dbType;
	}

	public void setProcessFlow(ProcessFlow processFlow) {
		this.processFlow = processFlow;
	}

	public void setApplDate(Date applDate) {
		this.applDate = applDate;
	}
}
