/*
 * Message subtype whose getType always reports SEVERE, built by a no-argument constructor.
 */
package com.tcs.bancs.channels.context;

public class Severe
extends Message
{

	private static final long serialVersionUID = 4524358547992864097L;
	
	public Severe() {
		super();
	}
	
	@Override
	public MessageType getType()
	{
		return MessageType.SEVERE;
	}

}
