/*
 * Looks up a saved external account and then deletes it, in two steps that share this delegate's
 * form, principal, session map and retain-data map. The INIT method runs the
 * "getExtDeleteAcctBDateRefNum" service and copies the business date, version number and account
 * details from its output onto the pre-confirm form. The confirm method reads those values back
 * from the form, builds the delete and log transfer objects, and runs "deleteExtAccService". It
 * returns a new confirm form. Each service call is wrapped by a pre hook and a post hook of
 * ExtAccDeletePreConfirmDelegateHook, which receive the same parameter arrays that are executed.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.payments.formbean.ExtAccDeleteConfirmForm;
import com.tcs.ebw.payments.formbean.ExtAccDeletePreConfirmForm;
import com.tcs.ebw.payments.transferobject.DAPChkInputDetails;
import com.tcs.ebw.payments.transferobject.DeleteExtAccTO;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsOut;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsLogTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsNonDBTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.DsStatusConsistency;
import com.tcs.ebw.payments.transferobject.ExtAcctDeleteInTO;
import com.tcs.ebw.payments.transferobject.ExtAcctDeleteOutTO;
import com.tcs.ebw.payments.transferobject.ExtAcctMaintDelDsPayTxnsInTO;
import com.tcs.ebw.payments.transferobject.MSUser_DetailsTO;
import com.tcs.ebw.payments.transferobject.VersionChkInDtls;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;
import com.tcs.ebw.transferobject.EBWTransferObject;

import java.util.Date;
import java.util.HashMap;

public class ExtAccDeletePreConfirmDelegate extends EbwBusinessDelegate {
	/**
	 * Form supplied by the caller; the INIT method fills it and returns this same instance, and
	 * the confirm method reads its fields.
	 */
	ExtAccDeletePreConfirmForm objExtAccDeletePreConfirmForm = null;

	/**
	 * Principal given to the hooks and used by the confirm method for the user's context data; it
	 * may be null if the session held none.
	 */
	UserPrincipal objUserPrincipal = null;

	/**
	 * Session map shared with the hooks; the confirm method writes "isDiffScreen" into it.
	 */
	HashMap objUserSessionObject = null;

	/**
	 * Map parsed from the form's "~"-separated retain data, built once at construction and passed
	 * unchanged to every hook call.
	 */
	HashMap objRetainDataMap = null;

	/**
	 * Constructor for ExtAccDeletePreConfirmDelegate. Stores the form and the
	 * session object and builds the retain data map from the form.
	 *
	 * @param extDeleteAcctForm
	 * @param objUserSessionObject
	 */
	public ExtAccDeletePreConfirmDelegate(ExtAccDeletePreConfirmForm extDeleteAcctForm, HashMap objUserSessionObject) {
		this.objExtAccDeletePreConfirmForm = extDeleteAcctForm;
		this.objUserSessionObject = objUserSessionObject;
		// The principal comes from the session here, while the other constructor takes it as an
		// argument.
		this.objUserPrincipal = (UserPrincipal) SessionUtil.get("UserPrincipal");
		objRetainDataMap = ConvertionUtil.convertToMap(objExtAccDeletePreConfirmForm.getRetainData(), "~");
	}

	/**
	 * @param extDeleteAcctForm
	 * @param objUserSessionObject
	 * @param objuserPrinCipal
	 */
	public ExtAccDeletePreConfirmDelegate(ExtAccDeletePreConfirmForm extDeleteAcctForm, HashMap objUserSessionObject,
										  UserPrincipal objuserPrinCipal) {
		this.objExtAccDeletePreConfirmForm = extDeleteAcctForm;
		this.objUserSessionObject = objUserSessionObject;
		// A principal passed here is used for the hooks and the context data, but both service
		// calls still build their app context from the session principal.
		this.objUserPrincipal = objuserPrinCipal;
		objRetainDataMap = ConvertionUtil.convertToMap(objExtAccDeletePreConfirmForm.getRetainData(), "~");
	}

	/**
	 * This method gets details of external account being deleted for
	 * confirmation.
	 *
	 * @return objExtAccDeletePreConfirmForm-Returns the form filled with the
	 * external account details
	 * @exception Exception
	 */
	public ExtAccDeletePreConfirmForm extAccDeletePreConfirm_INIT_extAcctINIT()
			throws Exception {
		EBWLogger.trace(this, "Starting extAccountDelete_INIT_extAcctINIT()");

		EBWLogger.trace(this,
				"Service name       : getExtDeleteAcctBDateRefNum");
		ExtAccDeleteConfirmForm objExtAccDeleteConfirmForm = new ExtAccDeleteConfirmForm();
		Object objOutput = null;
		// Config details object sent with no fields set, in the first position of objTOParam.
		DsConfigDetailsTO objDsConfigDetails = new DsConfigDetailsTO();
		// The four statement names and the four transfer objects in objTOParam are listed in the
		// same order, and the output is read below by index 0 and 1, so reordering either array
		// changes what reaches the form.
		String[] strStatement = {"getCurrentBusinessDate",
				"getExtDeleteAcctRefNum",
				"checkExtAccDelDsPayTxnsDetails",
				"getValidTxnStatus"};

		ExtAcctDeleteInTO extAcctDeleteInTO;
		extAcctDeleteInTO = new ExtAcctDeleteInTO();
		EBWLogger.logDebug(this, "objExtAccDeletePreConfirmForm.getCpyPayeeid() *************** " + objExtAccDeletePreConfirmForm.getCpypayeeid());
		extAcctDeleteInTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccDeletePreConfirmForm
						.getCpypayeeid()));
		DsPayTxnsNonDBTO dsPayTxnsNonDBTO;
		dsPayTxnsNonDBTO = new DsPayTxnsNonDBTO();
		dsPayTxnsNonDBTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccDeletePreConfirmForm
						.getCpypayeeid()));

		DsStatusConsistency dsStatusConsistency = null;
		dsStatusConsistency = new DsStatusConsistency();
		// The status consistency check is keyed by the APPL_ID property and the fixed event name
		// "Delete_ExtAcct".
		dsStatusConsistency.setApplication_id(PropertyFileReader
				.getProperty("APPL_ID"));
		dsStatusConsistency.setEvent_name("Delete_ExtAcct");
		EBWTransferObject objTOParam[] = {
				objDsConfigDetails,
				extAcctDeleteInTO,
				dsPayTxnsNonDBTO,
				dsStatusConsistency
		};

		// objParams and objParamTypes must stay parallel in length and order, or execute receives
		// mismatched arguments.
		Object objParams[] = {strStatement, objTOParam, new Boolean(false)};
		Class objParamTypes[] = {String[].class, Object[].class, Boolean.class};
		ExtAccDeletePreConfirmDelegateHook objBusinessDelegateHook = new ExtAccDeletePreConfirmDelegateHook();
		// The hook gets the same arrays that are executed afterwards, so any entry it replaces is
		// what the service sees.
		objBusinessDelegateHook
				.preExtAccountDeleteExtAccountDelete_INITextAccDeleteINIT(
						objExtAccDeletePreConfirmForm, objParams, objParamTypes,
						objUserPrincipal, objRetainDataMap, objUserSessionObject);
		// Concatenating an array logs only its type and identity hash, not its contents.
		EBWLogger.trace(this, "After Prepopulate Service Parameters : "
				+ objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : "
				+ objParamTypes);

		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal((UserPrincipal) SessionUtil
				.get("UserPrincipal"));
		IEBWService objService = EBWServiceFactory.create(
				"getExtDeleteAcctBDateRefNum", objAppContext);
		// Exceptions from the service are not caught here, so on failure the form state is not set
		// and the post hook does not run.
		objOutput = objService.execute(objParamTypes, objParams);
		objExtAccDeletePreConfirmForm.setState("ExtAccDeletePreConfirm_INIT");
		// The post hook receives the pre-confirm form as both input and output form.
		objBusinessDelegateHook
				.postExtAccountDeleteExtAccountDelete_INITextAccDeleteINIT(
						objExtAccDeletePreConfirmForm,
						objExtAccDeletePreConfirmForm, objOutput, objParams,
						objUserPrincipal, objRetainDataMap, objUserSessionObject);
		EBWLogger.trace(this, "After post populate Return Value : "
				+ objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : "
				+ objParams);

		// Output must be an Object[] with DsConfigDetailsOut at index 0 and ExtAcctDeleteOutTO at
		// index 1, otherwise a ClassCastException is thrown; these copies run after the post hook,
		// so they overwrite any of these fields it set.
		DsConfigDetailsOut dsConfigDetailsOut = (DsConfigDetailsOut) ((Object[]) objOutput)[0];
		objExtAccDeletePreConfirmForm
				.setBusinessDate(ConvertionUtil
						.convertToString(dsConfigDetailsOut.getBusiness_date()));

		ExtAcctDeleteOutTO extAcctDeleteOutTO = (ExtAcctDeleteOutTO) ((Object[]) objOutput)[1];
		// The version number is kept as a string on the form; the confirm method converts it back
		// to double and int.
		objExtAccDeletePreConfirmForm
				.setVersionnum(ConvertionUtil
						.convertToString(extAcctDeleteOutTO.getVersionnum()));
		// AccNum takes cpyaccnum1 and AccNum1 takes cpyaccnum; the confirm method uses AccNum1
		// wherever an account number is sent.
		objExtAccDeletePreConfirmForm.setAccType(extAcctDeleteOutTO
				.getCpyacctype());
		objExtAccDeletePreConfirmForm
				.setAccNum(extAcctDeleteOutTO.getCpyaccnum1());
		objExtAccDeletePreConfirmForm
				.setNickName(extAcctDeleteOutTO.getCpypayeename1());
		objExtAccDeletePreConfirmForm.setAccNum1(extAcctDeleteOutTO
				.getCpyaccnum());
		objExtAccDeletePreConfirmForm
				.setExtRoutingNum(extAcctDeleteOutTO.getCpybankcode());
		objExtAccDeletePreConfirmForm
				.setCpyboname1(extAcctDeleteOutTO.getCpyboname1());
		objExtAccDeletePreConfirmForm
				.setCpystatus(extAcctDeleteOutTO.getCpystatus());
		objExtAccDeletePreConfirmForm.setAccTypeDesc(extAcctDeleteOutTO
				.getCpyacctypedesc());
		// Owner id comes from key_client and the four-digit owner id from key_link.
		objExtAccDeletePreConfirmForm.setAcctOwnerId(extAcctDeleteOutTO
				.getKey_client());
		objExtAccDeletePreConfirmForm.setAcctOwner4digitsId(extAcctDeleteOutTO
				.getKey_link());
		objExtAccDeletePreConfirmForm
				.setAccount_owner(extAcctDeleteOutTO.getAccount_owner());
		objExtAccDeletePreConfirmForm
				.setAccount_form(extAcctDeleteOutTO.getAccount_form());
		objExtAccDeletePreConfirmForm
				.setSign_up_mode(extAcctDeleteOutTO.getSign_up_mode());
		objExtAccDeletePreConfirmForm
				.setVoided_check(extAcctDeleteOutTO.getVoided_check());

		EBWLogger.trace(this, "Return bean object : "
				+ objExtAccDeletePreConfirmForm);
		EBWLogger.trace(this, "Finished extAccDeletePreConfirm_INIT_extAcctINIT()");
		return objExtAccDeletePreConfirmForm;
	}

	/**
	 * This method confirms the delete for the external account
	 *
	 * @return ExtAccDeleteConfirmForm
	 * @exception Exception
	 */
	public ExtAccDeleteConfirmForm extAccDeletePreConfirm_INIT_extAccDelPreConfirmbut()
			throws Exception {
		EBWLogger.trace(this,
				"Starting ExtAccDeletePreConfirm_INITextAccDelPreConfirmbut()");
		EBWLogger.trace(this, "Service name       : deleteExtAccService");
		ExtAccDeleteConfirmForm objExtAccDeleteConfirmForm = new ExtAccDeleteConfirmForm();

		Object objOutput = null;
		// Seven statement names go with ten transfer objects; the version check, DAP lookup and
		// user details objects at the end have no statement of their own listed here.
		String[] strStatement = {
				"deleteExtAccDsPayeeRef",
				"setExtAcctDeleteLogDetails",
				"getExtAccDelDsPayTxnsDetails",
				"deleteExtAccTxnParent",
				"deleteExtAccBatch",
				"deleteExtAccDsPayTxns",
				"setExtAccDelDsPayTxnsDetails"
		};

		// Throws NullPointerException if no principal was found or passed at construction.
		MMContext objMMContextData = objUserPrincipal.getContextData();
		StringBuffer userFullName = new StringBuffer();
		if (objMMContextData.getFirstName() != null && !objMMContextData.getFirstName().equalsIgnoreCase("")) {
			userFullName.append(objMMContextData.getFirstName());
			userFullName.append(" ");
		}
		if (objMMContextData.getMiddleName() != null && !objMMContextData.getMiddleName().equalsIgnoreCase("")) {
			userFullName.append(objMMContextData.getMiddleName());
			userFullName.append(" ");
		}
		if (objMMContextData.getLastName() != null && !objMMContextData.getLastName().equalsIgnoreCase("")) {
			userFullName.append(objMMContextData.getLastName());
		}
		userFullName.toString();
		objMMContextData.getLoginId();
		// The lifetime user id is stamped on the payee delete, transaction lookup and all three
		// status-20 transfer objects, and is also passed as the last service parameter.
		String lifeTimeUserId = objMMContextData.getUuid();
		String clientIdentifier = objMMContextData.getClientIdentifier();
		String maskedClientIdentifier = objMMContextData.getMaskedClientIdentifier();
		String userRole = null;
		boolean isFA = objMMContextData.isFA();
		if (isFA) {
			userRole = "FA";
		} else {
			userRole = "Client";
		}

		Date bDate = null;
		// Business date string written by the INIT method is turned back into a Date for the
		// service parameters.
		bDate = ConvertionUtil.convertToDate(objExtAccDeletePreConfirmForm
				.getBusinessDate());

		String NName = objExtAccDeletePreConfirmForm.getNickName();
		String AccNum = objExtAccDeletePreConfirmForm.getAccNum1();

		// Payee reference delete input, matched by payee id and version number and given status
		// "37", the same code set on the log record below, so the two should change together.
		DeleteExtAccTO dsPayeeRefNDBTO = new DeleteExtAccTO();
		dsPayeeRefNDBTO
				.setCpypayeeid(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getCpypayeeid()));
		dsPayeeRefNDBTO
				.setVersionnum(ConvertionUtil
						.convertToDouble(objExtAccDeletePreConfirmForm
								.getVersionnum()));
		dsPayeeRefNDBTO.setLifeuserid(lifeTimeUserId);
		dsPayeeRefNDBTO.setKey_client(clientIdentifier);
		dsPayeeRefNDBTO.setKey_link(maskedClientIdentifier);
		dsPayeeRefNDBTO.setStatus("37");

		// Log record copying the account fields from the form, with last action "Deleted", fixed
		// fa and branch ids of 1.0 from the string "1", and the version number as ver_trials.
		DsPayeeRefLogTO dsPayeeRefLogTO = new DsPayeeRefLogTO();
		dsPayeeRefLogTO
				.setCpypayeeid(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getCpypayeeid()));
		dsPayeeRefLogTO
				.setCpyboname1(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getCpyboname1()));
		dsPayeeRefLogTO
				.setCpyacctype(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getAccType()));
		dsPayeeRefLogTO
				.setCpyaccnum(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getAccNum1()));
		dsPayeeRefLogTO
				.setCpypayeename1(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getNickName()));
		dsPayeeRefLogTO
				.setCpybankcode(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getExtRoutingNum()));
		dsPayeeRefLogTO.setLast_action("Deleted");
		dsPayeeRefLogTO.setFa_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setBranch_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setDeleteflag("N");
		dsPayeeRefLogTO.setCpystatus("37");
		dsPayeeRefLogTO.setVer_trials(ConvertionUtil
				.convertToDouble(objExtAccDeletePreConfirmForm.getVersionnum()));
		dsPayeeRefLogTO
				.setSign_up_mode(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getSign_up_mode()));
		dsPayeeRefLogTO
				.setAccount_owner(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getAccount_owner()));
		dsPayeeRefLogTO
				.setAccount_form(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getAccount_form()));
		dsPayeeRefLogTO
				.setVoided_check(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getVoided_check()));

		// Input for reading the payee's payment transactions, keyed by payee id and lifetime user
		// id.
		ExtAcctMaintDelDsPayTxnsInTO extAcctMaintDelDsPayTxnsInTO = new ExtAcctMaintDelDsPayTxnsInTO();
		extAcctMaintDelDsPayTxnsInTO
				.setCpypayeeid(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getCpypayeeid()));
		extAcctMaintDelDsPayTxnsInTO.setLifeuserid(lifeTimeUserId);

		// This object, the batch object and the payment transaction object all carry status "20",
		// matching txn_status on the transaction log record.
		DeleteExtAccTO dsTxnParentNonDBTO = new DeleteExtAccTO();
		EBWLogger.logDebug(this, "objExtAccDeletePreConfirmForm.getCpypayeeid() ******** " + objExtAccDeletePreConfirmForm.getCpypayeeid());
		dsTxnParentNonDBTO
				.setCpypayeeid(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getCpypayeeid()));
		dsTxnParentNonDBTO.setLifeuserid(lifeTimeUserId);
		dsTxnParentNonDBTO.setKey_client(clientIdentifier);
		dsTxnParentNonDBTO.setKey_link(maskedClientIdentifier);
		dsTxnParentNonDBTO.setStatus("20");

		DeleteExtAccTO dsDsBatchNonDBTO = new DeleteExtAccTO();
		dsDsBatchNonDBTO
				.setCpypayeeid(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getCpypayeeid()));
		dsDsBatchNonDBTO.setLifeuserid(lifeTimeUserId);
		dsDsBatchNonDBTO.setKey_client(clientIdentifier);
		dsDsBatchNonDBTO.setKey_link(maskedClientIdentifier);
		dsDsBatchNonDBTO.setStatus("20");

		DeleteExtAccTO dsPayTxnsNDBTO = new DeleteExtAccTO();
		dsPayTxnsNDBTO
				.setCpypayeeid(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getCpypayeeid()));
		dsPayTxnsNDBTO
				.setVersionnum(ConvertionUtil
						.convertToDouble(objExtAccDeletePreConfirmForm
								.getVersionnum()));
		dsPayTxnsNDBTO.setLifeuserid(lifeTimeUserId);
		dsPayTxnsNDBTO.setStatus("20");

		// Log values for the transactions, marked "Cancelled" with a fixed comment and status
		// "20".
		DsPayTxnsLogTO dsPayTxnsLogTO = new DsPayTxnsLogTO();
		dsPayTxnsLogTO.setLast_action("Cancelled");
		dsPayTxnsLogTO
				.setCreated_modified_by_comments("Cancelled due to External Account Deletion");
		dsPayTxnsLogTO.setTxn_status("20");

		// Version check for the account: a form version of "3" is sent as int 3 here and as 3.0 on
		// the payee and payment delete objects.
		VersionChkInDtls versionChkInDtls = new VersionChkInDtls();
		versionChkInDtls
				.setAccReferenceId(ConvertionUtil
						.convertToString(objExtAccDeletePreConfirmForm
								.getCpypayeeid()));
		versionChkInDtls.setAccRefNumber(ConvertionUtil
				.convertToString(objExtAccDeletePreConfirmForm.getAccNum1()));
		versionChkInDtls
				.setCurrentVersion(ConvertionUtil
						.convertToint(objExtAccDeletePreConfirmForm
								.getVersionnum()));
		versionChkInDtls.setVersionChkType("Account");

		// The DAP lookup input and the user details object are sent with no fields set in this
		// method.
		DAPChkInputDetails objDAPookupInTO = new DAPChkInputDetails();

		// Transfer type passed as the seventh service parameter.
		String transferType = "ACH-OUT";

		MSUser_DetailsTO objMSUserDetails = null;

		objMSUserDetails = new MSUser_DetailsTO();

		Object objTOParam[] = {
				dsPayeeRefNDBTO,
				dsPayeeRefLogTO,
				extAcctMaintDelDsPayTxnsInTO,
				dsTxnParentNonDBTO,
				dsDsBatchNonDBTO,
				dsPayTxnsNDBTO,
				dsPayTxnsLogTO,
				versionChkInDtls,
				objDAPookupInTO,
				objMSUserDetails
		};

		String serviceId = "deleteExtAccService";
		String statementId = "deleteExtAccService";
		// Written to the shared session map before the pre hook runs, so both hooks see it; a null
		// session map causes a NullPointerException.
		objUserSessionObject.put("isDiffScreen", "false");

		// Eight parameters: the statement list, the transfer objects, false, then business date,
		// nick name, account number, transfer type and lifetime user id, in the order
		// objParamTypes lists.
		Object objParams[] = {strStatement, objTOParam, new Boolean(false),
							  bDate, NName, AccNum, transferType, lifeTimeUserId};
		Class objParamTypes[] = {String[].class, Object[].class,
								 Boolean.class, Date.class, String.class, String.class,
								 String.class, String.class};
		ExtAccDeletePreConfirmDelegateHook objBusinessDelegateHook = new ExtAccDeletePreConfirmDelegateHook();
		objBusinessDelegateHook
				.preExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut(
						objExtAccDeletePreConfirmForm, objParams, objParamTypes,
						objUserPrincipal, objRetainDataMap, objUserSessionObject);
		EBWLogger.trace(this, "After Prepopulate Service Parameters : "
				+ objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : "
				+ objParamTypes);
		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal((UserPrincipal) SessionUtil
				.get("UserPrincipal"));
		IEBWService objService = EBWServiceFactory.create(serviceId,
				objAppContext);
		// A failure propagates to the caller before the confirm form is filled or the post hook
		// runs.
		objOutput = objService.execute(objParamTypes, objParams);
		// Service output is not read here; only the post hook receives it, and the delete
		// reference number shown is the payee id.
		objExtAccDeleteConfirmForm.setState("ExtAccDeleteConfirm_INIT");
		objExtAccDeleteConfirmForm
				.setExtAccDelConfDelRefNum(objExtAccDeletePreConfirmForm
						.getCpypayeeid());
		objBusinessDelegateHook
				.postExtAccDeletePreConfirmExtAccDeletePreConfirm_INITextAccDelPreConfirmbut(
						objExtAccDeletePreConfirmForm,
						objExtAccDeleteConfirmForm, objOutput, objParams,
						objUserPrincipal, objRetainDataMap, objUserSessionObject);
		EBWLogger.trace(this, "After post populate Return Value : "
				+ objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : "
				+ objParams);

		EBWLogger.trace(this, "Return bean object : "
				+ objExtAccDeleteConfirmForm);
		EBWLogger.trace(this,
				"Finished ExtAccDeletePreConfirm_INITextAccDelPreConfirmbut()");
		return objExtAccDeleteConfirmForm;
	}

}
