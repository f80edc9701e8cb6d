/*
 * Sets owner roles and a cancel or modify flag on a PaymentDetailsTO, runs getLimitAction on it,
 * and reads back the create, update and delete flags that call sets on the same object.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;

import java.util.HashMap;

import org.junit.Test;

/**
 * The limit flags a transaction's action and owners call for.
 */
public class LimitRequestProcessorTest {

	private static PaymentDetailsTO details(String previousOwner, String currentOwner) {
		PaymentDetailsTO details = new PaymentDetailsTO();
		details.setPrevious_owner_role(previousOwner);
		details.setCurrent_owner_role(currentOwner);
		return details;
	}

	/**
	 * getLimitAction reads the details under the key "PaymentDetails" and sets its flags on that
	 * object, which the tests then inspect.
	 */
	private static boolean limitAction(PaymentDetailsTO details) throws Exception {
		HashMap txnDetails = new HashMap();
		txnDetails.put("PaymentDetails", details);
		return LimitRequestProcessor.getLimitAction(txnDetails);
	}

	@Test
	public void clientCancelDeletesTheLimitAndModificationsCreateOrUpdateByPreviousOwner() throws Exception {
		PaymentDetailsTO cancelled = details("Client", "Client");
		cancelled.setTxnCancelled(true);
		assertTrue(limitAction(cancelled));
		// A client-to-client cancel gives create 0, update 0, delete 1 and the action "Cancel".
		assertEquals("0 0 1 Cancel", cancelled.getCreate_limit() + " " + cancelled.getUpdate_limit() + " " + cancelled.getDelete_limit() + " " + cancelled.getLimit_Action());

		PaymentDetailsTO byClient = details("Client", "Branch");
		byClient.setTxnModified(true);
		assertTrue(limitAction(byClient));
		// A modification whose previous owner is Client updates the limit (update 1) without
		// creating or deleting it.
		assertEquals("0 1 0", byClient.getCreate_limit() + " " + byClient.getUpdate_limit() + " " + byClient.getDelete_limit());

		PaymentDetailsTO byBranch = details("Branch", "Client");
		byBranch.setTxnModified(true);
		assertTrue(limitAction(byBranch));
		// With Branch as previous owner, the same modification creates the limit instead.
		assertEquals(1, byBranch.getCreate_limit());

		PaymentDetailsTO cancelledByBranch = details("Branch", "Branch");
		cancelledByBranch.setTxnCancelled(true);
		// A cancel by Branch calls for no limit action, so the method returns false.
		assertFalse(limitAction(cancelledByBranch));
	}
}
