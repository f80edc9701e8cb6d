package com.tcs.bancs.channels.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * The messages a service records and the severity ChannelsEJBBean and the hooks decide by.
 */
public class ServiceContextTest {

	@Test
	public void maxSeverityIsTheWorstRecordedMessage() {
		ServiceContext context = new ServiceContext();
		assertEquals(MessageType.SUCCESS, context.getMaxSeverity());
		context.addMessage(MessageType.INFORMATION, 100005, "cut-off passed");
		context.addMessage(MessageType.SEVERE, 100001, "version changed");
		context.addMessage(MessageType.WARNING, 100002);
		assertEquals(MessageType.SEVERE, context.getMaxSeverity());
		context.addMessage(MessageType.ERROR, 999002);
		assertEquals(MessageType.SEVERE, context.getMaxSeverity());
		context.addMessage(MessageType.CRITICAL, 999004, "Pay_0028", "Please select a valid account type.");
		assertEquals(MessageType.CRITICAL, context.getMaxSeverity());
	}

	@Test
	public void messagesKeepTypeCodeAndArgumentsInOrder() {
		ServiceContext context = new ServiceContext();
		context.addMessage(MessageType.CRITICAL, 999004, "Pay_0029", "Please enter a valid routing number.");
		context.addMessage(MessageType.ERROR, 999001, Message.getExceptionMessage(new IllegalStateException()));
		Message first = context.getMessages().get(0);
		assertTrue(first instanceof Critical);
		assertEquals(999004, first.getCode());
		assertEquals(Arrays.asList("Pay_0029", "Please enter a valid routing number."), first.getArgs());
		assertTrue(context.getMessages().get(1) instanceof ChannelError);
		assertEquals("java.lang.IllegalStateException", context.getMessages().get(1).getArgs().get(0));
	}
}
