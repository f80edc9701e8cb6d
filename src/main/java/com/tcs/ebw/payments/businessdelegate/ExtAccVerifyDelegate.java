/*
 * Runs the external-account verification screen by turning form fields into transfer objects and
 * calling one named back-end service per user action. Each public method follows the same order:
 * build the transfer objects, pack them with statement names into a parameter array, let
 * ExtAccVerifyDelegateHook adjust the call, create the service through EBWServiceFactory, execute
 * it, then pass the output to the matching post hook. The form object is shared state across
 * calls. The load method copies the account details returned by the service into the form, and the
 * submit, success and failure methods later read those same fields back to build their own
 * requests. Every method also writes "isDiffScreen" as "false" into the shared session map and
 * returns the same form instance it was given.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.payments.formbean.ExtAccVerifyForm;
import com.tcs.ebw.payments.transferobject.DAPChkInputDetails;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsNonDBTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefNonDBTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefTO;
import com.tcs.ebw.payments.transferobject.DsStatusConsistency;
import com.tcs.ebw.payments.transferobject.ExtAcctVerifyInTO;
import com.tcs.ebw.payments.transferobject.ExtAcctVerifyOutTO;
import com.tcs.ebw.payments.transferobject.VersionChkInDtls;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;
import com.tcs.ebw.transferobject.EBWTransferObject;

import java.util.HashMap;

public class ExtAccVerifyDelegate extends EbwBusinessDelegate {

	/**
	 * Form passed in at construction. Every method reads it, the load method writes service
	 * results back into it, and each method returns this same object.
	 */
	ExtAccVerifyForm objExtAccVerifyForm = null;
	UserPrincipal objUserPrincipal = null;
	/**
	 * Session-scoped map shared with the hooks. Every method writes "isDiffScreen" into it, so it
	 * must not be null.
	 */
	HashMap objUserSessionObject = null;
	/**
	 * Retain data from the form, split on "~" by ConvertionUtil and passed unchanged to every pre
	 * and post hook.
	 */
	HashMap objRetainDataMap = null;

	/**
	 * Takes the principal from SessionUtil under "UserPrincipal". The retain map is built from the
	 * form at once, so the form must be non-null here.
	 */
	public ExtAccVerifyDelegate(ExtAccVerifyForm objExtAccVerifyForm,
			HashMap objUserSessionObject) {
		this.objExtAccVerifyForm = objExtAccVerifyForm;
		this.objUserSessionObject = objUserSessionObject;
		this.objUserPrincipal = (UserPrincipal) SessionUtil.get("UserPrincipal");
		objRetainDataMap = ConvertionUtil.convertToMap(this.objExtAccVerifyForm
				.getRetainData(), "~");
	}

	/**
	 * Uses the given principal for the hooks and for the submit step's lifetime user id. Service
	 * contexts still read the principal from SessionUtil, so the two principals can differ.
	 */
	public ExtAccVerifyDelegate(ExtAccVerifyForm objExtAccVerifyForm,
			HashMap objUserSessionObject, UserPrincipal objUserPrincipal) {
		this.objExtAccVerifyForm = objExtAccVerifyForm;
		this.objUserSessionObject = objUserSessionObject;
		this.objUserPrincipal = objUserPrincipal;
		objRetainDataMap = ConvertionUtil.convertToMap(this.objExtAccVerifyForm
				.getRetainData(), "~");
	}

	/**
	 * Loads the account under verification. One service call runs four statements, and the first
	 * output element fills the form fields that the other methods later send back.
	 */
	public ExtAccVerifyForm extAccVerify_INIT_extAccVerINIT() throws Exception {
		EBWLogger.trace(this,
				"Starting extAccVerify_INIT_extAccVerINIT()");
		EBWLogger.trace(this,"Service name       : " + "getCSVerifyOnloadDtls");
		Object objOutput = null;
		ExtAcctVerifyInTO extAcctVerifyInTO = new ExtAcctVerifyInTO();
		DsStatusConsistency dsStatusConsistency = null;
		DsConfigDetailsTO objDsConfigDetails = null;

		EBWLogger.logDebug(this,"objExtAccVerifyForm.getCpyPayeeid() *************** "
				+ objExtAccVerifyForm.getCpyPayeeid());
		// The payee id is the only input. The same ExtAcctVerifyInTO is placed at the first and
		// fourth positions of the TO array below.
		extAcctVerifyInTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));

		// Carries the application id, read from the APPL_ID property, and the fixed event name
		// "Verify_ExtAcct".
		dsStatusConsistency = new DsStatusConsistency();
		dsStatusConsistency.setApplication_id(PropertyFileReader.getProperty("APPL_ID"));
		dsStatusConsistency.setEvent_name("Verify_ExtAcct");

		// Sent with no fields set, in the third slot alongside the getCurrentBusinessDate
		// statement.
		objDsConfigDetails = new DsConfigDetailsTO();
		
		// The statement names and the TO array are both four long, so each statement sits at the
		// same index as its TO.
		String strStatement[] = { "getExtAcctRefNum", "getValidTxnStatus",
				"getCurrentBusinessDate", "getExtAcctTrialStatus" };
		Object objTOParam[] = { extAcctVerifyInTO, dsStatusConsistency,
				objDsConfigDetails, extAcctVerifyInTO };
		
		 String strServiceId = "getCSVerifyOnloadDtls";
		 // Written before the service runs, so it stays set even if the call later throws.
		 objUserSessionObject.put("isDiffScreen","false");		
          // Order matters here: clsParamTypes lists the declared type of each entry at the same
          // index, and the service receives both arrays.
          Object objParams[] = { strStatement, objTOParam, (new Boolean(false))};
		
		Class clsParamTypes[] = { String[].class, Object[].class, Boolean.class };

		ExtAccVerifyDelegateHook objBusinessDelegateHook = new ExtAccVerifyDelegateHook();
		// The hook receives the very arrays later passed to execute, so any entry it changes
		// reaches the service.
		objBusinessDelegateHook.preExtAccVerifyExtAccVerify_INIT(
				objExtAccVerifyForm, objParams, clsParamTypes, objUserPrincipal,
				objRetainDataMap, objUserSessionObject);

		EBWLogger.trace(this,"After Prepopulate Service Parameters : " + objParams);			
		EBWLogger.trace(this,	"After Prepopulate Service Param Type : " + clsParamTypes);			

		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get(
				"UserPrincipal"));
		// The context gets the principal from the session, not from the field objUserPrincipal.
		IEBWService objService = EBWServiceFactory.create("getCSVerifyOnloadDtls",
				objAppContext);
		objOutput = objService.execute(clsParamTypes, objParams);
		// setState comes after execute, so if the service throws, the form keeps its earlier state
		// and the post hook is not called.
		objExtAccVerifyForm.setState("ExtAccVerify_INIT");
		objBusinessDelegateHook.postExtAccVerifyExtAccVerify_INIT(
				objExtAccVerifyForm, objExtAccVerifyForm, objOutput, objParams,
				objUserPrincipal, objRetainDataMap, objUserSessionObject);		
		EBWLogger.trace(this,"After post populate Return Value : " +	objOutput);			
		EBWLogger.trace(this,"After post populate Param  Value : " +	objParams);			

		// Expects the output to be an Object[] whose first element is an ExtAcctVerifyOutTO. A
		// null or differently shaped result throws here, after the post hook has already run.
		ExtAcctVerifyOutTO extAcctVerifyOutTO = (ExtAcctVerifyOutTO) ((Object[]) objOutput)[0];
		objExtAccVerifyForm.setVersionnum(ConvertionUtil
				.convertToString(extAcctVerifyOutTO.getVersionnum()));
		objExtAccVerifyForm.setExtAccVerFI(extAcctVerifyOutTO
				.getCpyboname1());
		objExtAccVerifyForm.setExtAccVerAccType(extAcctVerifyOutTO
				.getCpyacctype());
		objExtAccVerifyForm.setExtAccVerAccNum(extAcctVerifyOutTO
				.getCpyaccnum1());
		objExtAccVerifyForm.setExtAccVerNName(extAcctVerifyOutTO
				.getCpypayeename1());
		// The branch-code value is stored as the verification count, and the submit step reads it
		// back as CountVal.
		objExtAccVerifyForm.setExtAccVerCount(extAcctVerifyOutTO
				.getCpybranchscode());

		// Two account numbers are kept: ExtAccVerAccNum from cpyaccnum1 and ExtAccVerAccNum1 from
		// cpyaccnum. The later methods send only ExtAccVerAccNum1.
		objExtAccVerifyForm.setExtAccVerAccNum1(extAcctVerifyOutTO
				.getCpyaccnum());
		objExtAccVerifyForm.setExtRoutingNum(extAcctVerifyOutTO
				.getCpybankcode());
		objExtAccVerifyForm.setExtAccStatus(extAcctVerifyOutTO
				.getCpystatus());
		objExtAccVerifyForm.setLifeuserid(extAcctVerifyOutTO
				.getLife_user_id());
		// Stored as a string. The submit and success methods convert it back with
		// convertToTimestamp, so its format must survive that round trip.
		objExtAccVerifyForm.setCreated_date(ConvertionUtil
				.convertToString(extAcctVerifyOutTO
						.getCreateddate()));
		objExtAccVerifyForm.setAccTypeDesc(extAcctVerifyOutTO
				.getCpyacctypedesc());
		
		objExtAccVerifyForm.setSign_up_mode(extAcctVerifyOutTO
				.getSign_up_mode());
		
		objExtAccVerifyForm.setAccount_owner(extAcctVerifyOutTO
				.getAccount_owner());
		
		objExtAccVerifyForm.setAccount_form(extAcctVerifyOutTO
				.getAccount_form());
		
		objExtAccVerifyForm.setVoided_check(extAcctVerifyOutTO
				.getVoided_check());	
		
		EBWLogger.trace(this,	"Return bean object : " + objExtAccVerifyForm);			
		EBWLogger.trace(
				this,
				"Finished extAccVerify_INIT_extAccVerINIT()");
		return objExtAccVerifyForm;
	}

	/**
	 * Submits the two trial amounts entered by the user. The load method must run first, because
	 * the account details sent here come from form fields it filled.
	 */
	public ExtAccVerifyForm extAccVerify_INIT_extAccVerSubmitbut()
			throws Exception {
		EBWLogger.trace(this,
				"Starting ExtAccVerify_INITextAccVerSubmitbut()");
		EBWLogger.trace(this,	"Service name       : " + "setverifyTrialAmt");			
		Object objOutput = null;
		DsPayTxnsNonDBTO dsPayTxnsNonDBTO = null;
		DsPayeeRefNonDBTO dsPayeeRefNonDBTO = null;
		DsPayeeRefLogTO dsPayeeRefLogTO = null;
		dsPayTxnsNonDBTO = new DsPayTxnsNonDBTO();
		// Both amounts are passed exactly as the form holds them, with no parsing or range check
		// in this method.
		dsPayTxnsNonDBTO.setAmount1(objExtAccVerifyForm.getExtAccVerAmt1());
		EBWLogger.logDebug(this,	"dsPayTxnsNonDBTO.getAmount1()***********"
				+ dsPayTxnsNonDBTO.getAmount1());		
		dsPayTxnsNonDBTO.setAmount2(objExtAccVerifyForm.getExtAccVerAmt2());
		EBWLogger.logDebug(this,	"dsPayTxnsNonDBTO.getAmount2()***********"
				+ dsPayTxnsNonDBTO.getAmount2());		
		dsPayTxnsNonDBTO
				.setExtaccnum(ConvertionUtil.convertToString(objExtAccVerifyForm
						.getExtAccVerAccNum1()));
		dsPayTxnsNonDBTO
				.setExtacctype(ConvertionUtil.convertToString(objExtAccVerifyForm
						.getExtAccVerAccType()));
		dsPayTxnsNonDBTO
				.setExtbankName(ConvertionUtil.convertToString(objExtAccVerifyForm
						.getExtAccVerFI()));
		dsPayTxnsNonDBTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		dsPayTxnsNonDBTO.setNickName(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerNName()));	
		dsPayTxnsNonDBTO.setCreated_date(ConvertionUtil
				.convertToTimestamp(objExtAccVerifyForm.getCreated_date()));	
		
		// Carries only the identifying account fields (account number, institution name, routing
		// number and payee id), with no amounts.
		dsPayeeRefNonDBTO = new DsPayeeRefNonDBTO();
		// The count filled by the load step. It is sent as the fifth service parameter rather than
		// inside a TO.
		String CountVal = objExtAccVerifyForm.getExtAccVerCount();
		dsPayeeRefNonDBTO.setExtAccNo(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerAccNum1()));
		dsPayeeRefNonDBTO.setExtBoName(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerFI()));
		dsPayeeRefNonDBTO.setExtRoutingNum(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtRoutingNum()));
		dsPayeeRefNonDBTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		
		String transferType = "ACH-OUT";
		objExtAccVerifyForm.getLifeuserid();
		// Lifetime user id of the logged-in user, passed on to the service
		MMContext objMMContextData = objUserPrincipal.getContextData();
		// Throws NullPointerException if the principal or its context data is null. With the first
		// constructor, this depends on SessionUtil holding a principal.
		String lifeTimeUserId = objMMContextData.getUuid();
		String lifeuseridContext= lifeTimeUserId;
		
		// Log record for this attempt. Status "33", the fixed ids and zero trials are set here
		// rather than taken from the form.
		dsPayeeRefLogTO = new DsPayeeRefLogTO();
		dsPayeeRefLogTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		dsPayeeRefLogTO
				.setCpyboname1(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerFI()));
		dsPayeeRefLogTO
				.setCpyacctype(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerAccType()));
		dsPayeeRefLogTO
				.setCpyaccnum(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerAccNum1()));
		dsPayeeRefLogTO.setCpypayeename1(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerNName()));
		dsPayeeRefLogTO.setCpybankcode(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtRoutingNum()));
		dsPayeeRefLogTO.setCpystatus("33");
		// convertToDouble("1") gives 1.0 for both fa_id and branch_id.
		dsPayeeRefLogTO.setFa_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setBranch_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setDeleteflag("N");
		dsPayeeRefLogTO.setVer_trials(0.0);
		dsPayeeRefLogTO.setSign_up_mode(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getSign_up_mode()));
		dsPayeeRefLogTO.setAccount_owner(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getAccount_owner()));
		dsPayeeRefLogTO.setAccount_form(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getAccount_form()));
		dsPayeeRefLogTO.setVoided_check(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getVoided_check()));
		
		ExtAcctVerifyInTO extAcctVerifyInTO = new ExtAcctVerifyInTO();
		extAcctVerifyInTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		
		
		// Four TOs match four statement names by index: verifyTrialAmounts with dsPayTxnsNonDBTO,
		// setExtAcctCountVal with dsPayeeRefNonDBTO, setExtAcctFailureLogDetails with
		// dsPayeeRefLogTO, and getExtAcctCuntVal with extAcctVerifyInTO.
		Object objTOParam[] = { dsPayTxnsNonDBTO, dsPayeeRefNonDBTO,dsPayeeRefLogTO, extAcctVerifyInTO
		};
		String strServiceId = "setverifyTrialAmt";
		String strStatement[] = { "verifyTrialAmounts", "setExtAcctCountVal", "setExtAcctFailureLogDetails","getExtAcctCuntVal"};
		
		objUserSessionObject.put("isDiffScreen","false");
        // Five parameters: the usual three, then the lifetime user id and the count, matched in
        // order by the five types below.
        Object objParams[] = { strStatement, objTOParam, (new Boolean(false)), lifeuseridContext, CountVal };
		
		Class clsParamTypes[] = { String[].class, Object[].class,
				Boolean.class, String.class,String.class };
		
		ExtAccVerifyDelegateHook objBusinessDelegateHook = new ExtAccVerifyDelegateHook();
		objBusinessDelegateHook.preExtAccVerifyExtAccVerify_INITextAccVerSubmitbut(
				objExtAccVerifyForm, objParams, clsParamTypes, objUserPrincipal,
				objRetainDataMap, objUserSessionObject);

		EBWLogger.trace(this,"After Prepopulate Service Parameters : " + objParams);			
		EBWLogger.trace(this,	"After Prepopulate Service Param Type : " + clsParamTypes);			

		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get(
				"UserPrincipal"));
		IEBWService objService = EBWServiceFactory.create(strServiceId,
				objAppContext);
		objOutput = objService.execute(clsParamTypes, objParams);
		// The state stays "ExtAccVerify_INIT" after submit. The service output goes only to the
		// post hook, and this method does not read it.
		objExtAccVerifyForm.setState("ExtAccVerify_INIT");
		objBusinessDelegateHook.postExtAccVerifyExtAccVerify_INITextAccVerSubmitbut(objExtAccVerifyForm,
				objExtAccVerifyForm, objOutput, objParams, objUserPrincipal,
				objRetainDataMap, objUserSessionObject);
		EBWLogger.trace(this,"After post populate Return Value : " +	objOutput);			
		EBWLogger.trace(this,"After post populate Param  Value : " +	objParams);			
		EBWLogger.trace(this,	"Return bean object : " + objExtAccVerifyForm);			
		EBWLogger.trace(
				this,
				"Finished ExtAccVerify_INITextAccVerSubmitbut()");
		return objExtAccVerifyForm;
	}

	/**
	 * Records a successful verification. The payee ref and the log record both get status "32",
	 * and a version check record ties the update to the version read at load.
	 */
	public ExtAccVerifyForm extAccVerify_INIT_extAccVerSubmitbutSuccess()
			throws Exception {
		EBWLogger.trace(
						this,
						"Starting ExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess()");
		EBWLogger.trace(this,	"Service name       : " + "updateVerSucessActionStatus");			
		Object objOutput1 = null;
		DsPayeeRefTO dsPayeeRefTO = null;
		dsPayeeRefTO = new DsPayeeRefTO();
		DsPayeeRefLogTO dsPayeeRefLogTO = null;
		DAPChkInputDetails dapChkInputDetails = null;

		dsPayeeRefTO
				.setCpyaccnum(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerAccNum1()));
		dsPayeeRefTO
				.setCpyacctype(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerAccType()));
		dsPayeeRefTO
				.setCpyboname1(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerFI()));
		dsPayeeRefTO.setCpypayeename1(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerNName()));
		// The same version string is converted twice, to a double here and to an int for the
		// version check; for example, "3" gives 3.0 and 3.
		dsPayeeRefTO.setVersionnum(ConvertionUtil
				.convertToDouble(objExtAccVerifyForm.getVersionnum()));
		dsPayeeRefTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		// The failure method writes "33" here instead, so these two values are what set the two
		// outcomes apart in the payee ref.
		dsPayeeRefTO.setCpystatus("32");

		dsPayeeRefLogTO = new DsPayeeRefLogTO();
		dsPayeeRefLogTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		dsPayeeRefLogTO
				.setCpyboname1(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerFI()));
		dsPayeeRefLogTO
				.setCpyacctype(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerAccType()));
		dsPayeeRefLogTO
				.setCpyaccnum(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerAccNum1()));
		dsPayeeRefLogTO.setCpypayeename1(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerNName()));
		dsPayeeRefLogTO.setCpybankcode(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtRoutingNum()));
		dsPayeeRefLogTO.setLast_action("Verified");
		dsPayeeRefLogTO.setFa_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setBranch_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setDeleteflag("N");
		dsPayeeRefLogTO.setCpystatus("32");
		// ver_trials is filled from the version number, not from a trial count.
		dsPayeeRefLogTO.setVer_trials(ConvertionUtil
				.convertToDouble(objExtAccVerifyForm.getVersionnum()));
		dsPayeeRefLogTO.setSign_up_mode(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getSign_up_mode()));
		dsPayeeRefLogTO.setAccount_owner(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getAccount_owner()));
		dsPayeeRefLogTO.setAccount_form(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getAccount_form()));
		dsPayeeRefLogTO.setVoided_check(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getVoided_check()));
		// The version check is keyed by payee id and account number, has type "Account", and
		// carries the version the load step returned.
		VersionChkInDtls versionChkInDtls = new VersionChkInDtls();
		versionChkInDtls.setAccReferenceId(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		versionChkInDtls.setAccRefNumber(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerAccNum1()));
		versionChkInDtls.setCurrentVersion(ConvertionUtil
				.convertToint(objExtAccVerifyForm.getVersionnum()));
		versionChkInDtls.setVersionChkType("Account");
		dapChkInputDetails = new DAPChkInputDetails();
		DsPayTxnsNonDBTO dsPayTxnsNonDBTO = new DsPayTxnsNonDBTO();
		dsPayTxnsNonDBTO
				.setExtaccnum(ConvertionUtil.convertToString(objExtAccVerifyForm
						.getExtAccVerAccNum1()));
		dsPayTxnsNonDBTO
				.setExtacctype(ConvertionUtil.convertToString(objExtAccVerifyForm
						.getExtAccVerAccType()));
		dsPayTxnsNonDBTO
				.setExtbankName(ConvertionUtil.convertToString(objExtAccVerifyForm
						.getExtAccVerFI()));
		dsPayTxnsNonDBTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		dsPayTxnsNonDBTO.setNickName(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerNName()));	
		dsPayTxnsNonDBTO.setCreated_date(ConvertionUtil
				.convertToTimestamp(objExtAccVerifyForm.getCreated_date()));
		
		String transferType = "ACH-OUT";
		// Five TOs go with two statement names, so unlike the load and submit steps, the two
		// arrays do not line up one to one.
		EBWTransferObject[] objTOParam = { dsPayeeRefTO, dsPayeeRefLogTO,versionChkInDtls,dapChkInputDetails,dsPayTxnsNonDBTO
		};
		String strServiceId = "updateVerSucessActionStatus";
		String strStatement[] = { "updateVerSucessStatus",
				"setExtAcctSuccessLogDetails" };
		
		
		objUserSessionObject.put("isDiffScreen","false");
        // Four parameters, with the fixed transfer type "ACH-OUT" as the final String, matched by
        // the four types below.
        Object objParams1[] = { strStatement, objTOParam, (new Boolean(false)), transferType };
		Class clsParamTypes1[] = { String[].class, Object[].class,
				Boolean.class, String.class };
		ExtAccVerifyDelegateHook objBusinessDelegateHook = new ExtAccVerifyDelegateHook();
		objBusinessDelegateHook.preExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess(
				objExtAccVerifyForm, objParams1, clsParamTypes1,
				objUserPrincipal, objRetainDataMap, objUserSessionObject);

		EBWLogger.trace(this,"After Prepopulate Service Parameters : " + objParams1);			
		EBWLogger.trace(this,"After Prepopulate Service Param Type : " + clsParamTypes1);			

		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal(((UserPrincipal) SessionUtil.get("UserPrincipal")));
		IEBWService objService1 = EBWServiceFactory.create(strServiceId,objAppContext);
		objOutput1 = objService1.execute(clsParamTypes1, objParams1);
		// Unlike the load and submit steps, this method makes no setState call. The output is
		// passed to the post hook and is not read here.
		objBusinessDelegateHook.postExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess(objExtAccVerifyForm, objExtAccVerifyForm, objOutput1, objParams, objUserPrincipal, objRetainDataMap, objUserSessionObject);
		EBWLogger.trace(this,"After post populate Return Value : " +objOutput1);
		EBWLogger.trace(this,"After post populate Param  Value : " +objParams1);
		EBWLogger.trace(this,"Return bean object : " + objExtAccVerifyForm);
		EBWLogger.trace(this,"Finished ExtAccVerifyExtAccVerify_INITextAccVerSubmitbutSuccess()");
		return objExtAccVerifyForm;
	}

	/**
	 * Records a failed verification. Only the payee ref is updated, to status "33", with the same
	 * version check as the success path and no log TO.
	 */
	public ExtAccVerifyForm extAccVerify_INIT_extAccVerSubmitbutFailure()
			throws Exception {
		EBWLogger.trace(this,"Starting ExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure()");
		EBWLogger.trace(this,	"Service name       : " + "updateVerFailureActionStatus");			
		Object objOutput3 = null;
		DsPayeeRefTO dsPayeeRefTO = null;
		VersionChkInDtls versionChkInDtls = null;
		DAPChkInputDetails dapChkInputDetails = null;
		dsPayeeRefTO = new DsPayeeRefTO();
		dsPayeeRefTO
				.setCpyaccnum(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerAccNum1()));
		dsPayeeRefTO
				.setCpyacctype(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerAccType()));
		dsPayeeRefTO
				.setCpyboname1(ConvertionUtil
						.convertToString(objExtAccVerifyForm.getExtAccVerFI()));
		dsPayeeRefTO.setCpypayeename1(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerNName()));
		dsPayeeRefTO.setVersionnum(ConvertionUtil
				.convertToDouble(objExtAccVerifyForm.getVersionnum()));
		dsPayeeRefTO.setCpypayeeid(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		dsPayeeRefTO.setCpystatus("33");
		versionChkInDtls = new VersionChkInDtls();
		versionChkInDtls.setAccReferenceId(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getCpyPayeeid()));
		versionChkInDtls.setAccRefNumber(ConvertionUtil
				.convertToString(objExtAccVerifyForm.getExtAccVerAccNum1()));
		versionChkInDtls.setCurrentVersion(ConvertionUtil
				.convertToint(objExtAccVerifyForm.getVersionnum()));
		versionChkInDtls.setVersionChkType("Account");
		dapChkInputDetails = new DAPChkInputDetails();
		
		String transferType = "ACH-OUT";
		// Three TOs go with one statement name, and dapChkInputDetails is sent with no fields set,
		// as in the success path.
		EBWTransferObject[] objTOParam = { dsPayeeRefTO ,versionChkInDtls,dapChkInputDetails};
		String strServiceId = "updateVerFailureActionStatus";
		String strStatement[] = { "updateVerFailureStatus"};
		objUserSessionObject.put("isDiffScreen","false");
        Object objParams2[] = { strStatement, objTOParam, (new Boolean(false)), transferType };
		Class clsParamTypes2[] = { String[].class, Object[].class,
				Boolean.class, String.class };
		ExtAccVerifyDelegateHook objBusinessDelegateHook = new ExtAccVerifyDelegateHook();
		objBusinessDelegateHook.preExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure(
				objExtAccVerifyForm, objParams2, clsParamTypes2,
				objUserPrincipal, objRetainDataMap, objUserSessionObject);

		EBWLogger.trace(this,"After Prepopulate Service Parameters : " + objParams2);			
		EBWLogger.trace(this,	"After Prepopulate Service Param Type : " + clsParamTypes2);			

		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get(
				"UserPrincipal"));
		IEBWService objService = EBWServiceFactory.create(strServiceId,
				objAppContext);
		// As in the success path, the form's state is left unchanged, and the output reaches only
		// the post hook before the form is returned.
		objOutput3 = objService.execute(clsParamTypes2, objParams2);
		objBusinessDelegateHook.postExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure(
				objExtAccVerifyForm, objExtAccVerifyForm, objOutput3,
				objParams, objUserPrincipal, objRetainDataMap,
				objUserSessionObject);
		EBWLogger.trace(this,"After post populate Return Value : " +	objOutput3);			
		EBWLogger.trace(this,"After post populate Param  Value : " +	objParams2);			
		EBWLogger.trace(this,	"Return bean object : " + objExtAccVerifyForm);			
		EBWLogger.trace(this,"Finished ExtAccVerifyExtAccVerify_INITextAccVerSubmitbutFailure()");
		return objExtAccVerifyForm;
	}
}
