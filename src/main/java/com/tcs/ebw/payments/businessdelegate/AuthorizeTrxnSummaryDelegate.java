package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.AuthorizeTrxnSummaryForm;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class gets the details of the payment grid in Authorize Transactions page.
 */

public class AuthorizeTrxnSummaryDelegate extends EbwBusinessDelegate {

	 /**
	  * The state lives on the instance: one delegate serves one form and one session map.
	  */
	 AuthorizeTrxnSummaryForm objAuthorizeTrxnSummaryForm=null;
	 
	 /**
	  * Stays null unless the three-argument constructor is used. Both list methods read the
	  * principal, so they need that constructor.
	  */
	 UserPrincipal objUserPrincipal=null;
	 
	 HashMap objUserSessionObject=null;
	 
	 HashMap objRetainDataMap=null;

	 /**
	  * The form must be non-null. Its retain data is split on "~" into objRetainDataMap before any
	  * hook runs.
	  */
	 public AuthorizeTrxnSummaryDelegate(AuthorizeTrxnSummaryForm objAuthorizeTrxnSummaryForm,HashMap objUserSessionObject){
		this.objAuthorizeTrxnSummaryForm=objAuthorizeTrxnSummaryForm;
		this.objUserSessionObject=objUserSessionObject;
		this.objUserPrincipal=(UserPrincipal)SessionUtil.get("UserPrincipal");
		//To make available all data stored in retainData to map
		objRetainDataMap=ConvertionUtil.convertToMap(this.objAuthorizeTrxnSummaryForm.getRetainData(),"~");
	}
	
