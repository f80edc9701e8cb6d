package com.tcs.mastercraft.webarch.util;

import java.util.HashSet;

/**
 * Stand-in for the MasterCraft web architecture's look-up table of the remote services that
 * EJBCallLookUP can call: those the stand-in host offers.
 */
public class CommonLookUP {

	static HashSet services = new HashSet();

	public static void constructTable() {
		services.add(EJBCallLookUP.RELEASE_PAYMENT_ORDER);
	}
}
