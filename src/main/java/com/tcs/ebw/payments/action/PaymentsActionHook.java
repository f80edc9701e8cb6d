/*
 * Provides pre and post hooks for the payments screens (internal and external transfers, external
 * account add, verify, edit and delete, cancel and skip, and the business-rule error page). Pre
 * hooks receive the incoming form and return nothing. Post hooks receive the incoming and outgoing
 * forms plus the proposed forward name, and return that name or a replacement. The methods share
 * state through the HTTP session, where they drop cached "RTAB~" and "ACH~AllAccounts" entries.
 * They also share the user session map, where postExternalTransfer leaves a status message and key
 * that postExtAccsInformation later moves onto its outgoing form.
 */
package com.tcs.ebw.payments.action;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.AddAccConfirmForm;
import com.tcs.ebw.payments.formbean.AddAccPreConfForm;
import com.tcs.ebw.payments.formbean.AddExternalAccountForm;
import com.tcs.ebw.payments.formbean.BRErrorPageForm;
import com.tcs.ebw.payments.formbean.CancelTransferConfirmForm;
import com.tcs.ebw.payments.formbean.CancelTransferForm;
import com.tcs.ebw.payments.formbean.ExtAccDeleteConfirmForm;
import com.tcs.ebw.payments.formbean.ExtAccDeletePreConfirmForm;
import com.tcs.ebw.payments.formbean.ExtAccVerifyForm;
import com.tcs.ebw.payments.formbean.ExtAccountEditForm;
import com.tcs.ebw.payments.formbean.ExtAccsInformationForm;
import com.tcs.ebw.payments.formbean.ExternalConfirmForm;
import com.tcs.ebw.payments.formbean.ExternalPreConfirmForm;
import com.tcs.ebw.payments.formbean.ExternalTransferForm;
import com.tcs.ebw.payments.formbean.InternalConfirmForm;
import com.tcs.ebw.payments.formbean.InternalPreConfirmForm;
import com.tcs.ebw.payments.formbean.InternalTransferForm;
import com.tcs.ebw.payments.formbean.RequestHeaderInfo;
import com.tcs.ebw.payments.formbean.SkipTransferConfirmForm;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Holds no fields, so every method works only on its arguments, the HTTP session and the user
 * session map it is handed.
 */
public class PaymentsActionHook {

	/**
	 * Pre hooks in this class share one shape: log, cast the source form to the screen's form
	 * type, log again. The cast acts as a type check, so passing any other EbwForm subtype throws
	 * ClassCastException before the second trace line. A null form passes the cast without error.
	 */
	public void preInternalTransfer(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preInternalTransfer");
		InternalTransferForm objInternalTransfer = (InternalTransferForm) objSourceForm;

		EBWLogger.trace(this, "Finished preInternalTransfer");
	}

	/**
	 * Post hooks share one contract: return forwardTo unchanged unless a rule below replaces it.
	 * Callers therefore get back the name they passed in when nothing matches.
	 */
	public String postInternalTransfer(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postInternalTransfer");
		InternalTransferForm objInternalTransfer = (InternalTransferForm) objSourceForm;

		// instanceof is false for a null or differently typed return form, so only a pre-confirm
		// result can be redirected here. Any other result keeps the caller's forward name.
		if (objReturnForm instanceof InternalPreConfirmForm) {
			InternalPreConfirmForm objInternalPreConfirm = (InternalPreConfirmForm) objReturnForm;
			// When the pre-confirm result carries business-rule errors, the flow is sent to the
			// "BRErrorPage" forward instead of the proposed one.
			if (objInternalPreConfirm.isBrErrors()) {
				forwardTo = "BRErrorPage";

			}
		}

		return forwardTo;
	}

