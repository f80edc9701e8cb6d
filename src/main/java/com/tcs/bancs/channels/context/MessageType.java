package com.tcs.bancs.channels.context;

import java.io.Serializable;

/**
 * Declaration order fixes ordinal() and compareTo(), so reordering changes how the kinds compare.
 */
public enum MessageType
	implements Serializable
{
	/**
	 * This enumeration defines the kinds of messages used in the BANCS service
	 * execution context.
	 */

	SUCCESS, INFORMATION, WARNING, RISK, ERROR, SEVERE, CRITICAL;

}
