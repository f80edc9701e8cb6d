/*
 * Loads one transfer for the view-transfer screens. Each public method hands getTransferDetails
 * its statement names and its state name. That method builds one input from the form's payment and
 * batch references and the user's uuid, runs every statement in one service call, and copies the
 * result row back onto the same form. The form, the session map and the principal given to the
 * constructor are shared by every call.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.ViewTransferForm;
import com.tcs.ebw.payments.transferobject.GetViewInputDetailsTO;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Business delegate for the view transfer screen. It loads one transfer of the signed-in user, by
 * the payment reference the transfer lists post, for its four views: a pending one-time or
 * recurring transfer, and a past one-time or recurring one. A recurring view also gets how many
 * transfers of its series were executed.
 */
public class ViewTransferDelegate extends EbwBusinessDelegate {

	/**
	 * Set only by the constructor. getTransferDetails reads the references from this form, writes
	 * its results back into the same instance, and puts a flag into the session map.
	 */
	ViewTransferForm objViewTransferForm = null;
	UserPrincipal objUserPrincipal = null;
	HashMap objUserSessionObject = null;

	public ViewTransferDelegate(ViewTransferForm objViewTransferForm, HashMap objUserSessionObject, UserPrincipal objUserPrincipal) {
		this.objViewTransferForm = objViewTransferForm;
		this.objUserSessionObject = objUserSessionObject;
		this.objUserPrincipal = objUserPrincipal;
	}

	/**
	 * A pending one-time transfer.
	 */
	public ViewTransferForm viewTransfer_INIT_iNIT() throws Exception {
		return getTransferDetails(new String[] {"getViewTransferDetails"}, "ViewTransfer_INIT");
	}

	/**
	 * A pending recurring transfer.
	 */
	public ViewTransferForm viewTransfer_Recurring_iNIT() throws Exception {
		// There are two statements here, so the input array holds the same input object twice, and
		// a second result can fill transfersDone.
		return getTransferDetails(new String[] {"getViewTransferDetails", "getViewRecurringDetails"}, "ViewTransfer_Recurring");
	}

	/**
	 * A past one-time transfer.
	 */
	public ViewTransferForm viewTransfer_OneTimeHistory_iNIT() throws Exception {
		return getTransferDetails(new String[] {"getViewTransferDetails"}, "ViewTransfer_OneTimeHistory");
	}

	/**
	 * A past transfer of a recurring series.
	 */
	public ViewTransferForm viewTransfer_RecurringHistory_iNIT() throws Exception {
		return getTransferDetails(new String[] {"getViewTransferDetails", "getViewRecurringDetails"}, "ViewTransfer_RecurringHistory");
	}

	/**
	 * Runs the statements for the form's transfer and sets its details on the form.
	 *
	 * @param strStatement getViewTransferDetails, then getViewRecurringDetails for a recurring view
	 * @param state state of the screen
	 * @return the form
	 * @throws Exception when the transfer is not one of the user's
	 */
	private ViewTransferForm getTransferDetails(String[] strStatement, String state) throws Exception {
		EBWLogger.trace(this, "Starting getTransferDetails() for " + state);
		GetViewInputDetailsTO getViewInputDetailsTO = new GetViewInputDetailsTO();
		getViewInputDetailsTO.setPaypayref(ConvertionUtil.convertToString(objViewTransferForm.getPaypayref()));
		getViewInputDetailsTO.setPaybatchref(ConvertionUtil.convertToString(objViewTransferForm.getPaybatchref()));
		getViewInputDetailsTO.setLifeUserId(objUserPrincipal.getContextData().getUuid());

		// Every statement gets the same input object. For a recurring view strStatement has length
		// 2 and objTOParam becomes {to, to}, so both statements see the same references and uuid.
		Object[] objTOParam = new Object[strStatement.length];
		for (int i = 0; i < objTOParam.length; i++)
			objTOParam[i] = getViewInputDetailsTO;
		// The three values and their types must line up by position, because the service receives
		// both arrays.
		Object[] objParams = {strStatement, objTOParam, new Boolean(false)};
		Class[] clsParamTypes = {String[].class, Object[].class, Boolean.class};

		objUserSessionObject.put("isDiffScreen", "false");
		EBWAppContext objAppContext = new EBWAppContext();
		// The context takes its principal from the session, not from the objUserPrincipal field
		// that supplied the uuid above.
		objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get("UserPrincipal"));
		EbwForm objLogForm = objViewTransferForm;
		// These are copied before setState runs at the end, so the context records the state the
		// form arrived with.
		objAppContext.setScreenAction(objLogForm.getAction());
		objAppContext.setScreenName(objLogForm.getScreenName());
		objAppContext.setScreenState(objLogForm.getState());
		// Every view uses the one service name getViewTransferDetails; only the statement list
		// makes a recurring view differ.
		IEBWService objService = EBWServiceFactory.create("getViewTransferDetails", objAppContext);
		Object[] objOutput = (Object[]) objService.execute(clsParamTypes, objParams);

		ArrayList details = (ArrayList) objOutput[0];
		// Index 0 of details is never read as a transfer, and the row is taken from index 1. A
		// list of zero or one entries therefore means no match for this reference and user.
		if (details.size() < 2)
			throw new Exception("Transfer " + getViewInputDetailsTO.getPaypayref() + " was not found.");
		// CONFIRMATIONNO, TRANSFERTYPE, FROMACCOUNT, TOACCOUNT, AMOUNT, TRANSFERDATE, STATUS,
		// FREQUENCY, EXECUTEDDATE
		ArrayList row = (ArrayList) details.get(1);
		// Each cast expects a String. A row with fewer than nine entries fails with an index error
		// on one of these lines.
		objViewTransferForm.setConfirmationNo((String) row.get(0));
		objViewTransferForm.setTransferType((String) row.get(1));
		objViewTransferForm.setFromAccount((String) row.get(2));
		objViewTransferForm.setToAccount((String) row.get(3));
		objViewTransferForm.setAmount((String) row.get(4));
		objViewTransferForm.setTransferDate((String) row.get(5));
		objViewTransferForm.setStatus((String) row.get(6));
		objViewTransferForm.setFrequency((String) row.get(7));
		objViewTransferForm.setExecutedDate((String) row.get(8));
		// This runs only when the output holds more than one result. The count is column 0 of the
		// index-1 row of that second result, kept as a String.
		if (objOutput.length > 1)
			objViewTransferForm.setTransfersDone((String) ((ArrayList) ((ArrayList) objOutput[1]).get(1)).get(0));
		// This is set last, so the returned form carries the view's state, for example
		// ViewTransfer_RecurringHistory.
		objViewTransferForm.setState(state);

		EBWLogger.trace(this, "Return bean object : " + objViewTransferForm);
		EBWLogger.trace(this, "Finished getTransferDetails()");
		return objViewTransferForm;
	}
}
