/*
 * Maps a seeded transaction through MapPaymentInputDetails on a live connection and reads the
 * from-account details it fills. A transaction with a from account is marked as needing an account
 * view call and has its numbers set; one without is not marked.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tcs.ebw.payments.action.ExtAccVerifyTest;
import com.tcs.ebw.payments.transferobject.FromMSAcc_DetailsTO;
import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;

import java.sql.Connection;
import java.util.HashMap;

import org.junit.Test;

/**
 * The account the funds of a cancelled transaction come from, as the delete service maps it: seed
 * transfer P1005A names one (an account view call follows), A2001 names none.
 */
public class MapPaymentInputDetailsTest {

	private static FromMSAcc_DetailsTO fromAccount(String transactionId) throws Exception {
		PaymentDetailsTO details = new PaymentDetailsTO();
		details.setTransactionId(transactionId);
		// The connection comes from ExtAccVerifyTest and is closed in finally after the mapping.
		Connection connection = ExtAccVerifyTest.connection();
		try {
			MapPaymentInputDetails map = new MapPaymentInputDetails();
			map.setConnection(connection);
			// The array holds the details, an empty from-account object for the mapping to fill,
			// and two nulls; the reply map carries it under "MSFromAccDetails".
			HashMap txnDetails = map.setPaymentConfirmDetails(new Object[] { details, new FromMSAcc_DetailsTO(), null, null }, null);
			return (FromMSAcc_DetailsTO) txnDetails.get("MSFromAccDetails");
		} finally {
			connection.close();
		}
	}

	@Test
	public void accountViewIsCalledOnlyForATransactionThatNamesItsFromAccount() throws Exception {
		FromMSAcc_DetailsTO named = fromAccount("P1005A");
		assertTrue(named.isAcntViewCallReq());
		// Account 010487 keeps its leading zero, and the key account is "K" followed by office 101
		// and account 010487.
		assertEquals("101 010487 101 K101010487", named.getOfficeNumber() + " " + named.getAccountNumber() + " " + named.getFaNumber() + " " + named.getKeyAccount());
		assertFalse(fromAccount("A2001").isAcntViewCallReq());
	}
}
