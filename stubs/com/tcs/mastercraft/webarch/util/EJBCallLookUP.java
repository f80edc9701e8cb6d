package com.tcs.mastercraft.webarch.util;

import com.tcs.bancs.PFT.PAYMENT_ORDER;
import com.tcs.bancs.PFT.TXN_STLMNT_INSTR;
import com.tcs.bfsarch.QzContext.QzClientContext;
import com.tcs.mastercraft.mctype.ErrorType;
import com.tcs.mastercraft.mctype.MasterCraftClientContext;
import com.tcs.mastercraft.mctype.errlib.MESSAGE;

import java.util.Vector;

/**
 * Stand-in for the MasterCraft web architecture's remote service call and for the core-banking
 * payments host behind it. It offers one service, the release of a payment order: the caller
 * must be signed in (a password token in its client context), and the debit and the credit
 * settlement instructions must each add up to the order's amount. The reply is a Vector of the
 * status (ErrorType), the output (the released order's reference) and a Vector of MESSAGE.
 */
public class EJBCallLookUP {

	static final String RELEASE_PAYMENT_ORDER = "sh_PFBT0110PORlsd";

	private static int lastReference = 0;

	/**
	 * A service missing from CommonLookUP's table throws Exception. The input holds the client
	 * context, the PAYMENT_ORDER and the Vector of TXN_STLMNT_INSTR, then further arguments.
	 */
	public static synchronized Vector call(String serviceName, Vector input) throws Exception {
		if (!CommonLookUP.services.contains(serviceName))
			throw new Exception("Service " + serviceName + " is not bound");
		Vector messages = new Vector();
		QzClientContext qzClientContext = (QzClientContext) ((MasterCraftClientContext) input.get(0))
				.getUserDefinedObject("QzClientContext");
		if (qzClientContext == null || qzClientContext.getAuthInfo() == null
				|| qzClientContext.getAuthInfo().getPasswordToken() == null)
			messages.add(new MESSAGE(1001, 2, "User is not signed in"));
		PAYMENT_ORDER order = (PAYMENT_ORDER) input.get(1);
		Vector instructions = (Vector) input.get(2);
		double amount = Double.parseDouble(order.get("AMT"));
		double debit = 0;
		double credit = 0;
		for (int i = 0; i < instructions.size(); i++) {
			TXN_STLMNT_INSTR instruction = (TXN_STLMNT_INSTR) instructions.get(i);
			if ("1".equals(instruction.get("STLMNT_DR_FLG")))
				debit += Double.parseDouble(instruction.get("AMT"));
			else
				credit += Double.parseDouble(instruction.get("AMT"));
		}
		if (debit != amount || credit != amount) {
			MESSAGE message = new MESSAGE(1002, 2, "Debit %1 and credit %2 do not match the order amount %3");
			message.arg1 = String.valueOf(debit);
			message.arg2 = String.valueOf(credit);
			message.arg3 = String.valueOf(amount);
			messages.add(message);
		}
		Vector reply = new Vector();
		reply.add(new ErrorType(!messages.isEmpty()));
		reply.add(messages.isEmpty() ? "PO" + (++lastReference) + " released: " + order.get("AMT") + " "
				+ order.get("CRNCY") + ", " + instructions.size() + " settlement instructions" : null);
		reply.add(messages);
		return reply;
	}
}
