/*
 * Signs the demo user in through QZSecurityManager.invoke and checks the client context it
 * returns, including that a second manager returns the very same context.
 */
package com.tcs.ebw.serverside.services.securitymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.tcs.bfsarch.QzContext.QzClientContext;
import com.tcs.mastercraft.mctype.MasterCraftClientContext;

/**
 * QZSecurityManager.invoke: the demo user signs in through JAAS "BFS" once, and every call
 * returns the client context built from that sign-in.
 */
public class QZSecurityManagerTest {

	@Test
	public void invokeSignsTheDemoUserInOnceAndBuildsTheClientContext() {
		// The JAAS login reads this configuration file, so the property must be set before the
		// first invoke.
		System.setProperty("java.security.auth.login.config", "src/main/resources/bfs/jaas.config");
		MasterCraftClientContext context = (MasterCraftClientContext) new QZSecurityManager().invoke();
		assertEquals("1001", context.getUserId().toString());
		QzClientContext qzClientContext = (QzClientContext) context.getUserDefinedObject("QzClientContext");
		assertNotNull(qzClientContext.getAuthInfo().getPasswordToken());
		// A new manager returns the same object, so the context is kept outside any one instance
		// and the sign-in is not repeated.
		assertSame(context, new QZSecurityManager().invoke());
	}
}
