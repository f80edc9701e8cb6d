package com.tcs.mastercraft.mctype.errlib;

import java.io.Serializable;

/**
 * Stand-in for the MasterCraft runtime's message of a reply: code, message type, the long
 * description with %1 to %4 placeholders and their arguments.
 */
public class MESSAGE implements Serializable {

	public String arg1;

	public String arg2;

	public String arg3;

	public String arg4;

	private int code;

	private int messageType;

	private String longDesc;

	public MESSAGE(int code, int messageType, String longDesc) {
		this.code = code;
		this.messageType = messageType;
		this.longDesc = longDesc;
	}

	public int getCode() {
		return code;
	}

	public int getMessageType() {
		return messageType;
	}

	public String getLongDesc() {
		return longDesc;
	}

	public String toString() {
		return code + " " + longDesc + " [" + arg1 + ", " + arg2 + ", " + arg3 + ", " + arg4 + "]";
	}
}
