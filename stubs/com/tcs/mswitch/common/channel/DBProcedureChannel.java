package com.tcs.mswitch.common.channel;

import com.tcs.ebw.common.util.EBWLogger;

/**
 * Stand-in for the host (RTA) channel of the message switch. No host is reached here, so no
 * host-side work is ever pending: commit and rollback only log the call and return 0, the
 * host's return code for a completed request.
 */
public class DBProcedureChannel {

	public static int commit() {
		EBWLogger.logDebug("DBProcedureChannel", "RTA commit: no host work pending");
		return 0;
	}

	public static int rollback() {
		EBWLogger.logDebug("DBProcedureChannel", "RTA rollback: no host work pending");
		return 0;
	}
}
