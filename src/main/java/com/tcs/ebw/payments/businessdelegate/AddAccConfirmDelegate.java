/*
 * Prepares the add-account confirmation form without calling any service. It runs the pre hook,
 * sets the form state to AddAccConfirm_INIT and runs the post hook. Both hooks receive null
 * parameters, null parameter types and a null output. It then returns the same form instance the
 * delegate was built with.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.formbean.AddAccConfirmForm;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.HashMap;

public class AddAccConfirmDelegate extends EbwBusinessDelegate {

	AddAccConfirmForm objAddAccConfirmForm		= 	null;
	UserPrincipal	objUserPrincipal				=	null;
	HashMap objUserSessionObject					=	null;
	HashMap objRetainDataMap						= 	null;

	public AddAccConfirmDelegate(AddAccConfirmForm _objAddAccConfirmForm, HashMap _objUserSessionObject)
	{
		this.objAddAccConfirmForm = _objAddAccConfirmForm;
		this.objUserSessionObject =_objUserSessionObject;
		// This constructor leaves objUserPrincipal null, so the hooks receive null for it; only
		// the three-argument constructor sets it.
		this.objRetainDataMap=ConvertionUtil.convertToMap(this.objAddAccConfirmForm.getRetainData(),"~"); 
	}
	
	//This constructor also takes the UserPrincipal
	public AddAccConfirmDelegate(AddAccConfirmForm _objAddAccConfirmForm, HashMap _objUserSessionObject, UserPrincipal _objUserPrincipal)
	{
		this.objAddAccConfirmForm = _objAddAccConfirmForm;
		this.objUserSessionObject =_objUserSessionObject;
		this.objUserPrincipal = _objUserPrincipal;
		this.objRetainDataMap=ConvertionUtil.convertToMap(this.objAddAccConfirmForm.getRetainData(),"~"); 
	}
	
	public AddAccConfirmForm addAccConfirm_INIT_iNIT()
	throws Exception
	{
		EBWLogger.trace(this, "Starting AddAccConfirm_INITINIT()");												

		// These locals stay null throughout, so neither hook can rely on service parameters,
		// parameter types or output here.
		Object[] objParams 			= null;
		Class[] clsParamTypes		= null;
		Object objOutput			= null;


		AddAccConfirmDelegateHook objBusinessDelegateHook =
			new AddAccConfirmDelegateHook();

		objBusinessDelegateHook.preAddAccConfirmAddAccConfirm_INITINIT(objAddAccConfirmForm,
				objParams, clsParamTypes,objUserPrincipal,objRetainDataMap,objUserSessionObject);
		
		EBWLogger.trace(this, "After Prepopulate Service Parameters : " + objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : " + clsParamTypes);                                
        
		
        //This state is set to get the execution needed in the pre and post call after the screen moves from output to input
		objAddAccConfirmForm.setState("AddAccConfirm_INIT");
		
		objBusinessDelegateHook.postAddAccConfirmAddAccConfirm_INITINIT(
				objAddAccConfirmForm, objAddAccConfirmForm , objOutput,objParams , objUserPrincipal,objRetainDataMap,objUserSessionObject);

		EBWLogger.trace(this, "After post populate Return Value : " + objOutput);
		EBWLogger.trace(this, "After post populate Param  Value : " + objParams);

		EBWLogger.trace(this, "Return bean object : " + objAddAccConfirmForm);
		EBWLogger.trace(this, "Finished AddAccConfirm_INITINIT()");


		// Returns the delegate's own form, carrying whatever changes the hooks made to it.
		return objAddAccConfirmForm;

	}
	
}
