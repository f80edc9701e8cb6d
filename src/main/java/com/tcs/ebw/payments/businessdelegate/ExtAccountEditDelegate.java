/*
 * Loads an external account's details into the edit form, and later submits the edited values, by
 * calling named server services. The constructors store the form, the user session map and,
 * optionally, a principal, and build a map from the form's retained data using "~". Each action
 * method follows the same order: build transfer objects and statement ids, set the session
 * "isDiffScreen" flag, run the hook's pre method, execute the service, set the form state, run the
 * hook's post method, then return the same form instance. The load method copies the first output
 * element into the form, and submit reads those form fields back.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.payments.formbean.ExtAccountEditForm;
import com.tcs.ebw.payments.transferobject.DAPChkInputDetails;
import com.tcs.ebw.payments.transferobject.DsPayTxnsNonDBTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefNonDBTO;
import com.tcs.ebw.payments.transferobject.DsStatusConsistency;
import com.tcs.ebw.payments.transferobject.ExtAcctEditInTO;
import com.tcs.ebw.payments.transferobject.ExtAcctEditOutTO;
import com.tcs.ebw.payments.transferobject.VersionChkInDtls;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;
import com.tcs.ebw.transferobject.EBWTransferObject;

import java.util.HashMap;

public class ExtAccountEditDelegate extends EbwBusinessDelegate {

	ExtAccountEditForm objExtAccountEditForm = null;

	/**
	 * Stays null when the two-argument constructor is used, and the hooks then receive null;
	 * service calls take the principal from SessionUtil instead.
	 */
	UserPrincipal objUserPrincipal = null;

	HashMap objUserSessionObject = null;

	HashMap objRetainDataMap = null;

	public ExtAccountEditDelegate(ExtAccountEditForm objExtAccountEditForm,
			HashMap objUserSessionObject) {
		this.objExtAccountEditForm = objExtAccountEditForm;
		this.objUserSessionObject = objUserSessionObject;
		// The retain-data map is built once, here, so the form's retained data must already be set
		// when the delegate is created.
		this.objRetainDataMap = ConvertionUtil.convertToMap(
				this.objExtAccountEditForm.getRetainData(),
				"~");
	}

	public ExtAccountEditDelegate(ExtAccountEditForm objExtAccountEditForm,
			HashMap objUserSessionObject, UserPrincipal objUserPrincipal) {
		this.objExtAccountEditForm = objExtAccountEditForm;
		this.objUserSessionObject = objUserSessionObject;
		this.objUserPrincipal = objUserPrincipal;
		this.objRetainDataMap = ConvertionUtil.convertToMap(
				this.objExtAccountEditForm.getRetainData(),
				"~");
	}

	/**
	 * Fetches the account by payee id through "getCSEditOnloadDtls" and fills the form's edit
	 * fields from the first element of the result.
	 */
	public ExtAccountEditForm extAccountEdit_INIT_extAcctINIT()
			throws Exception {
		EBWLogger.trace(this, "Starting extAccountEdit_INIT_extAcctINIT()");

		EBWLogger.trace(this, "Service name       : " + "getCSEditOnloadDtls");
		Object objOutput = null;
		ExtAcctEditInTO extAcctEditInTO = new ExtAcctEditInTO();
		EBWLogger.logDebug(this,
				"objExtAccountEditForm.getCpypayeeid() *************** "
						+ objExtAccountEditForm.getCpypayeeid());
		// The payee id from the form is the only lookup key placed in the input transfer object.
		extAcctEditInTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccountEditForm.getCpypayeeid()));
		DsStatusConsistency dsStatusConsistency = new DsStatusConsistency();
		// Application id comes from the property "APPL_ID", and the event name "Edit_ExtAcct" is
		// paired with it in the status-consistency object.
		dsStatusConsistency.setApplication_id(PropertyFileReader
				.getProperty("APPL_ID"));
		dsStatusConsistency.setEvent_name("Edit_ExtAcct");

		// Statement ids are listed in the same order as the transfer objects in objTOParam below.
		String[] strStatement = { "getExtEditAcctRefNum", "getValidTxnStatus" };

		Object[] objTOParam = { extAcctEditInTO, dsStatusConsistency };
		String serviceId = "getCSEditOnloadDtls";

		this.objUserSessionObject.put("isDiffScreen", "false");
		// objParams and clsParamTypes must keep the same length and order, because execute
		// receives them as a pair; the hook can change objParams before the call.
		Object[] objParams = new Object[] {
				strStatement,
				objTOParam,
				new Boolean(
						(false)) };

		Class[] clsParamTypes = new Class[] {
				String[].class, Object[].class, Boolean.class };

		ExtAccountEditDelegateHook objBusinessDelegateHook = new ExtAccountEditDelegateHook();
		objBusinessDelegateHook
				.preExtAccountEditExtAccountEdit_INITextAccEditINIT(
						objExtAccountEditForm,
						objParams,
						clsParamTypes,
						objUserPrincipal,
						objRetainDataMap,
						objUserSessionObject);
		EBWLogger.trace(this, "After Prepopulate Service Parameters : "
				+ objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : "
				+ clsParamTypes);
		EBWAppContext objAppContext = new EBWAppContext();
		// The service context uses the principal stored in the session, not the objUserPrincipal
		// field.
		objAppContext.setUserPrincipal((UserPrincipal)SessionUtil.get("UserPrincipal"));
		IEBWService objService = EBWServiceFactory.create(
				"getCSEditOnloadDtls",
				objAppContext);
		objOutput = objService.execute(clsParamTypes, objParams);
		// State is set before the post hook runs, so the hook sees "ExtAccountEdit_INIT".
		objExtAccountEditForm.setState("ExtAccountEdit_INIT");
		objBusinessDelegateHook
				.postExtAccountEditExtAccountEdit_INITextAccEditINIT(
						this.objExtAccountEditForm,
						objExtAccountEditForm,
						objOutput,
						objParams,
						objUserPrincipal,
						objRetainDataMap,
						objUserSessionObject);
		EBWLogger.trace(this, "After post populate Return Value : "
				+ objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : " + objParams);

		// Assumes the service returns an Object[] whose first element is an ExtAcctEditOutTO; any
		// other shape throws a ClassCastException here.
		ExtAcctEditOutTO extAcctEditOutTO = (ExtAcctEditOutTO) (((Object[]) objOutput)[0]);

		// The version goes into both the hidden and visible fields; submit later reads
		// getVersionnum for its optimistic version check.
		objExtAccountEditForm.setVersionNoHidden(ConvertionUtil
				.convertToString(extAcctEditOutTO.getVersionnum()));
		objExtAccountEditForm.setVersionnum(ConvertionUtil
				.convertToString(extAcctEditOutTO.getVersionnum()));
		objExtAccountEditForm.setFinInstitution(extAcctEditOutTO.getCpyboname1());
		objExtAccountEditForm.setAccType(extAcctEditOutTO.getCpyacctype());
		// AccNumTemp gets cpyaccnum, while AccNum gets cpyaccnum1; submit uses only AccNumTemp.
		objExtAccountEditForm.setAccNumTemp(extAcctEditOutTO.getCpyaccnum());
		objExtAccountEditForm.setNickName(extAcctEditOutTO.getCpypayeename1());
		objExtAccountEditForm.setAccNum(extAcctEditOutTO.getCpyaccnum1());
		objExtAccountEditForm.setLifeuserid(extAcctEditOutTO.getLife_user_id());
		objExtAccountEditForm.setExtRoutingNum(extAcctEditOutTO.getCpybankcode());
		// The payee id is taken from the input transfer object, that is, the string form of what
		// the form sent.
		objExtAccountEditForm.setCpypayeeid(extAcctEditInTO.getCpypayeeid());
		objExtAccountEditForm.setExtAccStatus(extAcctEditOutTO.getCpystatus());

		objExtAccountEditForm.setAccTypeDesc(extAcctEditOutTO.getCpyacctypedesc());
		objExtAccountEditForm.setSign_up_mode(extAcctEditOutTO.getSign_up_mode());
		objExtAccountEditForm.setAccount_owner(extAcctEditOutTO.getAccount_owner());
		objExtAccountEditForm.setAccount_form(extAcctEditOutTO.getAccount_form());
		objExtAccountEditForm.setVoided_check(extAcctEditOutTO.getVoided_check());
		objExtAccountEditForm.setThirdpartyaccradio(extAcctEditOutTO.getThirdpartyaccradio());
		objExtAccountEditForm.setNamethirdpartyacc(extAcctEditOutTO.getNamethirdpartyacc());
		
		
		EBWLogger.trace(this, "Return bean object : " + objExtAccountEditForm);
		EBWLogger.trace(this, "Finished extAccEdit_INIT_extAccEditINIT()");
		return objExtAccountEditForm;
	}

	/**
	 * Builds update, log and version-check transfer objects from the edited form and runs
	 * "updateSetExternalAccount" with transfer type "ACH-OUT".
	 */
	public ExtAccountEditForm extAccountEdit_INIT_extAccEditSubmitbut()
			throws Exception {
		EBWLogger.trace(this,
				"Starting ExtAccountEdit_INITextAccEditSubmitbut()");

		EBWLogger.trace(this, "Service name       : "
				+ "updateSetExternalAccount");
		Object objOutput = null;
		String[] strStatement = new String[] { "updateExtAccDsPayTxns",
				"updateExternalAccount", "setExtAcctEditLogDetails" };

		DsPayTxnsNonDBTO dsPayTxnsNonDBTO = new DsPayTxnsNonDBTO();
		dsPayTxnsNonDBTO.setExtaccnum(ConvertionUtil
				.convertToString(objExtAccountEditForm.getAccNumTemp()));
		// Overwritten at the next setNickName below by the formatted nickname.
		dsPayTxnsNonDBTO.setNickName(objExtAccountEditForm.getNickNameEdit());

		// Builds "nickname (XX-last four digits)"; for example, accNum "123456789" with nickname
		// "Savings" gives "Savings (XX-6789)". Numbers of four characters or fewer are used whole,
		// and a null accNum throws here.
		String accNum = objExtAccountEditForm.getAccNumTemp();
		String nickName = objExtAccountEditForm.getNickNameEdit();
		String format_nickname = nickName + " " + "(XX-" + accNum + ")";
		if (accNum.length() > 4) {
			int extStartIndex = accNum.length() - 4;
			accNum = accNum.substring(extStartIndex);
			format_nickname = nickName + " " + "(XX-" + accNum + ")";
		}
		dsPayTxnsNonDBTO.setNickName(ConvertionUtil
				.convertToString(format_nickname));

		dsPayTxnsNonDBTO.setCpypayeeid(objExtAccountEditForm.getCpypayeeid());

		// The version string is converted to a double for both DsPayTxns and DsPayeeRef, and to an
		// int for the version check.
		dsPayTxnsNonDBTO.setVersionnum(ConvertionUtil
				.convertToDouble(objExtAccountEditForm.getVersionnum()));

		DsPayeeRefNonDBTO dsPayeeRefNonDBTO = new DsPayeeRefNonDBTO();
		dsPayeeRefNonDBTO.setVersionnum(ConvertionUtil
				.convertToDouble(objExtAccountEditForm.getVersionnum()));
		dsPayeeRefNonDBTO.setNickName(ConvertionUtil
				.convertToString(objExtAccountEditForm.getNickNameEdit()));
		dsPayeeRefNonDBTO.setExtAccNo(ConvertionUtil
				.convertToString(objExtAccountEditForm.getAccNumTemp()));
		dsPayeeRefNonDBTO.setExtBoName(ConvertionUtil
				.convertToString(objExtAccountEditForm.getFinInstitution()));
		dsPayeeRefNonDBTO.setExtRoutingNum(ConvertionUtil
				.convertToString(objExtAccountEditForm.getExtRoutingNum()));
		dsPayeeRefNonDBTO.setCpypayeeid(objExtAccountEditForm.getCpypayeeid());

		DsPayeeRefLogTO dsPayeeRefLogTO = new DsPayeeRefLogTO();
		dsPayeeRefLogTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccountEditForm.getCpypayeeid()));
		dsPayeeRefLogTO.setCpyboname1(ConvertionUtil
				.convertToString(objExtAccountEditForm.getFinInstitution()));
		dsPayeeRefLogTO.setCpyacctype(ConvertionUtil
				.convertToString(objExtAccountEditForm.getAccType()));
		dsPayeeRefLogTO.setCpyaccnum(ConvertionUtil
				.convertToString(objExtAccountEditForm.getAccNumTemp()));
		dsPayeeRefLogTO.setCpypayeename1(ConvertionUtil
				.convertToString(objExtAccountEditForm.getNickNameEdit()));
		dsPayeeRefLogTO.setCpybankcode(ConvertionUtil
				.convertToString(objExtAccountEditForm.getExtRoutingNum()));
		dsPayeeRefLogTO.setLast_action("Modified");
		// Fa_id and branch_id are fixed at 1 for every log entry.
		dsPayeeRefLogTO.setFa_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setBranch_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setDeleteflag("N");
		// Only statuses "32" and "40" are copied into the log; any other value leaves cpystatus
		// unset, and a null status throws.
		if(objExtAccountEditForm.getExtAccStatus().toString().equalsIgnoreCase("32")){
			dsPayeeRefLogTO.setCpystatus("32");
		}
		else if(objExtAccountEditForm.getExtAccStatus().toString().equalsIgnoreCase("40")){
			dsPayeeRefLogTO.setCpystatus("40");
		}
		// ver_trials records the version the user edited from, taken from the same form field as
		// the update objects.
		dsPayeeRefLogTO.setVer_trials(ConvertionUtil.convertToDouble(objExtAccountEditForm.getVersionnum()));
		dsPayeeRefLogTO.setSign_up_mode(ConvertionUtil.convertToString(objExtAccountEditForm.getSign_up_mode()));
		dsPayeeRefLogTO.setAccount_owner(ConvertionUtil.convertToString(objExtAccountEditForm.getAccount_owner()));
		dsPayeeRefLogTO.setAccount_form(ConvertionUtil.convertToString(objExtAccountEditForm.getAccount_form()));
		dsPayeeRefLogTO.setVoided_check(ConvertionUtil.convertToString(objExtAccountEditForm.getVoided_check()));
		
		
		// Version check type "Account" compares this current version, keyed by payee id and
		// account number, before the update proceeds.
		VersionChkInDtls versionChkInDtls = new VersionChkInDtls();
		versionChkInDtls.setAccReferenceId(ConvertionUtil
				.convertToString(objExtAccountEditForm.getCpypayeeid()));
		versionChkInDtls.setAccRefNumber(ConvertionUtil
				.convertToString(objExtAccountEditForm.getAccNumTemp()));
		versionChkInDtls.setCurrentVersion(ConvertionUtil
				.convertToint(objExtAccountEditForm.getVersionnum()));
		versionChkInDtls.setVersionChkType("Account");

		// Passed with no fields set, as the fifth transfer object.
		DAPChkInputDetails dapChkInputDetails = new DAPChkInputDetails();
		String transferType = "ACH-OUT";

		// Five transfer objects go with three statement ids, so their counts do not line up one to
		// one.
		EBWTransferObject[] objTOParam = { dsPayTxnsNonDBTO,
				dsPayeeRefNonDBTO, dsPayeeRefLogTO, versionChkInDtls, dapChkInputDetails};
		String serviceId = "updateSetExternalAccount";
		String statementId = "updateSetExternalAccount";

		this.objUserSessionObject.put("isDiffScreen", "false");
		// The fourth parameter, transferType, matches the String.class entry added to
		// clsParamTypes.
		Object[] objParams = new Object[] { strStatement, objTOParam,
				new Boolean(
						(false)), transferType };

		Class[] clsParamTypes = new Class[] {
				String[].class, Object[].class, Boolean.class, String.class };

		ExtAccountEditDelegateHook objBusinessDelegateHook = new ExtAccountEditDelegateHook();
		objBusinessDelegateHook
				.preExtAccountEditExtAccountEdit_INITextAccEditSubmitbut(
						this.objExtAccountEditForm,
						objParams,
						clsParamTypes,
						objUserPrincipal,
						objRetainDataMap,
						objUserSessionObject);
		EBWLogger.trace(this, "After Prepopulate Service Parameters : "
				+ objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : "
				+ clsParamTypes);
		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal((UserPrincipal)SessionUtil.get("UserPrincipal"));
		IEBWService objService = EBWServiceFactory.create(
				"updateSetExternalAccount",
				objAppContext);
		objOutput = objService.execute(clsParamTypes, objParams);
		// The state is reset to the same "ExtAccountEdit_INIT" label used by the load method.
		objExtAccountEditForm.setState("ExtAccountEdit_INIT");
		objBusinessDelegateHook
				.postExtAccountEditExtAccountEdit_INITextAccEditSubmitbut(
						this.objExtAccountEditForm,
						objExtAccountEditForm,
						objOutput,
						objParams,
						objUserPrincipal,
						objRetainDataMap,
						objUserSessionObject);
		EBWLogger.trace(this, "After post populate Return Value : "
				+ objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : " + objParams);
		EBWLogger.trace(this, "Return bean object : " + objExtAccountEditForm);
		EBWLogger.trace(this, "Finished ExtAccountEdit_INITextAccEditSubmitbut()");
		// The service output is not copied into the form here; only the post hook can apply it
		// before the form is returned.
		return objExtAccountEditForm;
	}
}
