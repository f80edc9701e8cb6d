/*
 * Message subtype whose getType always reports INFORMATION, built by a no-argument constructor.
 */
package com.tcs.bancs.channels.context;

public class Information
	extends Message
{

	private static final long serialVersionUID = -6626952875874935242L;
	
	public Information() {
		super();
	}
	
	@Override
	public MessageType getType()
	{
		return MessageType.INFORMATION;
	}

}