	 public AuthorizeTrxnSummaryDelegate(AuthorizeTrxnSummaryForm objAuthorizeTrxnSummaryForm,HashMap objUserSessionObject,UserPrincipal objUserPrincipal){
		this.objAuthorizeTrxnSummaryForm=objAuthorizeTrxnSummaryForm;
		this.objUserSessionObject=objUserSessionObject;
	    this.objUserPrincipal = objUserPrincipal;
		//To make available all data stored in retainData to map
		objRetainDataMap=ConvertionUtil.convertToMap(this.objAuthorizeTrxnSummaryForm.getRetainData(),"~");
	 }

	
	 /**
	  * @return form object
	  * This method is the initialization method called when the authorizeTransactions page loads.
	  */
	public AuthorizeTrxnSummaryForm authorizeTrxnSummary_INIT_iNIT() throws Exception
	 {
		EBWLogger.trace(this, "Starting AuthorizeTrxnSummary_INITINIT()");
		EBWLogger.trace(this, "Service name       : getAuthorizeTransactionsList");
	 
		//Return value of service
		Object objOutput=null;

		//Parameter array
		Object [] objParams=null;
	 
		//Parameter type array
		Class [] clsParamTypes=null;
	
		//Instance of business delegate hook
		AuthorizeTrxnSummaryDelegateHook objBusinessDelegateHook=new AuthorizeTrxnSummaryDelegateHook();

		//Hook method call for substituting default parameters for service call
		objBusinessDelegateHook.preAuthorizeTrxnSummaryAuthorizeTrxnSummary_INITINIT(objAuthorizeTrxnSummaryForm,
				objParams,clsParamTypes,objUserPrincipal,objRetainDataMap,objUserSessionObject);

		// The pre hook receives the null arrays by value and cannot replace these locals, so the
		// service is always executed with null parameter and type arrays.
		EBWLogger.trace(this, "After Prepopulate Service Parameters : " + objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : " + clsParamTypes);
		
		//Create service context object
		EBWAppContext objAppContext= new EBWAppContext();
		objAppContext.setUserPrincipal(objUserPrincipal);

		EbwForm objLogForm=objAuthorizeTrxnSummaryForm;

		// Screen action, name and state are captured here, before the state is changed below. The
		// service therefore sees the state from the previous request.
		objAppContext.setScreenAction(objLogForm.getAction());
		objAppContext.setScreenName(objLogForm.getScreenName());
		objAppContext.setScreenState(objLogForm.getState());
	
		//call service factory to service object for invoking the respective service
		IEBWService objService=EBWServiceFactory.create("getAuthorizeTransactionsList",objAppContext);
	 
		//Call service
		objOutput=objService.execute(clsParamTypes,objParams);
		 
		 // The state is set after the service call but before the post hook, so the post hook
		 // already sees "AuthorizeTrxnSummary_INIT".
		 objAuthorizeTrxnSummaryForm.setState("AuthorizeTrxnSummary_INIT");

		 //Hook method call to populate data present in form bean after invoking the service
		objBusinessDelegateHook.postAuthorizeTrxnSummaryAuthorizeTrxnSummary_INITINIT(objAuthorizeTrxnSummaryForm,
				objAuthorizeTrxnSummaryForm,objOutput,objParams,objUserPrincipal,objRetainDataMap,objUserSessionObject);
		
		EBWLogger.trace(this, "After post populate Return Value : " + objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : " + objParams);

		String digitSep=null;
		String decimalSep=null;
		String strDecimalPrecision=null;
		int numberFormat=0;
		int decimalPrecision=0;

		// With the two-argument constructor objUserPrincipal is null, and this line throws
		// NullPointerException.
		digitSep=objUserPrincipal.getDigitSeparator();		
		decimalSep = objUserPrincipal.getDecimalPresentation();
		numberFormat = objUserPrincipal.getNumberFormat();
		
		// The service output must be an ArrayList, or a ClassCastException is raised. A null
		// output is passed on to the form as null.
		ArrayList authorizeTransactionsList=(ArrayList) objOutput;

		//For populating the LIST.
		objAuthorizeTrxnSummaryForm.setAuthorizeTrxnsTableData(authorizeTransactionsList);
               
		EBWLogger.trace(this, "Return bean object : " + objAuthorizeTrxnSummaryForm);
		EBWLogger.trace(this, "Finished AuthorizeTrxnSummary_INITINIT()");	
		// returns form object
		return objAuthorizeTrxnSummaryForm;

		
	 }
	
	 /**
	  * @return form object
	  * This method loads the locked transactions list of the authorizeTransactions page.
	  */
	 public AuthorizeTrxnSummaryForm authorizeTrxnSummary_Locked_iNIT() throws Exception
	 {
		EBWLogger.trace(this, "Starting AuthorizeTrxnSummary_LockedINIT()");
		EBWLogger.trace(this, "Service name       : getLockedTransactionsList");
	 
		//Return value of service
		Object objOutput=null;

		//Parameter array
		Object [] objParams=null;
	 
		//Parameter type array
		Class [] clsParamTypes=null;
	
		//Instance of business delegate hook
		AuthorizeTrxnSummaryDelegateHook objBusinessDelegateHook=new AuthorizeTrxnSummaryDelegateHook();

		//Hook method call for substituting default parameters for service call
		objBusinessDelegateHook.preAuthorizeTrxnSummaryAuthorizeTrxnSummary_LockedINIT(objAuthorizeTrxnSummaryForm,
				objParams,clsParamTypes,objUserPrincipal,objRetainDataMap,objUserSessionObject);

		EBWLogger.trace(this, "After Prepopulate Service Parameters : " + objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : " + clsParamTypes);
		
		//Create service context object
		EBWAppContext objAppContext= new EBWAppContext();
		objAppContext.setUserPrincipal(objUserPrincipal);

		EbwForm objLogForm=objAuthorizeTrxnSummaryForm;

		objAppContext.setScreenAction(objLogForm.getAction());
		objAppContext.setScreenName(objLogForm.getScreenName());
		objAppContext.setScreenState(objLogForm.getState());
	
		//call service factory to service object for invoking the respective service
		IEBWService objService=EBWServiceFactory.create("getLockedTransactionsList",objAppContext);
	 
		//Call service
		objOutput=objService.execute(clsParamTypes,objParams);
		 
		 // As in the INIT method, the new state is visible to the post hook but not to the service
		 // context built above.
		 objAuthorizeTrxnSummaryForm.setState("AuthorizeTrxnSummary_Locked");

		 //Hook method call to populate data present in form bean after invoking the service
		objBusinessDelegateHook.postAuthorizeTrxnSummaryAuthorizeTrxnSummary_LockedINIT(objAuthorizeTrxnSummaryForm,
				objAuthorizeTrxnSummaryForm,objOutput,objParams,objUserPrincipal,objRetainDataMap,objUserSessionObject);
		
		EBWLogger.trace(this, "After post populate Return Value : " + objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : " + objParams);

		String digitSep=null;
		String decimalSep=null;
		String strDecimalPrecision=null;
		int numberFormat=0;
		int decimalPrecision=0;

		digitSep=objUserPrincipal.getDigitSeparator();		
		decimalSep = objUserPrincipal.getDecimalPresentation();
		numberFormat = objUserPrincipal.getNumberFormat();
		
		ArrayList lockedTransactionsList=(ArrayList) objOutput;

		//For populating the LIST.
		objAuthorizeTrxnSummaryForm.setLockedTrxnsTableData(lockedTransactionsList);
               
		EBWLogger.trace(this, "Return bean object : " + objAuthorizeTrxnSummaryForm);
		EBWLogger.trace(this, "Finished AuthorizeTrxnSummary_LockedINIT()");	
		// returns form object
		return objAuthorizeTrxnSummaryForm;

		
	 }	 
}
