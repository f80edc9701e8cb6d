/*
 * Loads and searches a user's pending transfers for the PendingTransfer screen by chaining several
 * service-framework calls and writing the results back onto the form bean. Each public method
 * builds a transfer object from form values and registers it for pagination. It then lets
 * PendingTransferDelegateHook adjust the inherited service parameters, fetches key-number and
 * key-client lists into the transfer object, and runs the main list service. The form, session
 * map, user principal and retain-data map are fixed at construction, shared by both methods, and
 * mutated in place. For listing actions the result list also goes through the pagination helper,
 * and it always ends up as the form's table data.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.businessdelegate.PaginationDelegateHelper;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.PendingTransferForm;
import com.tcs.ebw.payments.transferobject.DefaultSearchTO;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsOut;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsTO;
import com.tcs.ebw.payments.transferobject.PendingTransferSearchTO;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

public class PendingTransferDelegate extends EbwBusinessDelegate {
	
	PendingTransferForm objPendingTransferForm = null;
	UserPrincipal objUserPrincipal = null;
	/**
	 * Session map shared with the caller; both methods write "isDiffScreen" and "UserPrincipal"
	 * into it and pass it to pagination and both hooks, so those entries stay visible after the
	 * call.
	 */
	HashMap objUserSessionObject = null ; 
	/**
	 * Key/value view of the form's retainData string, split on "~"; built once in the constructor
	 * and handed unchanged to every pre and post hook.
	 */
	HashMap objRetainDataMap = null;
	String openFlag = null;

	/**
	 * Reads the principal from SessionUtil rather than taking it as an argument. The form must be
	 * non-null, because its retainData is read here to build objRetainDataMap.
	 */
	public PendingTransferDelegate(PendingTransferForm objPendingTransferForm,HashMap userSession) {

		super();
		this.objPendingTransferForm = objPendingTransferForm;
		this.objUserSessionObject = userSession;
		this.objUserPrincipal = (UserPrincipal) SessionUtil.get("UserPrincipal");
		objRetainDataMap = ConvertionUtil.convertToMap(this.objPendingTransferForm.getRetainData(),"~");
	}

	/**
	 * Same as the other constructor, but the caller supplies the principal. The methods still read
	 * "UserPrincipal" from SessionUtil for the session map and app contexts, while this field
	 * feeds the hooks and the number-format lookup.
	 */
	public PendingTransferDelegate(PendingTransferForm objPendingTransferForm,
			HashMap userSessionObject, UserPrincipal objUserPrincipal) {
		super();
        this.objPendingTransferForm = objPendingTransferForm;
		this.objUserSessionObject = userSessionObject;
		this.objUserPrincipal = objUserPrincipal;
		objRetainDataMap = ConvertionUtil.convertToMap(this.objPendingTransferForm.getRetainData(),"~");
	}
	
	/**
	 * Runs four service calls in a fixed order: key numbers, key clients, the pending-transfer
	 * list, then the current business date. It fills the form's table data and business date and
	 * sets its state to "PendingTransfer_INIT".
	 */
	public PendingTransferForm pendingTransfer_INIT_iNIT() throws Exception {

		EBWLogger.trace(this, "Starting PendingTransfer_INITINIT()");
		
		//Declare all the variables
		String serviceId = null;
		Object objOutput = null;
		Object objOutput1 = null;

		//Bean Object Declaration
		DefaultSearchTO defaultSearchTO = new DefaultSearchTO();

		//Service name for getPendingTransfersLIST
		serviceId = "getPendingTransfersLIST";
		EBWLogger.trace(this, "Service name       : "+serviceId);
		
		//Declare parameters.
		String statementId = serviceId;
		String[] strStatement = {serviceId};
		Object[] objTOParam = null;
		objTOParam = new Object[] {defaultSearchTO};
				
		// The search object's lifeUserId comes from the form's account field, not from the
		// principal.
		defaultSearchTO.setLifeUserId(ConvertionUtil.convertToString(objPendingTransferForm
				.getPendTrAccount()));

		// The business-date request is prepared here but executed only after the list call, with
		// its own app context.
		DsConfigDetailsTO objDsConfigDetails = new DsConfigDetailsTO();
		String statementId1 = "getCurrentBusinessDate";
		String[] strStatement1 = new String[] { statementId1 };
		Object[] objTOParam1 = new Object[] { objDsConfigDetails };

		// Prepare params for the call
		
		Object [] objParams1 = {strStatement1, objTOParam1, new Boolean(false) };
		// Parameter types line up one-to-one with objParams1: statement-name array,
		// transfer-object array, Boolean flag.
		Class[] clsParamTypes1 = {String[].class, Object[].class, Boolean.class};
		
		// Stored before handlePagination so the pagination logic, which receives this map, sees
		// the flag and the principal.
		objUserSessionObject.put("isDiffScreen" , "false");
		objUserSessionObject.put("UserPrincipal",(UserPrincipal) SessionUtil.get("UserPrincipal"));
		// Registers the search object for pagination before the hook runs. The main call below
		// executes the same inherited objParams and clsParamTypes arrays, so any element the hook
		// replaces carries into that call.
		handlePagination(objUserSessionObject,defaultSearchTO,objPendingTransferForm,serviceId,statementId);
		
		// Instantiate the Business Delegate Extension class
		PendingTransferDelegateHook objBusinessDelegateHook = new PendingTransferDelegateHook();

		// call pre-processing Business Delegate Extension to override and
		// prepoluate Service parameter for existing Service Location
		objBusinessDelegateHook.prePendingTransferPendingTransfer_INITINIT(objPendingTransferForm, objParams,clsParamTypes, objUserPrincipal, objRetainDataMap,objUserSessionObject);

		EBWLogger.trace(this, "After Prepopulate Service Parameters : " + objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : " + clsParamTypes);
		
		/* Context Setting */
		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal((UserPrincipal) SessionUtil
				.get("UserPrincipal"));
		// The context records the form's current action, screen name and state; the state is
		// captured before setState below changes it.
		EbwForm objLogForm = (EbwForm) objPendingTransferForm;
		objAppContext.setScreenAction(objLogForm.getAction());
		objAppContext.setScreenName(objLogForm.getScreenName());
		objAppContext.setScreenState(objLogForm.getState());
   
		// The service name is both the factory key and the first execute argument, followed by the
		// search object and a false flag.
		Object[] objParams2 = new Object[] {"getTransferKeyNumber", defaultSearchTO, new Boolean(false)};
		Class[] clsParamTypes2 = new Class[]{String.class, Object.class, Boolean.class};
				
		IEBWService objService2 = EBWServiceFactory.create(
				(String) objParams2[0], objAppContext);
		Object objOutput2 = objService2.execute(clsParamTypes2,
			objParams2);
                 
         ArrayList resultList2 = (ArrayList)objOutput2 ;
         String[] objOutput2Arr = new String[resultList2.size()];
         // Row 0 of the result is skipped and each later row's first column is packed from slot 0.
         // With 3 rows, rows 1 and 2 fill slots 0 and 1, and slot 2 of the size-3 array is left
         // unset.
         for(int i=1; i < resultList2.size(); i++)
         {
         	ArrayList arr1 = (ArrayList) resultList2.get(i);
         	objOutput2Arr[i-1] = arr1.get(0).toString();
         }	
         
		// The key numbers are stored on the search object before the key-client and list calls
		// run.
		defaultSearchTO.setKeyNumberArr( objOutput2Arr );
		
		 
		Object[] objParams3 = new Object[] {"getTransferKeyClient", defaultSearchTO, new Boolean(false)};
		Class[] clsParamTypes3 = new Class[]{String.class, Object.class, Boolean.class};
	     
		IEBWService objService3 = EBWServiceFactory.create(
					(String) objParams3[0], objAppContext);
		Object objOutput3 = objService3.execute(clsParamTypes3,
				objParams3);
		                 
		ArrayList resultList3 = (ArrayList)objOutput3 ;
		String[] objOutput3Arr = new String[resultList3.size()];
		        for(int i=1; i < resultList3.size(); i++)
		        {
		        	ArrayList arr1 = (ArrayList) resultList3.get(i);
		         	objOutput3Arr[i-1] = arr1.get(0).toString();
		        }	
		         
		// Set after the key-number lookup, so both key arrays are on the search object by the time
		// the main list service executes.
		defaultSearchTO.setKeyClientArr( objOutput3Arr );
		        
		// Initiate the service call for execute method of Service Framework
		IEBWService objService = EBWServiceFactory.create(serviceId, objAppContext);
		// Runs the list service with the inherited arrays as left by handlePagination and the pre
		// hook; the result is later cast to ArrayList.
		objOutput = objService.execute(clsParamTypes, objParams);

		/* Context Setting */
		EBWAppContext objAppContext1 = new EBWAppContext();
		// A second context with the same principal and form values, used only for the
		// business-date call.
		objAppContext1.setUserPrincipal((UserPrincipal) SessionUtil.get("UserPrincipal"));
		EbwForm objLogForm1 = (EbwForm) objPendingTransferForm;
		objAppContext1.setScreenAction(objLogForm1.getAction());
		objAppContext1.setScreenName(objLogForm1.getScreenName());
		objAppContext1.setScreenState(objLogForm1.getState());
				
		IEBWService objService1 = EBWServiceFactory.create(statementId1,objAppContext1);
		// Executes the statement-array form of the call built earlier with the DsConfigDetailsTO.
		objOutput1 = objService1.execute(clsParamTypes1, objParams1);

		// Set State of the Form Bean
		objPendingTransferForm.setState("PendingTransfer_INIT");
		
		
		
		// call post-processing Business Delegate Extension to override postpoluate Service parameter for existing Service Location
        objBusinessDelegateHook.postPendingTransferPendingTransfer_INITINIT(objPendingTransferForm, objPendingTransferForm,
                objOutput, objParams, objUserPrincipal, objRetainDataMap,objUserSessionObject);
        DsConfigDetailsOut dsConfigDetailsOut = null;
        // The business-date output is expected to be an Object[] whose first element is a
        // DsConfigDetailsOut. The post hook above runs before this, so it still sees the form's
        // previous business date.
        dsConfigDetailsOut = (DsConfigDetailsOut) ((Object[]) objOutput1)[0];
        objPendingTransferForm.setBusinessDate(ConvertionUtil.convertToString(dsConfigDetailsOut.getBusiness_date())); 
        
		EBWLogger.trace(this, "After post populate Return Value : "+objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : "+objParams);

		//Get digit separator, decimal character and number format from the user principal.
		String digitSep = null;
		String decimalSep = null;
		String strDecimalPrecision = null;
		int numberFormat = 0;
		int decimalPrecision = 0;

		digitSep = objUserPrincipal.getDigitSeparator();
		decimalSep = objUserPrincipal.getDecimalPresentation();
		numberFormat = objUserPrincipal.getNumberFormat();

		//cast return object to Arraylist.
		ArrayList completePaymentsList = (ArrayList)objOutput;

		// Pagination post-processing runs only when the inherited flag is "y" and the form's
		// action type is null, empty, next, prev, list or retain, compared case-insensitively. Any
		// other action type leaves the raw list as the table data.
		if (delegetePgnFlag.equalsIgnoreCase("y")){
			if(objPendingTransferForm.getActionType()==null || objPendingTransferForm.getActionType().length() <= 0 ||
					objPendingTransferForm.getActionType().equalsIgnoreCase("next")||
					objPendingTransferForm.getActionType().equalsIgnoreCase("prev")||
					objPendingTransferForm.getActionType().equalsIgnoreCase("list")||
					objPendingTransferForm.getActionType().equalsIgnoreCase("retain"))
				new PaginationDelegateHelper().postExecute(objUserSessionObject,objPendingTransferForm,actionType,
					completePaymentsList,serviceId,statementId,hiddenVarRestartKey);
		}

		//set the Arraylist in bean
		objPendingTransferForm.setPendingTransfersTableData(completePaymentsList);
		EBWLogger.trace(this, "Return bean object : "+ objPendingTransferForm);
		EBWLogger.trace(this, "Finished PendingTransfer_INITINIT()");
		return(objPendingTransferForm);
	}

	/**
	 * Builds a PendingTransferSearchTO from the form's filter fields and runs the same key-number
	 * and key-client lookups. It then executes the search service and stores the results as the
	 * table data. If the service reports an error override, it returns early with an override
	 * response instead.
	 */
	public PendingTransferForm pendingTransfer_INIT_pendTrSearch() throws Exception {

		EBWLogger.trace(this, "Starting PendingTransfer_INITpendTrSearch()");
		
		//Declare all the variables
		String serviceId = null;
		Object objOutput = null;
		
		//Bean Object Declaration
		PendingTransferSearchTO pendingTransferSearchTO = new PendingTransferSearchTO();
		// Dates and amounts are converted from the form's values through ConvertionUtil; the
		// account field goes to accountNo here, not lifeUserId as in the init path.
		pendingTransferSearchTO.setStartDate(ConvertionUtil.convertToDate(objPendingTransferForm.getPendTrStartDate()));
		pendingTransferSearchTO.setEndDate(ConvertionUtil.convertToDate(objPendingTransferForm.getPendTrEndDate()));
		pendingTransferSearchTO.setConfirmationNo(ConvertionUtil.convertToString(objPendingTransferForm.getPendTrConfirmationNo()));
		pendingTransferSearchTO.setAccountNo(ConvertionUtil.convertToString(objPendingTransferForm.getPendTrAccount()));
		pendingTransferSearchTO.setMinAmount(ConvertionUtil.convertToDouble(objPendingTransferForm.getPendTrMinAmount()));
		pendingTransferSearchTO.setMaxAmount(ConvertionUtil.convertToDouble(objPendingTransferForm.getPendTrMaxAmount()));
		pendingTransferSearchTO.setFrequency(ConvertionUtil.convertToString(objPendingTransferForm.getPendTrFrequency()));
		pendingTransferSearchTO.setStatus(ConvertionUtil.convertToString(objPendingTransferForm.getPendTrStatus()));
		// lifeUserId and keyAccountNo are cleared explicitly, so this search filters only on the
		// values set above.
		pendingTransferSearchTO.setLifeUserId(null);
		pendingTransferSearchTO.setKeyAccountNo(null);

		//Service name for getSearchPaymentsLIST
		serviceId = "getSearchPaymentsLIST";
		EBWLogger.trace(this, "Service name       : "+serviceId);
		
		//Declare parameters.
		String statementId = serviceId;
		// Same session preparation as the init path, done before handlePagination reads the map.
		objUserSessionObject.put("isDiffScreen" , "false");
		objUserSessionObject.put("UserPrincipal",(UserPrincipal) SessionUtil.get("UserPrincipal"));
		handlePagination(objUserSessionObject,pendingTransferSearchTO,objPendingTransferForm,serviceId,statementId);

		
		// Instantiate the Business Delegate Extension class
		PendingTransferDelegateHook objBusinessDelegateHook = new PendingTransferDelegateHook();

		// call pre-processing Business Delegate Extension to override and
		// prepoluate Service parameter for existing SERVICE
		objBusinessDelegateHook.prePendingTransferPendingTransfer_INITpendTrSearch(objPendingTransferForm, objParams,
				clsParamTypes, objUserPrincipal, objRetainDataMap, objUserSessionObject);
		
		EBWLogger.trace(this, "After Prepopulate Service Parameters : "+objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : "+clsParamTypes);
		
		/* Context Setting */
		EBWAppContext objAppContext = new EBWAppContext();
		objAppContext.setUserPrincipal( (UserPrincipal)SessionUtil.get("UserPrincipal") );
		// The form is assigned directly to EbwForm, which shows PendingTransferForm is an EbwForm
		// subtype; the init path's cast is not needed.
		EbwForm objLogForm = objPendingTransferForm;
		objAppContext.setScreenAction( objLogForm.getAction() );
		objAppContext.setScreenName( objLogForm.getScreenName() );
		objAppContext.setScreenState( objLogForm.getState() );
		
		Object[] objParams2 = new Object[] {"getTransferKeyNumber", pendingTransferSearchTO, new Boolean(false) };
		Class[] clsParamTypes2 = new Class[]{String.class, Object.class, Boolean.class};
				
		IEBWService objService2 = EBWServiceFactory.create( (String) objParams2[0],objAppContext);
		Object objOutput2 = objService2.execute(clsParamTypes2, objParams2);
		                 
		ArrayList resultList2 = (ArrayList)objOutput2 ;
		String[] objOutput2Arr = new String[resultList2.size()];
		// Same packing as the init path: result row i lands in slot i-1, row 0 is ignored and the
		// final slot stays unset.
		for(int i=1; i < resultList2.size(); i++)
		{
		    ArrayList arr1 = (ArrayList) resultList2.get(i);
		    objOutput2Arr[i-1] = arr1.get(0).toString();
		}	
		pendingTransferSearchTO.setKeyNumberArr( objOutput2Arr );
		
		
		Object[] objParams3 = new Object[] {"getTransferKeyClient", pendingTransferSearchTO, new Boolean(false)};
        Class[] clsParamTypes3 = new Class[]{String.class, Object.class, Boolean.class};

        IEBWService objService3 = EBWServiceFactory.create(
                            (String) objParams3[0], objAppContext);
        Object objOutput3 = objService3.execute(clsParamTypes3, 
                objParams3);

        ArrayList resultList3 = (ArrayList)objOutput3 ;
        String[] objOutput3Arr = new String[resultList3.size()];
         for(int i=1; i < resultList3.size(); i++)
         {
         	ArrayList arr1 = (ArrayList) resultList3.get(i);
         	objOutput3Arr[i-1] = arr1.get(0).toString();
         }	
        
        pendingTransferSearchTO.setKeyClientArr( objOutput3Arr );
        
        // Initiate the service call for execute method of Service Framework
		IEBWService objService = EBWServiceFactory.create(serviceId, objAppContext);
		// Only this main service is checked for an error override below; the key lookups are not.
		objOutput = objService.execute(clsParamTypes, objParams);

		// Set State of the Form Bean
		objPendingTransferForm.setState("PendingTransfer_INIT");

		// call post-processing Business Delegate Extension to override postpoluate Service parameter for existing SERVICE
		objBusinessDelegateHook.postPendingTransferPendingTransfer_INITpendTrSearch(objPendingTransferForm, objPendingTransferForm,
				objOutput, objParams, objUserPrincipal, objRetainDataMap, objUserSessionObject);
		
		/***************************Override******************************/
		if(objService.isErrorOverride()) {
			// The override response is a "~"-joined string: "OverrideFlg=true", the first service
			// parameter, the service output and "page=PendingTransfer". Returning here skips
			// pagination, the table data and the open-flag handling.
			objPendingTransferForm.setOverrideResp("OverrideFlg=true~"+objParams[0].toString()+"~"+objOutput.toString()+"~page=PendingTransfer");
			return objPendingTransferForm;
			}
		/**************************************************************/

		EBWLogger.trace(this, "After post populate Return Value : "+objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : "+objParams);

		//Get digit separator, decimal character and number format from the user principal.
		String digitSep = null;
		String decimalSep = null;
		String strDecimalPrecision = null;
		int numberFormat = 0;
		int decimalPrecision = 0;

		digitSep = objUserPrincipal.getDigitSeparator();
		decimalSep = objUserPrincipal.getDecimalPresentation();
		numberFormat = objUserPrincipal.getNumberFormat();
		//cast return object to Arraylist.
		ArrayList searchPaymentsList = (ArrayList)objOutput;
		
		// The same action-type rule as the init path, written as a single condition.
		if (delegetePgnFlag.equalsIgnoreCase("y") && (objPendingTransferForm.getActionType()==null || 
				objPendingTransferForm.getActionType().length() <= 0 || objPendingTransferForm.getActionType().equalsIgnoreCase("next")
				|| objPendingTransferForm.getActionType().equalsIgnoreCase("prev")|| objPendingTransferForm.getActionType().equalsIgnoreCase("list")|| objPendingTransferForm.getActionType().equalsIgnoreCase("retain"))){
			new PaginationDelegateHelper().postExecute(objUserSessionObject,objPendingTransferForm,actionType,
					searchPaymentsList,serviceId,statementId,hiddenVarRestartKey);
		}

		//set the Arraylist in bean
		objPendingTransferForm.setPendingTransfersTableData(searchPaymentsList);
		
		// The open flag must be non-null, because toString is called on it. Any value other than
		// exactly "true" is rewritten as "false", so after this the form holds only "true" or
		// "false".
		String openFlag = objPendingTransferForm.getOpenFlag().toString();
		if(openFlag.equals("true"))
		{
			objPendingTransferForm.setOpenFlag("true");
		}
		else
		{
			objPendingTransferForm.setOpenFlag("false");
		}
		EBWLogger.trace(this, "Return bean object : "+objPendingTransferForm);
		EBWLogger.trace(this, "Finished PendingTransfer_INITpendTrSearch()");

		return(objPendingTransferForm);
	}

}