	public void preInternalPreConfirm(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {
		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preInternalPreConfirm");
		InternalPreConfirmForm objInternalPreConfirm = (InternalPreConfirmForm) objSourceForm;

		EBWLogger.trace(this, "Finished preInternalPreConfirm");
	}

	public String postInternalPreConfirm(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postInternalPreConfirm");

		// The source form here is the pre-confirm screen's form, which supplies the account
		// identifiers whose cached session entries are cleared below.
		InternalPreConfirmForm objInternalPreConfirm = (InternalPreConfirmForm) objSourceForm;
		
		// Each account is chosen from the plain field first and then overwritten by the edit field
		// when that is non-empty, so the edit field wins. For example, fromAccount "111" with
		// fromAccEdit "222" gives "222". fromAccount "111" with fromAccEdit "" gives "111". A
		// value stays null only when both fields are null or empty.
		String fromAccount = null, toAccount = null;
		if (objInternalPreConfirm.getFromAccount() != null
				&& !objInternalPreConfirm.getFromAccount().equalsIgnoreCase(""))
			fromAccount = objInternalPreConfirm.getFromAccount();
		if (objInternalPreConfirm.getFromAccEdit() != null
				&& !objInternalPreConfirm.getFromAccEdit().equalsIgnoreCase(""))
			fromAccount = objInternalPreConfirm.getFromAccEdit();
		if (objInternalPreConfirm.getToAccount() != null
				&& !objInternalPreConfirm.getToAccount().equalsIgnoreCase(""))
			toAccount = objInternalPreConfirm.getToAccount();
		if (objInternalPreConfirm.getToAccEdit() != null
				&& !objInternalPreConfirm.getToAccEdit().equalsIgnoreCase(""))
			toAccount = objInternalPreConfirm.getToAccEdit();
		// getSession() with no argument creates a session when none exists, so the removals below
		// never run against a missing session.
		HttpSession session = request.getSession();
		// Keys are built by concatenation: an account of "12345" gives "RTAB~12345". A null
		// account yields the key "RTAB~null", because Java concatenation renders null as that
		// text. removeAttribute on an absent key does nothing.
		session.removeAttribute("RTAB~" + fromAccount);
		session.removeAttribute("RTAB~" + toAccount);
		// The return form is checked only as a confirm form. Its business-rule error flag reroutes
		// to "BRErrorPage", and any other return type leaves forwardTo as passed in.
		if (objReturnForm instanceof InternalConfirmForm) {
			InternalConfirmForm objInternalConfirm = (InternalConfirmForm) objReturnForm;
			if (objInternalConfirm.isBrErrors()) {
				forwardTo = "BRErrorPage";

			}
		}

		EBWLogger.trace(this, "Finished postInternalPreConfirm");
		return forwardTo;
	}

	public void preInternalConfirm(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {
		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preInternalConfirm");
		InternalConfirmForm objInternalConfirm = (InternalConfirmForm) objSourceForm;

		EBWLogger.trace(this, "Finished preInternalConfirm");

	}

	/**
	 * Only traces and checks the form type; the result is always the forwardTo it was given.
	 */
	public String postInternalConfirm(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {
		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postInternalConfirm");
		InternalConfirmForm objInternalConfirm = (InternalConfirmForm) objSourceForm;
		EBWLogger.trace(this, "Finished postInternalConfirm");

		return forwardTo;
	}

	public void preExternalTransfer(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preExternalTransfer");
		ExternalTransferForm objExternalTransfer = (ExternalTransferForm) objSourceForm;

		EBWLogger.trace(this, "Finished preExternalTransfer");
	}

	/**
	 * Routes external-transfer results three ways: to the external account status page after
	 * account maintenance or addition, to the error page on business-rule errors from pre-confirm,
	 * or through unchanged.
	 */
	public String postExternalTransfer(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postExternalTransfer");
		ExternalTransferForm objExternalTransfer = (ExternalTransferForm) objSourceForm;
		// After external account maintenance or addition, keep the status message and forward to the status page.
		if (objReturnForm instanceof ExternalTransferForm) {
			ExternalTransferForm objExternalTransferForm = (ExternalTransferForm) objReturnForm;
			// Both status values are compared case-insensitively, so "accmaintenance" and
			// "ADDEXTERNALACCOUNT" also match. A null status skips both branches and keeps
			// forwardTo.
			String extAccStatus = objExternalTransferForm.getCheckExternalAccStatus();
			HttpSession session = request.getSession();
			if (extAccStatus != null && extAccStatus.equalsIgnoreCase("AccMaintenance")) {
				// The principal's business-rule messages and the matched status are parked in the
				// user session map. postExtAccsInformation is the reader that copies them onto its
				// form and deletes them, so this hook must run before that one for the message to
				// appear.
				objUserSessionObject.put("ExternalAccStatusMess",objUserPrincipal.getBrErrorMessages());
				objUserSessionObject.put("ExternalAccStatusKey", extAccStatus);
				forwardTo = "ExternalAccountStatus";
			} else if (extAccStatus != null && extAccStatus.equalsIgnoreCase("AddExternalAccount")) {
				// Same storage and forward as the maintenance branch; only the stored key value
				// differs ("AddExternalAccount" instead of "AccMaintenance").
				objUserSessionObject.put("ExternalAccStatusMess",objUserPrincipal.getBrErrorMessages());
				objUserSessionObject.put("ExternalAccStatusKey", extAccStatus);
				forwardTo = "ExternalAccountStatus";
			}
		} else if (objReturnForm instanceof ExternalPreConfirmForm) {

			// Reached only when the return form is not an ExternalTransferForm. A pre-confirm
			// result with errors goes to "BRErrorPage".
			ExternalPreConfirmForm objExternalPreConfirmForm = (ExternalPreConfirmForm) objReturnForm;

			if (objExternalPreConfirmForm.isBrErrors()) {
				forwardTo = "BRErrorPage";

			}

		}

		EBWLogger.trace(this, "Finished postExternalTransfer");
		return forwardTo;
	}

	/**
	 * The only pre hook that changes its form: it snapshots details of the current HTTP request
	 * and attaches them to the pre-confirm form before the main step runs.
	 */
	public void preExternalPreConfirm(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {
		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preExternalPreConfirm");
		ExternalPreConfirmForm objExternalPreConfirm = (ExternalPreConfirmForm) objSourceForm;

		// Each getHeader call returns null when the client did not send that header, so any field
		// of the snapshot may be null. The "Referer" header name follows the HTTP spelling, and it
		// is stored in the REFERRER field.
		RequestHeaderInfo objReqHeaderInfo = new RequestHeaderInfo();
		objReqHeaderInfo.setHTTP_ACCEPT(request.getHeader("Accept"));
		objReqHeaderInfo.setHTTP_ACCEPT_CHARS(request
				.getHeader("Accept-Charset"));
		objReqHeaderInfo.setHTTP_ACCEPT_ENCODING(request
				.getHeader("Accept-Encoding"));
		objReqHeaderInfo.setHTTP_ACCEPT_LANG(request
				.getHeader("Accept-Language"));
		objReqHeaderInfo.setHTTP_REFERRER(request.getHeader("Referer"));
		objReqHeaderInfo.setUSER_AGENT(request.getHeader("User-Agent"));
		// getRemoteAddr gives the address of the immediate peer of the connection, which may be a
		// proxy rather than the end client.
		objReqHeaderInfo.setIP_ADDRESS(request.getRemoteAddr());

		// Attaching the snapshot to the source form makes it travel with the form object into
		// whatever processes the pre-confirm step.
		objExternalPreConfirm.setRequestHeaderInfo(objReqHeaderInfo);

		EBWLogger.trace(this, "Finished preExternalPreConfirm");

	}

	/**
	 * Mirrors postInternalPreConfirm for external transfers: it clears the cached entries of both
	 * accounts and sends confirm results with business-rule errors to "BRErrorPage".
	 */
	public String postExternalPreConfirm(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postExternalPreConfirm");

		ExternalPreConfirmForm objExternalPreConfirm = (ExternalPreConfirmForm) objSourceForm;
		// Same precedence as the internal flow: a non-empty edit field overrides the plain account
		// field, and a value stays null only when both are null or empty.
		String fromAccount = null, toAccount = null;
		if (objExternalPreConfirm.getFromAccount() != null
				&& !objExternalPreConfirm.getFromAccount().equalsIgnoreCase(""))
			fromAccount = objExternalPreConfirm.getFromAccount();
		if (objExternalPreConfirm.getFromAccEdit() != null
				&& !objExternalPreConfirm.getFromAccEdit().equalsIgnoreCase(""))
			fromAccount = objExternalPreConfirm.getFromAccEdit();
		if (objExternalPreConfirm.getToAccount() != null
				&& !objExternalPreConfirm.getToAccount().equalsIgnoreCase(""))
			toAccount = objExternalPreConfirm.getToAccount();
		if (objExternalPreConfirm.getToAccEdit() != null
				&& !objExternalPreConfirm.getToAccEdit().equalsIgnoreCase(""))
			toAccount = objExternalPreConfirm.getToAccEdit();
		// Removing these keys makes any later lookup under "RTAB~" plus the account start from an
		// empty entry.
		HttpSession session = request.getSession();
		session.removeAttribute("RTAB~" + fromAccount);
		session.removeAttribute("RTAB~" + toAccount);
		System.out.println("RTAB~" + fromAccount);
		System.out.println("RTAB~" + toAccount);
		// Only an ExternalConfirmForm return is examined; any other type, or null, passes
		// forwardTo through.
		if (objReturnForm instanceof ExternalConfirmForm) {

			ExternalConfirmForm objExternalConfirmForm = (ExternalConfirmForm) objReturnForm;

			if (objExternalConfirmForm.isBrErrors()) {
				forwardTo = "BRErrorPage";

			}

		}

		EBWLogger.trace(this, "Finished postExternalPreConfirm");

		return forwardTo;
	}

	public void preExternalConfirm(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preExternalConfirm");
		ExternalConfirmForm objExternalConfirm = (ExternalConfirmForm) objSourceForm;

		EBWLogger.trace(this, "Finished preExternalConfirm");
	}

	/**
	 * Pass-through hook: it checks the form type and returns forwardTo as given.
	 */
	public String postExternalConfirm(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postExternalConfirm");
		ExternalConfirmForm objExternalConfirm = (ExternalConfirmForm) objSourceForm;

		EBWLogger.trace(this, "Finished postExternalConfirm");

		return forwardTo;
	}

	public void preAddExternalAccount(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preAddExternalAccount");
		AddExternalAccountForm objAddExternalAccount = (AddExternalAccountForm) objSourceForm;

		EBWLogger.trace(this, "Finished preAddExternalAccount");
	}

	/**
	 * Pass-through hook: after the cast, forwardTo is returned unchanged and no session state is
	 * touched.
	 */
	public String postAddExternalAccount(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postAddExternalAccount");
		AddExternalAccountForm objAddExternalAccount = (AddExternalAccountForm) objSourceForm;

		EBWLogger.trace(this, "Finished postAddExternalAccount");

		return forwardTo;
	}

	public void preAddAccPreConf(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preAddAccPreConf");
		AddAccPreConfForm objAddAccPreConf = (AddAccPreConfForm) objSourceForm;

		EBWLogger.trace(this, "Finished preAddAccPreConf");
	}

	/**
	 * Pass-through hook for the add-account pre-confirmation screen; it returns forwardTo as
	 * given.
	 */
	public String postAddAccPreConf(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postAddAccPreConf");
		AddAccPreConfForm objAddAccPreConf = (AddAccPreConfForm) objSourceForm;

		EBWLogger.trace(this, "Finished postAddAccPreConf");

		return forwardTo;
	}

	public void preAddAccConfirm(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preAddAccConfirm");
		AddAccConfirmForm objAddAccConfirm = (AddAccConfirmForm) objSourceForm;

		EBWLogger.trace(this, "Finished preAddAccConfirm");
	}

	/**
	 * Pass-through hook for the add-account confirmation screen; it returns forwardTo as given.
	 */
	public String postAddAccConfirm(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postAddAccConfirm");
		AddAccConfirmForm objAddAccConfirm = (AddAccConfirmForm) objSourceForm;

		EBWLogger.trace(this, "Finished postAddAccConfirm");

		return forwardTo;
	}

	public void preExtAccVerify(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preExtAccVerify");
		ExtAccVerifyForm objExtAccVerify = (ExtAccVerifyForm) objSourceForm;

		EBWLogger.trace(this, "Finished preExtAccVerify");

	}

	/**
	 * Clears the cached external account list only after a successful verification, then applies
	 * the usual business-rule error redirect.
	 */
	public String postExtAccVerify(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postExtAccVerify");
		ExtAccVerifyForm objExtAccVerify = (ExtAccVerifyForm) objSourceForm;

		// The flag must equal "Success" ignoring case. A null flag, or any other value such as
		// "Failed", leaves "ACH~AllAccounts" in the session.
		if (objExtAccVerify.getExtAcctStatusFlag() != null
				&& objExtAccVerify.getExtAcctStatusFlag().equalsIgnoreCase("Success")) {
			HttpSession session = request.getSession();
			session.removeAttribute("ACH~AllAccounts");
			EBWLogger.trace(this,"External Accounts removed from the session");

		}
		// Here the return form is checked as the same type as the source form. Business-rule
		// errors on it reroute to "BRErrorPage".
		if (objReturnForm instanceof ExtAccVerifyForm) {
			ExtAccVerifyForm objExtAccVerify1 = (ExtAccVerifyForm) objReturnForm;

			if (objExtAccVerify1.isBrErrors()) {
				forwardTo = "BRErrorPage";

			}

		}
		EBWLogger.trace(this, "Finished postExtAccVerify");

		return forwardTo;
	}

	public void preExtAccountEdit(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preExtAccountEdit");
		ExtAccountEditForm objExtAccountEdit = (ExtAccountEditForm) objSourceForm;

		EBWLogger.trace(this, "Finished preExtAccountEdit");
	}

	/**
	 * Unlike the verify hook, this always drops "ACH~AllAccounts" whatever the outcome of the
	 * edit, so the next read of that attribute finds nothing.
	 */
	public String postExtAccountEdit(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postExtAccountEdit");
		ExtAccountEditForm objExtAccountEdit = (ExtAccountEditForm) objSourceForm;
		
		HttpSession session = request.getSession();
		session.removeAttribute("ACH~AllAccounts");
		EBWLogger.trace(this,"External Accounts removed from the session");
		
		// The error check runs after the cache has already been removed, so the error path also
		// leaves the session without the account list.
		if (objReturnForm instanceof ExtAccountEditForm) {
			ExtAccountEditForm objExtAccountEdit1 = (ExtAccountEditForm) objReturnForm;
			if (objExtAccountEdit1.isBrErrors()) {
				forwardTo = "BRErrorPage";

			}

		}

		EBWLogger.trace(this, "Finished postExtAccountEdit");

		return forwardTo;
	}

	public void preExtAccDeletePreConfirm(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preExtAccDeletePreConfirm");
		ExtAccDeletePreConfirmForm objExtAccDeletePreConfirm = (ExtAccDeletePreConfirmForm) objSourceForm;

		EBWLogger.trace(this, "Finished preExtAccDeletePreConfirm");

	}

	/**
	 * Drops the cached external account list on every call, then redirects to the error page when
	 * the delete confirmation result reports business-rule errors.
	 */
	public String postExtAccDeletePreConfirm(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postExtAccDeletePreConfirm");
		ExtAccDeletePreConfirmForm objExtAccDeletePreConfirm = (ExtAccDeletePreConfirmForm) objSourceForm;

		HttpSession session = request.getSession();
		session.removeAttribute("ACH~AllAccounts");
		EBWLogger.trace(this,"External Accounts removed from the session");
		
		
		// The result is checked as a delete confirmation form even though the source is the delete
		// pre-confirm form. A return of any other type keeps forwardTo.
		if (objReturnForm instanceof ExtAccDeleteConfirmForm) {
			ExtAccDeleteConfirmForm objExtAccDeleteConfirmForm = (ExtAccDeleteConfirmForm) objReturnForm;
			if (objExtAccDeleteConfirmForm.isBrErrors()) {
				forwardTo = "BRErrorPage";

			}

		}

		EBWLogger.trace(this, "Finished postExtAccDeletePreConfirm");

		return forwardTo;
	}

	public void preCancelTransfer(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preCancelTransfer");
		CancelTransferForm objCancelTransfer = (CancelTransferForm) objSourceForm;

		EBWLogger.trace(this, "Finished preCancelTransfer");
	}

	/**
	 * Redirects a cancel-transfer result to "BRErrorPage" when it is a confirmation form flagged
	 * with business-rule errors. Otherwise it returns forwardTo.
	 */
	public String postCancelTransfer(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postCancelTransfer");
		CancelTransferForm objCancelTransfer = (CancelTransferForm) objSourceForm;
		if (objReturnForm instanceof CancelTransferConfirmForm) {

			CancelTransferConfirmForm objCancelTransferConfirmForm = (CancelTransferConfirmForm) objReturnForm;

			if (objCancelTransferConfirmForm.isBrErrors()) {
				forwardTo = "BRErrorPage";

			}

		}

		EBWLogger.trace(this, "Finished postCancelTransfer");

		return forwardTo;
	}

	public void preSkipTransferConfirm(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preSkipTransferConfirm");
		SkipTransferConfirmForm objSkipTransferConfirm = (SkipTransferConfirmForm) objSourceForm;

		EBWLogger.trace(this, "Finished preSkipTransferConfirm");
	}

	public String postSkipTransferConfirm(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postSkipTransferConfirm");
		SkipTransferConfirmForm objSkipTransferConfirm = (SkipTransferConfirmForm) objSourceForm;

		// The skip flow checks its result as a cancel-transfer confirmation form, so only a return
		// of that type can trigger the error redirect.
		if (objReturnForm instanceof CancelTransferConfirmForm) {

			CancelTransferConfirmForm objCancelTransferConfirmForm = (CancelTransferConfirmForm) objReturnForm;

			if (objCancelTransferConfirmForm.isBrErrors()) {
				forwardTo = "BRErrorPage";

			}

		}

		EBWLogger.trace(this, "Finished postSkipTransferConfirm");

		return forwardTo;
	}

	public void preBRErrorPage(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preBRErrorPage");

		BRErrorPageForm objBRErrorPage = (BRErrorPageForm) objSourceForm;

		EBWLogger.trace(this, "Finished preBRErrorPage");
	}

	/**
	 * Returns forwardTo without any rule, so the error page's own post step never redirects.
	 */
	public String postBRErrorPage(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {

		// Add post processing logic for extension here.
		EBWLogger.trace(this, "Starting postBRErrorPage");

		BRErrorPageForm objBRErrorPage = (BRErrorPageForm) objSourceForm;

		EBWLogger.trace(this, "Finished postBRErrorPage");
		return forwardTo;
	}

	public void preExtAccsInformation(EbwForm objSourceForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {

		// Add pre processing logic for extension here.
		EBWLogger.trace(this, "Starting preExtAccsInformation");
		ExtAccsInformationForm objExtAccsInformation = (ExtAccsInformationForm) objSourceForm;
		EBWLogger.trace(this, "Finished preExtAccsInformation");
	}

	/**
	 * Reads the status message and key that postExternalTransfer stored, places them on the
	 * outgoing account information form, and clears them so they show only once.
	 */
	public String postExtAccsInformation(String action, String state,
			EbwForm objSourceForm, EbwForm objReturnForm,
			HttpServletRequest request, HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal, String forwardTo) {
		EBWLogger.trace(this, "Starting postExtAccsInformation");
		ExtAccsInformationForm objExtAccsInformation = (ExtAccsInformationForm) objSourceForm;
		HttpSession session = request.getSession();
		// The transfer of status data happens only when the return form is an
		// ExtAccsInformationForm. For any other return type the two map entries stay in place for
		// a later call.
		if(objReturnForm  instanceof ExtAccsInformationForm ){
			ExtAccsInformationForm objRetExtAccsInformation = (ExtAccsInformationForm) objReturnForm;
			String externalAccStatusMess = (String)objUserSessionObject.get("ExternalAccStatusMess");
			String extAccStatus = (String)objUserSessionObject.get("ExternalAccStatusKey");
			// Both entries must be present to be copied. If only one is there, nothing is copied
			// onto the form, yet both are still removed below.
			if(externalAccStatusMess != null && extAccStatus != null){
				objRetExtAccsInformation.setBrErrorMessages(externalAccStatusMess);
				objRetExtAccsInformation.setExternalAccStatusKey(extAccStatus);
			}
			// Removal runs on every pass through this branch, so a status message reaches at most
			// one account information page.
			objUserSessionObject.remove("ExternalAccStatusMess");
			objUserSessionObject.remove("ExternalAccStatusKey");
		}
		
		EBWLogger.trace(this, "Finished postExtAccsInformation");
		return forwardTo;
	}
}
