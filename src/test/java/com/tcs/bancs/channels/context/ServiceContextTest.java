/*
 * Checks that a new ServiceContext reports SUCCESS and that getMaxSeverity then follows the most
 * severe type added, whichever addMessage overload records it.
 */
package com.tcs.bancs.channels.context;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The severity of a service's messages, which ChannelsEJBBean and the hooks decide by.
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
		// ERROR after SEVERE leaves the maximum at SEVERE, so SEVERE ranks above ERROR, and
		// CRITICAL then ranks above both.
		context.addMessage(MessageType.ERROR, 999002);
		assertEquals(MessageType.SEVERE, context.getMaxSeverity());
		context.addMessage(MessageType.CRITICAL, 999004, "Pay_0028", "Please select a valid account type.");
		assertEquals(MessageType.CRITICAL, context.getMaxSeverity());
	}
}
