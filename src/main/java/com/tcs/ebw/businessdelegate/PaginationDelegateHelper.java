/*
 * Cuts a list service's table down to one page after the call. It uses the rows per page and the
 * page key that EbwBusinessDelegate.handlePagination left in the user object.
 */
package com.tcs.ebw.businessdelegate;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.mvc.validator.EbwForm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pages the table of a list service: after the call it keeps the header row and the rows of the
 * page asked for by the action type.
 */
public class PaginationDelegateHelper {

	/**
	 * Cuts the table down to one page. The action type "next" or "prev" moves from the page shown
	 * before, "retain" stays on it, and anything else starts at the first page. The page shown is
	 * kept in the user object under hiddenVarRestartKey, and the form gets "page~pages" as its
	 * pagination index.
	 *
	 * @param objUserSessionObject user object of the session
	 * @param objForm form of the screen
	 * @param actionType action type of the form
	 * @param list table of the service, header row first; changed in place
	 * @param serviceId list service id
	 * @param statementId list statement id
	 * @param hiddenVarRestartKey key of the page shown in the user object
	 */
	public void postExecute(HashMap objUserSessionObject, EbwForm objForm, String actionType, ArrayList list,
			String serviceId, String statementId, String hiddenVarRestartKey) {
		EBWLogger.trace(this, "Starting postExecute() for " + serviceId);
		// handlePagination must have stored a positive count under this key. With no count the
		// unboxing fails, and a count of zero makes the division below fail.
		int rowsPerPage = ((Integer) objUserSessionObject.get(serviceId + "_rowsperpage")).intValue();
		Integer shown = (Integer) objUserSessionObject.get(hiddenVarRestartKey);
		int page = 0;
		if (shown != null && actionType != null) {
			if (actionType.equalsIgnoreCase("next"))
				page = shown.intValue() + 1;
			else if (actionType.equalsIgnoreCase("prev"))
				page = shown.intValue() - 1;
			else if (actionType.equalsIgnoreCase("retain"))
				page = shown.intValue();
		}
		// Ceiling division over the data rows, header excluded: 25 data rows at 10 a page give (25
		// + 9) / 10 = 3 pages. An empty table still counts as one page.
		int pages = Math.max(1, (list.size() - 1 + rowsPerPage - 1) / rowsPerPage);
		// Clamps the page to 0 through pages - 1, so prev on the first page stays there and next
		// past the end stays on the last page.
		page = Math.max(0, Math.min(page, pages - 1));
		objUserSessionObject.put(hiddenVarRestartKey, Integer.valueOf(page));

		// For page index 1 of a 26-row list at 10 a page, from is 11 and to is 21. The tail is cut
		// first so the front indexes still hold, leaving the header and rows 11 to 20.
		int from = Math.min(list.size(), 1 + page * rowsPerPage);
		int to = Math.min(list.size(), from + rowsPerPage);
		list.subList(to, list.size()).clear();
		list.subList(1, from).clear();
		// One-based for display, such as 2~3.
		objForm.setPaginationIndex((page + 1) + "~" + pages);
		EBWLogger.trace(this, "Finished postExecute() : page " + (page + 1) + " of " + pages);
	}
}
