/*
 * Turns the signed-in user's client context into the user details transfer object that the payment
 * services record with each change; the class holds no state.
 */
package com.tcs.Payments.ms360Utils;

import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.transferobject.MSUser_DetailsTO;

/**
 * Helpers shared by the payment screens over the signed-in user's client context.
 */
public class MSCommonUtils {

	/**
	 * Builds the details of the signed-in user that the payment services record with each change:
	 * login id, full name (the non-empty name parts joined by spaces), lifetime user id (UUID) and
	 * role, "FA" for a financial advisor and "Client" otherwise.
	 * 
	 * @param objMMContext Client context of the signed-in user.
	 * @return The user details.
	 */
	public MSUser_DetailsTO setMSUserDetailsTO(MMContext objMMContext) {
		EBWLogger.trace(this, "Starting setMSUserDetailsTO");
		MSUser_DetailsTO objMSUserDetails = new MSUser_DetailsTO();
		StringBuffer userFullName = new StringBuffer();
		// Parts that are null or empty are dropped, and a space goes only between kept parts. So
		// first A, middle null and last B give "A B" with no double space. A part made only of
		// blanks is still kept.
		String[] nameParts = { objMMContext.getFirstName(), objMMContext.getMiddleName(), objMMContext.getLastName() };
		for (int i = 0; i < nameParts.length; i++) {
			if (nameParts[i] != null && !nameParts[i].equalsIgnoreCase("")) {
				if (userFullName.length() > 0)
					userFullName.append(" ");
				userFullName.append(nameParts[i]);
			}
		}
		objMSUserDetails.setUserId(objMMContext.getLoginId());
		objMSUserDetails.setUserName(userFullName.toString());
		objMSUserDetails.setLifeUserId(objMMContext.getUuid());
		objMSUserDetails.setUserRole(objMMContext.isFA() ? "FA" : "Client");
		EBWLogger.trace(this, "Finished setMSUserDetailsTO");
		return objMSUserDetails;
	}
}
