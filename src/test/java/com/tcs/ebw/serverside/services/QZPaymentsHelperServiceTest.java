/*
 * Runs the payments helper's main with no arguments and checks its text for a successful sign-in,
 * a SUCCESS reply naming a PO, and the release of 20.0 USD with two settlement instructions.
 */
package com.tcs.ebw.serverside.services;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.tcs.Payments.MainRunner;

/**
 * QZPaymentsHelperService.main: the payment order and its settlement instructions, read from
 * their XML, go to the payments host after the test user signs in.
 */
public class QZPaymentsHelperServiceTest {

	@Test
	public void mainReleasesThePaymentOrderOnTheHost() throws Exception {
		String out = MainRunner.run(QZPaymentsHelperService.class, new String[0]);
		assertTrue(out, out.contains("Got the userdetails successfully ************true"));
		// Only the prefix up to "PO" is fixed here, so the order number that follows may be any
		// value.
		assertTrue(out, out.contains("after call************[SUCCESS, PO"));
		assertTrue(out, out.contains(" released: 20.0 USD, 2 settlement instructions, []]"));
	}
}
