/*
 * Calls PaginationDelegateHelper.postExecute on a fresh six-element list each time, with one user
 * map and form shared by all calls, so the current page carries over between them; each result is
 * the trimmed list and the form's page~total index.
 */
package com.tcs.ebw.businessdelegate;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import com.tcs.ebw.mvc.validator.EbwForm;

/**
 * Paging of a list table: the header stays, the page moves with next and prev within the pages
 * there are, and retain stays where it was.
 */
public class PaginationDelegateHelperTest {

	private final HashMap userObject = new HashMap();

	private final EbwForm form = new EbwForm();

	private String page(String actionType) {
		ArrayList list = new ArrayList(Arrays.asList("HEADER", "r1", "r2", "r3", "r4", "r5"));
		new PaginationDelegateHelper().postExecute(userObject, form, actionType, list, "xLIST", "xLIST", "xLIST_page");
		return list + " " + form.getPaginationIndex();
	}

	@Test
	public void pagesMoveWithinTheTable() {
		userObject.put("xLIST_rowsperpage", Integer.valueOf(2));
		// Five data rows at two per page make three pages; prev on page 1 and next on page 3 stay
		// put, retain keeps page 3, and list goes back to page 1.
		assertEquals("[HEADER, r1, r2] 1~3", page(null));
		assertEquals("[HEADER, r1, r2] 1~3", page("prev"));
		assertEquals("[HEADER, r3, r4] 2~3", page("next"));
		assertEquals("[HEADER, r5] 3~3", page("next"));
		assertEquals("[HEADER, r5] 3~3", page("next"));
		assertEquals("[HEADER, r5] 3~3", page("retain"));
		assertEquals("[HEADER, r1, r2] 1~3", page("list"));
	}
}
