/*
 * Registers an external bank account as a beneficiary and sets up two trial deposits to it, all
 * through one server-side service call. The confirm-button method copies the pre-confirmation form
 * into payee, payee-log, batch and bypass transfer objects, and into a transaction and a log entry
 * for each of two generated amounts. It passes them to the service with a list of statement ids
 * and two dates. A hook can adjust the parameters before the service runs and the result form
 * after it. The form, session map, principal and retain-data map are set once by a constructor and
 * read by the method.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.payments.formbean.AddAccConfirmForm;
import com.tcs.ebw.payments.formbean.AddAccPreConfForm;
import com.tcs.ebw.payments.transferobject.DsBatchTO;
import com.tcs.ebw.payments.transferobject.DsBypassTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsLogTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefLogTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefTO;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;
import com.tcs.ebw.serverside.services.RandomNumberGenrator;
import com.tcs.ebw.transferobject.EBWTransferObject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class AddAccPreConfDelegate extends EbwBusinessDelegate {
	/**
	 * Source of every bank field written below; set by both constructors.
	 */
	AddAccPreConfForm objAddAccPreConfForm = null;

	/**
	 * Read by the confirm method for user name and group id, so it must be non-null before that
	 * method is called.
	 */
	UserPrincipal objUserPrincipal = null;
	/**
	 * Shared with the caller and both hooks; the confirm method writes an entry into it.
	 */
	HashMap objUserSessionObject = null;

	HashMap objRetainDataMap = null;

	/**
	 * Takes the principal from the session rather than from the caller.
	 */
	public AddAccPreConfDelegate(AddAccPreConfForm objAddAccPreConfForm, HashMap objUserSessionObject) {
		this.objAddAccPreConfForm = objAddAccPreConfForm;
		this.objUserSessionObject = objUserSessionObject;
		this.objUserPrincipal = (UserPrincipal) SessionUtil.get("UserPrincipal");
		// Retain data arrives as one string with "~" as the separator and is handed to both hooks
		// in map form.
		objRetainDataMap = ConvertionUtil.convertToMap(this.objAddAccPreConfForm.getRetainData(), "~");
	}

	/**
	 * Same as the other constructor, except the caller supplies the principal instead of it being
	 * looked up in the session.
	 */
	public AddAccPreConfDelegate(AddAccPreConfForm objAddAccPreConfForm,
			HashMap objUserSessionObject,
			UserPrincipal objUserPrincipal) {
		this.objAddAccPreConfForm = objAddAccPreConfForm;
		this.objUserSessionObject = objUserSessionObject;
		this.objUserPrincipal = objUserPrincipal;
		objRetainDataMap = ConvertionUtil.convertToMap(this.objAddAccPreConfForm.getRetainData(), "~");
	}

	/**
	 * Builds eight transfer objects from the form, runs the "setLocalBeneficiary" service with
	 * them, and returns a new confirm form whose state is set to "AddAccConfirm_INIT". Exceptions
	 * from conversion, the hooks or the service propagate to the caller.
	 */
	public AddAccConfirmForm addAccPreConf_INIT_confirmbut()
	throws Exception {

		EBWLogger.trace(this, "Starting AddAccPreConf_INITconfirmbut()");

		String serviceId = "setLocalBeneficiary";

		EBWLogger.trace(this, "Service name       : " + serviceId);

		AddAccConfirmForm objAddAccConfirmForm = new AddAccConfirmForm();

		IEBWService objService = null;

		EBWAppContext objAppContext = null;

		Class clsParamTypes[] = null;

		String statementId = "setLocalBeneficiary";

		Object objOutput = null;
		Object objParams[] = null;

		// bDate is the form's business date and is passed to the service as is; currDate is
		// midnight of today in the branch time zone, and every timestamp below uses it.
		Date bDate = ConvertionUtil.convertToDate(objAddAccPreConfForm.getBusinessDate());
		Date currDate = getServerDate();

		// Statement ids run by the service, matching the transfer objects below
		String strStatement[] = new String[] {"setBeneficiary",
				"setBeneficiaryLog",
				"setBatchExtAcc",
				"setTrialDepositAmt",
				"setTrialDepositAmtLog",
				"updatePaymentConNo",
				"checkPayAcctNum",
				"UpdateBypassAcctNum"};

		/* Start Populate Transfer object */          

		// DsPayeeRef Setting Begin
		DsPayeeRefTO dsPayeeRefTO = new DsPayeeRefTO();
		// The payee record and its log entry get the same nickname, bank name, account number,
		// account type and routing number.
		dsPayeeRefTO.setCpypayeename1(ConvertionUtil.convertToString(objAddAccPreConfForm.getNickname()));
		dsPayeeRefTO.setCpyboname1(ConvertionUtil.convertToString(objAddAccPreConfForm.getBankName()));
		dsPayeeRefTO.setCpyaccnum(ConvertionUtil.convertToString(objAddAccPreConfForm.getBankAccnum()));
		dsPayeeRefTO.setCpyacctype(ConvertionUtil.convertToString(objAddAccPreConfForm.getAcctype()));
		dsPayeeRefTO.setCpybankcode(ConvertionUtil.convertToString(objAddAccPreConfForm.getRoutingNum()));
		dsPayeeRefTO.setDeleteflag("N");
		dsPayeeRefTO.setCpystatus("31");

		dsPayeeRefTO.setVer_trials(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefTO.setCpybranchscode("1");
		dsPayeeRefTO.setSign_up_mode("Online");
		dsPayeeRefTO.setAccount_form("No");
		dsPayeeRefTO.setVoided_check("No");
		dsPayeeRefTO.setThird_party_ind("No");
		// DsPayeeRef Setting Ends

		// DsPayeeRefLog Setting Begin
		DsPayeeRefLogTO dsPayeeRefLogTO = new DsPayeeRefLogTO();
		dsPayeeRefLogTO.setCpyboname1(ConvertionUtil.convertToString(objAddAccPreConfForm.getBankName()));
		dsPayeeRefLogTO.setCpyacctype(ConvertionUtil.convertToString(objAddAccPreConfForm.getAcctype()));
		dsPayeeRefLogTO.setCpyaccnum(ConvertionUtil.convertToString(objAddAccPreConfForm.getBankAccnum()));
		dsPayeeRefLogTO.setCpypayeename1(ConvertionUtil.convertToString(objAddAccPreConfForm.getNickname()));
		dsPayeeRefLogTO.setCpybankcode(ConvertionUtil.convertToString(objAddAccPreConfForm.getRoutingNum()));
		dsPayeeRefLogTO.setLast_action("Created");


		dsPayeeRefLogTO.setVer_trials(ConvertionUtil.convertToDouble("1"));

		dsPayeeRefLogTO.setFa_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setBranch_id(ConvertionUtil.convertToDouble("1"));
		dsPayeeRefLogTO.setDeleteflag("N");
		dsPayeeRefLogTO.setCpystatus("31");

		dsPayeeRefLogTO.setSign_up_mode("Online");
		dsPayeeRefLogTO.setAccount_form("No");
		dsPayeeRefLogTO.setVoided_check("No");
		// DsPayeeRefLog Setting Ends

		// DsBatch Setting Begin
		DsBatchTO dsBatchTO = new DsBatchTO();
		// The batch creator and group come from the principal, so a null principal fails here.
		dsBatchTO.setBatcreatedby(objUserPrincipal.getUsrusername());
		dsBatchTO.setBatgrpid(objUserPrincipal.getUsrgrpid());
		dsBatchTO.setBatcreateddate(ConvertionUtil.convertToTimestamp(currDate));
		dsBatchTO.setBatmodifieddate(ConvertionUtil.convertToTimestamp(currDate));
		dsBatchTO.setTxn_entry_date(ConvertionUtil.convertToTimestamp(currDate));
		// DsBatch Setting Ends

		//Generate random Numbers
		String randomNumbers[] = new String[2];

		//Generate the two trial deposit amounts
		randomNumbers = RandomNumberGenrator.randgenerator();
		// Only the fact of generation is logged, not the amounts.
		EBWLogger.logDebug(this, "Generated Random Number 1");
		EBWLogger.logDebug(this, "Generated Random Number 2");


		// DsPayTxns Starts
		DsPayTxnsTO dsPayTxnsTO = new DsPayTxnsTO();
		dsPayTxnsTO.setPaygroupid(objUserPrincipal.getUsrgrpid());
		dsPayTxnsTO.setPaypayeeid(ConvertionUtil.convertToString(objAddAccPreConfForm.getBankAccnum()));

		// Payee name shows only the last four digits of the account number
		String accNum = objAddAccPreConfForm.getBankAccnum();
		String nickName = objAddAccPreConfForm.getNickname();
		String xx = "XX";
		String space = " ";
		String format_nickname = nickName + space + xx + accNum;

		// For example, account "123456789" (length 9) starts at index 5, giving "6789", so
		// nickname "Home" becomes "Home XX6789". An account of four characters or fewer, such as
		// "1234", is kept whole as "Home XX1234". A null account number throws at length().
		if (accNum.length() > 4) {
			int extStartIndex = accNum.length() - 4;
			accNum = accNum.substring(extStartIndex);
			format_nickname = nickName + space + xx + accNum;
		}

		dsPayTxnsTO.setPaypayeename1(ConvertionUtil.convertToString(format_nickname));
		dsPayTxnsTO.setPaypayee_acct_type(ConvertionUtil.convertToString(objAddAccPreConfForm.getAcctype()));
		// The first generated amount goes to this transaction and to the first log entry; the
		// second amount goes to the second pair.
		double dAmount1=ConvertionUtil.convertTodouble(randomNumbers[0]);
		dsPayTxnsTO.setPaydebitamt(BigDecimal.valueOf(dAmount1));
		dsPayTxnsTO.setModifiedby(objUserPrincipal.getUsrusername());
		dsPayTxnsTO.setCreatedby(objUserPrincipal.getUsrusername());
		dsPayTxnsTO.setPaypymtdate(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsTO.setPaypayeebankcode(ConvertionUtil.convertToString(objAddAccPreConfForm.getRoutingNum()));
		// Both trial transactions and both log entries use the same code "4" and the same currDate
		// timestamps.
		dsPayTxnsTO.setPayccsstatuscode("4");
		dsPayTxnsTO.setCreateddate(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsTO.setRequested_exe_dt(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsTO.setDeleteflag("N");
		// DsPayTxns Ends
		
		// Second trial deposit transaction
		DsPayTxnsTO dsPayTxnsTO1 = new DsPayTxnsTO();
		dsPayTxnsTO1.setPaygroupid(objUserPrincipal.getUsrgrpid());
		dsPayTxnsTO1.setPaypayeeid(ConvertionUtil.convertToString(objAddAccPreConfForm.getBankAccnum()));

		dsPayTxnsTO1.setPaypayeename1(ConvertionUtil.convertToString(format_nickname));
		dsPayTxnsTO1.setPaypayee_acct_type(ConvertionUtil.convertToString(objAddAccPreConfForm.getAcctype()));
		double mAmount1=ConvertionUtil.convertTodouble(randomNumbers[1]);
		dsPayTxnsTO1.setPaydebitamt(BigDecimal.valueOf(mAmount1));
		dsPayTxnsTO1.setModifiedby(objUserPrincipal.getUsrusername());
		dsPayTxnsTO1.setCreatedby(objUserPrincipal.getUsrusername());
		dsPayTxnsTO1.setPaypymtdate(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsTO1.setPaypayeebankcode(ConvertionUtil.convertToString(objAddAccPreConfForm.getRoutingNum()));
		dsPayTxnsTO1.setPayccsstatuscode("4");
		dsPayTxnsTO1.setCreateddate(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsTO1.setRequested_exe_dt(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsTO1.setDeleteflag("N");		

		// DsPayTxnsLog Setting Begin
		DsPayTxnsLogTO dsPayTxnsLogTO = new DsPayTxnsLogTO();
		dsPayTxnsLogTO.setCreated_modified_by_name(objUserPrincipal.getUsrusername());
		dsPayTxnsLogTO.setPaygroupid(objUserPrincipal.getUsrgrpid());
		// The debit side is left null; only the credit side carries the new account number.
		dsPayTxnsLogTO.setDebit_acct_no(null);
		dsPayTxnsLogTO.setCredit_act_no(ConvertionUtil.convertToString(objAddAccPreConfForm.getBankAccnum()));
		dsPayTxnsLogTO.setCreated_modified_by_id(objUserPrincipal.getUsrgrpid());
		dsPayTxnsLogTO.setLast_action("Created");

		EBWLogger.logDebug(this, "Before setting of random number 1 in delegate");
		double dAmount=ConvertionUtil.convertTodouble(randomNumbers[0]);
		dsPayTxnsLogTO.setAmount(BigDecimal.valueOf(dAmount));

		dsPayTxnsLogTO.setTxn_status("4");
		dsPayTxnsLogTO.setCreated_modified_date(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsLogTO.setInitiation_date(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsLogTO.setRequest_date(ConvertionUtil.convertToTimestamp(currDate));
		// DsPayTxnsLog Setting Ends
		
		// Log entry for the second trial deposit
		DsPayTxnsLogTO dsPayTxnsLogTO1 = new DsPayTxnsLogTO();
		dsPayTxnsLogTO1.setCreated_modified_by_name(objUserPrincipal.getUsrusername());
		dsPayTxnsLogTO1.setPaygroupid(objUserPrincipal.getUsrgrpid());
		dsPayTxnsLogTO1.setDebit_acct_no(null);
		dsPayTxnsLogTO1.setCredit_act_no(ConvertionUtil.convertToString(objAddAccPreConfForm.getBankAccnum()));
		dsPayTxnsLogTO1.setCreated_modified_by_id(objUserPrincipal.getUsrgrpid());
		dsPayTxnsLogTO1.setLast_action("Created");

		EBWLogger.logDebug(this, "Before setting of random number 2 in delegate");
		double mAmount=ConvertionUtil.convertTodouble(randomNumbers[1]);
		dsPayTxnsLogTO1.setAmount(BigDecimal.valueOf(mAmount));

		dsPayTxnsLogTO1.setTxn_status("4");
		dsPayTxnsLogTO1.setCreated_modified_date(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsLogTO1.setInitiation_date(ConvertionUtil.convertToTimestamp(currDate));
		dsPayTxnsLogTO1.setRequest_date(ConvertionUtil.convertToTimestamp(currDate));

		DsBypassTO dsBypassTO1 = new DsBypassTO();
		// The bypass record carries only the account and routing numbers from the form.
		dsBypassTO1.setAccnum(objAddAccPreConfForm.getBankAccnum());
		dsBypassTO1.setRoutingnum(objAddAccPreConfForm.getRoutingNum());		
		
		// Passed to the service as its Object[] parameter, alongside the statement-id array.
		EBWTransferObject objTOParam[] = new EBWTransferObject[] {
				dsPayeeRefTO,
				dsPayeeRefLogTO,
				dsBatchTO,
				dsPayTxnsTO,
				dsPayTxnsTO1,
				dsPayTxnsLogTO,
				dsPayTxnsLogTO1,
				dsBypassTO1
		};

		/* End Populate Transfer object */

		serviceId = "setLocalBeneficiary";
		statementId = "setLocalBeneficiary";

		// Written before the pre-hook runs, so the hook sees it in the same map.
		objUserSessionObject.put("isDiffScreen", "false");

		// Five values: statement ids, transfer objects, the false flag, the business date and the
		// server date.
		objParams = new Object[] {
				strStatement,
				objTOParam,
				new Boolean(false),
				bDate,
				currDate
		};

		// Declares the five parameter types in the same order as objParams; both arrays go to
		// execute together.
		clsParamTypes = new Class[] {
				String[].class,
				Object[].class,
				Boolean.class,
				Date.class,
				Date.class
		};

		AddAccPreConfDelegateHook objBusinessDelegateHook = new AddAccPreConfDelegateHook();
		// The hook receives the same parameter and type arrays that execute is given later, so any
		// change it makes to their contents reaches the service.
		objBusinessDelegateHook.preAddAccPreConfAddAccPreConf_INITconfirmbut(objAddAccPreConfForm,
				objParams,
				clsParamTypes,
				objUserPrincipal,
				objRetainDataMap,
				objUserSessionObject);

		EBWLogger.trace(this, "After Prepopulate Service Parameters : " + objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : " + clsParamTypes);

		objAppContext = new EBWAppContext();
		// This context takes its principal from the session, not from the field, so with the
		// second constructor the two can differ.
		objAppContext.setUserPrincipal((UserPrincipal)SessionUtil.get("UserPrincipal"));

		objService = EBWServiceFactory.create(serviceId, objAppContext);
		// objOutput is not read here; it is only passed to the post-hook and logged.
		objOutput = objService.execute(clsParamTypes, objParams);

		/* START Populate Bean */

		objAddAccConfirmForm.setState("AddAccConfirm_INIT");

		// Runs after the state is set, with the service output, so the hook can fill or overwrite
		// the confirm form before it is returned.
		objBusinessDelegateHook.postAddAccPreConfAddAccPreConf_INITconfirmbut(objAddAccPreConfForm,
				objAddAccConfirmForm,
				objOutput,
				objParams,
				objUserPrincipal,
				objRetainDataMap,
				objUserSessionObject);

		EBWLogger.trace(this, "After post populate Return Value : " + objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : " + objParams);
		EBWLogger.trace(this, "Return bean object : " + objAddAccConfirmForm);
		EBWLogger.trace(this, "Finished AddAccPreConf_INITconfirmbut()");

		return objAddAccConfirmForm;
	}
	
	/**
	 * Returns midnight of the branch's current calendar day, as a Date in the JVM default zone.
	 * The OU_ID property names the branch, and the TimeZones property group maps it to a zone id;
	 * a null or empty id leaves serverTime in the default zone.
	 */
	public Date getServerDate() throws Exception {
		String branch_Id = PropertyFileReader.getProperty("OU_ID");
		String branchTimeZoneId =
			PropertyFileReader.getPropertyKeyValue(
				"TimeZones",
				branch_Id);

		Calendar serverTime = Calendar.getInstance();
		if (branchTimeZoneId != null && !branchTimeZoneId.equalsIgnoreCase("")) {
			serverTime.setTimeZone(TimeZone.getTimeZone(branchTimeZoneId));
		}

		// Only year, month and day are copied from the branch-zone calendar. So if the default
		// zone is already on the 2nd at 01:00 while the branch zone is still at 20:00 on the 1st,
		// the result is 00:00 on the 1st in the default zone.
		Calendar currentDate = Calendar.getInstance();
		currentDate.set(Calendar.YEAR, serverTime.get(Calendar.YEAR));
		currentDate.set(Calendar.MONTH, serverTime.get(Calendar.MONTH));
		currentDate.set(Calendar.DATE, serverTime.get(Calendar.DATE));
		currentDate.set(Calendar.HOUR_OF_DAY, 0);
		currentDate.set(Calendar.MINUTE, 0);
		currentDate.set(Calendar.SECOND, 0);
		currentDate.set(Calendar.MILLISECOND, 0);

		return currentDate.getTime();
	}

}

// AddAccPreConfDelegate class ends
