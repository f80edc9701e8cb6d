/*
 * Message subtype whose getType always reports WARNING, built by a no-argument constructor.
 */
package com.tcs.bancs.channels.context;

public class Warning
	extends Message
{

	private static final long serialVersionUID = -8187409127076194872L;
	
	public Warning() {
		super();
	}
	
	@Override
	public MessageType getType()
	{
		return MessageType.WARNING;
	}

}
