/*
 * Message subtype whose getType always reports CRITICAL, built by a no-argument constructor.
 */
package com.tcs.bancs.channels.context;

public class Critical
extends Message
{

	private static final long serialVersionUID = 7837228464059296910L;
	
	public Critical() {
		super();
	}
	
	@Override
	public MessageType getType()
	{
		return MessageType.CRITICAL;
	}

}
