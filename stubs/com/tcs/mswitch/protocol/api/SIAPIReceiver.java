package com.tcs.mswitch.protocol.api;

import java.util.Vector;

/**
 * Stand-in for the message switch's service-interface receiver, which routes a request to the
 * web service named by its control data and returns the reply. No switch or web service can be
 * had here, so this one works as a loopback: each request message comes back as its reply.
 */
public class SIAPIReceiver {

	/**
	 * Returns a new Vector holding the request messages in order; a null request is refused.
	 */
	public Vector processMessage(Vector messages, Vector controlData) throws Exception {
		if (messages == null)
			throw new Exception("No request message for the switch");
		return new Vector(messages);
	}

}
