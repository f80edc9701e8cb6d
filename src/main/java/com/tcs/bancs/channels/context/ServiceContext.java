/*
 * Collects the messages a service records and the flags its caller reads afterwards. addMessage
 * builds the Message subclass for the type, and getMaxSeverity ranks what was recorded. The single
 * RTA flag answers both the commit and the rollback question.
 */
package com.tcs.bancs.channels.context;

import java.util.ArrayList;

/**
 * The service execution context: the connection (from the base class), the messages the
 * service records, whether the call succeeded, and whether host (RTA) work done in the same
 * transaction must be committed or rolled back with it. Services return it as the first
 * element of their output list, and ChannelsEJBBean commits or rolls back by it.
 */
public class ServiceContext
	extends com.tcs.ebw.serverside.services.ServiceContext
{

	private static final long serialVersionUID = 2911613839637542817L;

	private ArrayList<Message> messages = new ArrayList<Message>();

	private boolean serviceCallSuccessful;

	private boolean callRTAImmediateCommit;

	public ServiceContext() {
		super();
	}

	/**
	 * Records a message of the given type, with the given code and arguments.
	 */
	public void addMessage(MessageType type, int code, Object... args)
	{
		Message message;
		// SUCCESS, and any type without a case, becomes a plain Message, whose type is SUCCESS.
		switch (type) {
		case CRITICAL: message = new Critical(); break;
		case SEVERE: message = new Severe(); break;
		case ERROR: message = new ChannelError(); break;
		case RISK: message = new Risk(); break;
		case WARNING: message = new Warning(); break;
		case INFORMATION: message = new Information(); break;
		default: message = new Message();
		}
		message.setCode(code);
		// A null argument array, passed explicitly, records the message with no arguments.
		for (int i = 0; args != null && i < args.length; i++)
			message.getArgs().add(args[i]);
		messages.add(message);
	}

	public ArrayList<Message> getMessages()
	{
		return messages;
	}

	/**
	 * @return The most severe type among the recorded messages, in MessageType order;
	 *         SUCCESS when there are none.
	 */
	public MessageType getMaxSeverity()
	{
		MessageType max = MessageType.SUCCESS;
		// compareTo follows the declaration order of MessageType, so the later constant wins; with
		// no messages the result stays SUCCESS.
		for (Message message : messages)
			if (message.getType().compareTo(max) > 0)
				max = message.getType();
		return max;
	}

	public boolean isServiceCallSuccessful()
	{
		return serviceCallSuccessful;
	}

	public void setServiceCallSuccessful(boolean serviceCallSuccessful)
	{
		this.serviceCallSuccessful = serviceCallSuccessful;
	}

	/**
	 * Marks that the service calls the host (RTA) in this transaction, so the host work is
	 * committed right after the database commit, or rolled back with the database.
	 */
	public void setCallRTAImmediateCommit(boolean callRTAImmediateCommit)
	{
		this.callRTAImmediateCommit = callRTAImmediateCommit;
	}

	/**
	 * Commit and rollback both read the one flag set by setCallRTAImmediateCommit, so a service
	 * that asks for one always gets the other as well.
	 */
	public boolean isRTACommitReq()
	{
		return callRTAImmediateCommit;
	}

	public boolean isRTARollbackReq()
	{
		return callRTAImmediateCommit;
	}

}
