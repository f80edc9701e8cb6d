/*
 * Message subtype whose getType always reports RISK, built by a no-argument constructor.
 */
package com.tcs.bancs.channels.context;

public class Risk extends Message
{
	
	private static final long serialVersionUID = 8300759199038447387L;
	
	public Risk() {
		super();
	}
	
	@Override
	public MessageType getType()
	{
		return MessageType.RISK;
	}

}
