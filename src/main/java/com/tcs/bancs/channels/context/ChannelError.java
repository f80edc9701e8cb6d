/*
 * Message subtype whose getType always reports ERROR, built by a no-argument constructor.
 */
package com.tcs.bancs.channels.context;

public class ChannelError
	extends Message
{

    public ChannelError()
    {
    	super();
    }
    
	private static final long serialVersionUID = 6397730247869508989L;
	
	@Override
	public MessageType getType()
	{
		return MessageType.ERROR;
	}

}
