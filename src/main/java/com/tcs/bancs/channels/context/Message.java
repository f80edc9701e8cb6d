/*
 * Holds one coded message with its arguments. ServiceContext.addMessage creates it through the
 * subclass of its type and fills in the code and the arguments.
 */
package com.tcs.bancs.channels.context;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One message recorded in a ServiceContext: its code and the arguments given with it.
 * The subclasses (Critical, Severe, ChannelError, Risk, Warning, Information) fix the type;
 * this base class stands for a SUCCESS message.
 */
public class Message
	implements Serializable
{

	private static final long serialVersionUID = -4417528829458812210L;

	/** The message code, such as 999001 or 100001 */
	private int code;

	/** The arguments given with the message, in order */
	private ArrayList<Object> args = new ArrayList<Object>();

	public Message() {
	}

	/**
	 * @return The kind of the message.
	 */
	public MessageType getType()
	{
		return MessageType.SUCCESS;
	}

	public int getCode()
	{
		return code;
	}

	/**
	 * Package-private, so the code is set only by classes of this package, such as
	 * ServiceContext.addMessage.
	 */
	void setCode(int code)
	{
		this.code = code;
	}

	public ArrayList<Object> getArgs()
	{
		// The list itself is returned, and addMessage appends the arguments to it.
		return args;
	}

	/**
	 * Text of an exception, to be given as a message argument: its message, or its class name
	 * where it has none.
	 */
	public static String getExceptionMessage(Exception exception)
	{
		if (exception == null)
			return null;
		// An exception with a null message gives its class name, such as
		// java.lang.NullPointerException.
		return exception.getMessage() != null ? exception.getMessage() : exception.getClass().getName();
	}

	public String toString()
	{
		return getType() + " " + code + " " + args;
	}

}
