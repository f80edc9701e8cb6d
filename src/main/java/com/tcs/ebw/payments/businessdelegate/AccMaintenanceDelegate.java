/*
 * Loads the external accounts list for the account maintenance screen. It prepares pagination,
 * lets AccMaintenanceDelegateHook fill the transfer object held in the inherited service
 * parameters, runs the getExternalAccountsLIST service, and lets the hook rewrite each returned
 * row. A second service, getExtAcctCountVal, counts accounts awaiting trial deposit verification
 * and sets the form's awaitingExists flag. The rows then go to the pagination helper for
 * list-navigation action types and are stored on the form as table data.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.businessdelegate.PaginationDelegateHelper;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.AccMaintenanceForm;
import com.tcs.ebw.payments.transferobject.DsPayeeRefNonDBTO;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

public class AccMaintenanceDelegate extends EbwBusinessDelegate {

	AccMaintenanceForm objAccMaintenanceForm		= 	null;
	UserPrincipal	objUserPrincipal				=	null;
	HashMap objUserSessionObject					=	null;
	/**
	 * Retain data parsed from the form's "~"-separated string; it is passed unchanged to both hook
	 * calls.
	 */
	HashMap objRetainDataMap						= 	null;

	public AccMaintenanceDelegate(AccMaintenanceForm _objAccMaintenanceForm, HashMap _objUserSessionObject)
	{
		this.objAccMaintenanceForm = _objAccMaintenanceForm;
		this.objUserSessionObject =_objUserSessionObject;
		// The two-argument constructor takes the principal from SessionUtil instead of from the
		// caller.
		this.objUserPrincipal = (UserPrincipal) SessionUtil.get("UserPrincipal");
		this.objRetainDataMap=ConvertionUtil.convertToMap(this.objAccMaintenanceForm.getRetainData(),"~"); 
	}

	//This constructor also takes the UserPrincipal
	public AccMaintenanceDelegate(AccMaintenanceForm _objAccMaintenanceForm, HashMap _objUserSessionObject, UserPrincipal _objUserPrincipal)
	{
		this.objAccMaintenanceForm = _objAccMaintenanceForm;
		this.objUserSessionObject =_objUserSessionObject;
		this.objUserPrincipal = _objUserPrincipal;
		this.objRetainDataMap=ConvertionUtil.convertToMap(this.objAccMaintenanceForm.getRetainData(),"~"); 
	}

	public AccMaintenanceForm accMaintenance_INIT_iNIT()
	throws Exception
	{
		EBWLogger.trace(this, "Starting AccMaintenance_INITINIT()");
		EBWLogger.trace(this, "Service name       : getExternalAccountsLIST");
		String digitSep = null;
		String decimalSep = null;
		String strDecimalPrecision = null;
		int numberFormat = 0;
		int decimalPrecision = 0;
		Object objOutput = null;
		Object objOutputCountVal = null;
		String  extAccAwaitCntVal = "";
		// This same transfer object is handed to pagination setup and later to the count service,
		// so both work with the same life user id.
		DsPayeeRefNonDBTO dsPayeeRefNonDBTO=new DsPayeeRefNonDBTO();
		dsPayeeRefNonDBTO.setLifeUserId(ConvertionUtil.convertToString(objAccMaintenanceForm.getLifeUserIdHidden()));
		String serviceId="getExternalAccountsLIST";
		String statementId="getExternalAccountsLIST";
		objUserSessionObject.put("isDiffScreen", "false");	
		// The principal is also written into the user session map, which is handed on to
		// pagination and to the hooks.
		objUserSessionObject.put("UserPrincipal", (UserPrincipal) SessionUtil.get("UserPrincipal"));

		// objParams, clsParamTypes and the pagination values used below are inherited fields; the
		// pre hook casts objParams[0] to DsPayeeRefNonDBTO.
		handlePagination(objUserSessionObject, dsPayeeRefNonDBTO, objAccMaintenanceForm, serviceId, statementId);

		AccMaintenanceDelegateHook objBusinessDelegateHook =
			new AccMaintenanceDelegateHook();

		/** The pre populate sets the user details on the
		 * transfer object held in the service parameters **/
		objBusinessDelegateHook.preAccMaintenanceAccMaintenance_INITINIT(objAccMaintenanceForm,
				objParams, clsParamTypes,objUserPrincipal,objRetainDataMap,objUserSessionObject);

		EBWLogger.trace(this, "After Prepopulate Service Parameters : " + objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : " + clsParamTypes);                                

		/** Call the service using the service factory and execute that **/
		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get("UserPrincipal"));
		IEBWService objService = EBWServiceFactory.create("getExternalAccountsLIST", objAppContext);	
		// The result is cast to ArrayList later, both by the post hook and for the table data.
		objOutput = objService.execute(clsParamTypes, objParams);

		//This state is set to get the execution needed in the pre and post call after the screen moves from output to input
		objAccMaintenanceForm.setState("AccMaintenance_INIT");

		/** The post Populate will take the primary delegate dto's objects and 
		 * context objects and other necessary objects and set the required values in 
		 * the form bean or context  **/
		objBusinessDelegateHook.postAccMaintenanceAccMaintenance_INITINIT(
				objAccMaintenanceForm, objAccMaintenanceForm , objOutput,objParams , objUserPrincipal,objRetainDataMap,objUserSessionObject);

		//Set override variables and return the calling action with exactly the same above parameter

		if (objService.isErrorOverride())
		{
			// On an error override the form comes back at once with params[0], the output and the
			// page name joined by "~"; pagination, the awaiting flag and the table data are not
			// set.
			objAccMaintenanceForm.setOverrideResp("OverrideFlg=true~"+objParams[0].toString()+"~"+objOutput.toString()+"~page=AccMaintenance");
			return objAccMaintenanceForm;
		}

		EBWLogger.trace(this, "After post populate Return Value : " + objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : " + objParams);

		digitSep = objUserPrincipal.getDigitSeparator();
		decimalSep = objUserPrincipal.getDecimalPresentation();
		numberFormat=objUserPrincipal.getNumberFormat();

		//START:Pagination 
		ArrayList externalAccountsList=(ArrayList)objOutput;

		// Count query arguments are the statement names, their transfer objects and a false flag,
		// with parameter types listed in the same order.
		String [] strStmtCountVal = {"getExtAcctCountVal"};
		Object[] objTOPrmCountVal = {dsPayeeRefNonDBTO};
		Object [] objParamsCountVal = {strStmtCountVal, objTOPrmCountVal, new Boolean(false)};
		Class [] clsParamTypesCountVal = {String[].class, Object[].class, Boolean.class};
		EBWAppContext objAppContext1 = new EBWAppContext();
		objAppContext1.setUserPrincipal(objUserPrincipal);
		EbwForm objLogForm1 =  objAccMaintenanceForm;
		objAppContext1.setScreenAction(objLogForm1.getAction());
		objAppContext1.setScreenName(objLogForm1.getScreenName());
		objAppContext1.setScreenState(objLogForm1.getState());
		IEBWService objServiceExtDtls =
			EBWServiceFactory.create("getExtAcctCountVal", objAppContext1);
		objOutputCountVal = objServiceExtDtls.execute(clsParamTypesCountVal, objParamsCountVal);
		//Get the count of accounts awaiting trial deposit verification
		ArrayList countVal1 = (ArrayList)((Object[])objOutputCountVal)[0];
		// From the casts: element 0 of the result array is a list whose index 1 holds a row list,
		// and that row's first value is the count; a count of 3 gives "Exist", 0 gives "NonExist".
		ArrayList countVal2 =	(ArrayList)countVal1.get(1);
		extAccAwaitCntVal = countVal2.get(0).toString();	
		int awaitVal = ConvertionUtil.convertToint(extAccAwaitCntVal);	
		if(awaitVal== 0 ) objAccMaintenanceForm.setAwaitingExists("NonExist");
		else{objAccMaintenanceForm.setAwaitingExists("Exist");};

		// Pagination post-processing runs only when the inherited flag is "y" and the action type
		// is empty, next, prev, list or retain; other types such as export skip it.
		if(delegetePgnFlag.equalsIgnoreCase("y")){
			if(objAccMaintenanceForm.getActionType()==null ||objAccMaintenanceForm.getActionType().length()<=0
					|| objAccMaintenanceForm.getActionType().equalsIgnoreCase("next")
					||objAccMaintenanceForm.getActionType().equalsIgnoreCase("prev")
					||objAccMaintenanceForm.getActionType().equalsIgnoreCase("list")
					||objAccMaintenanceForm.getActionType().equalsIgnoreCase("retain")){
				new PaginationDelegateHelper().postExecute(objUserSessionObject, objAccMaintenanceForm, actionType,externalAccountsList, serviceId, statementId,hiddenVarRestartKey);
			}
		}
		//END:Pagination
		objAccMaintenanceForm.setExtAccMaintenanceTableData(externalAccountsList);
		EBWLogger.trace(this, "Return bean object : " + objAccMaintenanceForm);
		EBWLogger.trace(this, "Finished AccMaintenance_INITINIT()");


		return objAccMaintenanceForm;

	}

}
