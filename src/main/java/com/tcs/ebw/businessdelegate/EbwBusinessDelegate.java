/*
 * Prepares a paged list call for the business delegates of the screens. handlePagination stores
 * the call parameters, the form's action type and the key of the page shown. It then asks the
 * getStatementInfo service whether the list service pages and how many rows a page holds. The row
 * count goes into the user object, where PaginationDelegateHelper.postExecute reads it after the
 * list call.
 */
package com.tcs.ebw.businessdelegate;

import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base class of the business delegates. It holds the parameters of the list service call of the
 * screen and its paging settings, which handlePagination prepares.
 */
public class EbwBusinessDelegate {

	/**
	 * Parameters of the list service call.
	 */
	protected Object[] objParams = null;

	/**
	 * Parameter types of the list service call.
	 */
	protected Class[] clsParamTypes = null;

	/**
	 * "y" when the list service is paged (ISPAGINATION of its SERVICEDEFMASTER row), else "n".
	 */
	protected String delegetePgnFlag = "n";

	/**
	 * Action type of the form: next, prev, list, retain or export.
	 */
	protected String actionType = null;

	/**
	 * Key of the user object under which the page shown of the list is kept.
	 */
	protected String hiddenVarRestartKey = null;

	/**
	 * Prepares the call of a list service: the transfer object as parameter, the action type of
	 * the form, and the paging settings that getStatementInfo gives for the service.
	 *
	 * @param objUserSessionObject user object of the session
	 * @param objTO transfer object of the list statement
	 * @param objForm form of the screen
	 * @param serviceId list service id
	 * @param statementId list statement id
	 * @throws Exception
	 */
	protected void handlePagination(HashMap objUserSessionObject, Object objTO, EbwForm objForm, String serviceId,
			String statementId) throws Exception {
		EBWLogger.trace(this, "Starting handlePagination() for " + serviceId);
		// The transfer object and a false Boolean match the parameter types set on the next line,
		// which are used together for the service call.
		objParams = new Object[] { objTO, new Boolean(false) };
		clsParamTypes = new Class[] { Object.class, Boolean.class };
		actionType = objForm.getActionType();
		// The same key must be passed to PaginationDelegateHelper.postExecute, which keeps the
		// page number under it.
		hiddenVarRestartKey = serviceId + "_page";

		HashMap serviceInfo = new HashMap();
		serviceInfo.put("serviceid", serviceId);
		EBWAppContext objAppContext = new EBWAppContext();
		// The service runs as the user principal stored in the session.
		objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get("UserPrincipal"));
		ArrayList statementInfo = (ArrayList) EBWServiceFactory.create("getStatementInfo", objAppContext).execute(
				new Class[] { Object.class, Boolean.class }, new Object[] { serviceInfo, new Boolean(false) });
		// row 1: serviceid, isPagination, rowsperpage
		if (statementInfo != null && statementInfo.size() > 1) {
			ArrayList row = (ArrayList) statementInfo.get(1);
			// Paging counts as on for Y in any letter case, and only when a row count is present.
			// Integer.valueOf throws NumberFormatException when that column is not a whole number.
			if ("Y".equalsIgnoreCase((String) row.get(1)) && row.get(2) != null) {
				delegetePgnFlag = "y";
				// Stored under the service id followed by _rowsperpage, which is the key
				// postExecute reads.
				objUserSessionObject.put(serviceId + "_rowsperpage", Integer.valueOf((String) row.get(2)));
			}
		}
		EBWLogger.trace(this, "Finished handlePagination() : delegetePgnFlag=" + delegetePgnFlag);
	}
}
