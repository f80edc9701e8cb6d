package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.payments.formbean.BalanceEnqForm;
import com.tcs.ebw.payments.transferobject.BalanceEnqTO;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.HashMap;
import java.util.Vector;

/**
 * Business delegate for the balance enquiry page.
 */
public class BalanceEnqDelegate extends EbwBusinessDelegate {
	
	public BalanceEnqDelegate(BalanceEnqForm objBalanceEnqForm,HashMap objUserSessionObject){
		this.objBalanceEnqForm=objBalanceEnqForm;
		this.objUserSessionObject=objUserSessionObject;
		//To make available all data stored in retainData to map
		objRetainDataMap=ConvertionUtil.convertToMap(this.objBalanceEnqForm.getRetainData(),"~");
	}
	
	/**
	 * Only this constructor sets the principal; with the other one the hooks receive a null
	 * principal.
	 */
	public BalanceEnqDelegate(BalanceEnqForm objBalanceEnqForm,HashMap objUserSessionObject,UserPrincipal objUserPrincipal){
		this.objBalanceEnqForm=objBalanceEnqForm;
		this.objUserSessionObject=objUserSessionObject;
		this.objUserPrincipal=objUserPrincipal;
		//To make available all data stored in retainData to map
		objRetainDataMap=ConvertionUtil.convertToMap(this.objBalanceEnqForm.getRetainData(),"~");
	}
	/**
	 * These initializers run before every constructor body, whatever their position in the source,
	 * so the values assigned in the constructors are kept.
	 */
	BalanceEnqForm objBalanceEnqForm=null;
	UserPrincipal objUserPrincipal=null;
	HashMap objUserSessionObject=null;
	HashMap objRetainDataMap=null;

	
	/**
	 * @return account number and balance separated by "~"
	 */
	public Object balanceEnq_INIT_iNIT() throws Exception
	{
		
		EBWLogger.trace(this, "Starting BalanceEnq_INITINIT()");
		
		//Return value of service
		Object objOutput=null;

		String outString=null;
		String accountNumber=null;
		
		Vector vectorIn = new Vector();
		Vector vectorOut = new Vector();
	
		//Create parameter array
		Object [] objParams=null;
	 
		//Create parameter type array
		Class [] clsParamTypes=null;
		
	
		//Instance of business delegate hook
		BalanceEnqDelegateHook objBusinessDelegateHook=new BalanceEnqDelegateHook();
		
		//Hook method call for substituting default parameters for service call
		objBusinessDelegateHook.preBalanceEnqBalanceEnq_INITINIT(objBalanceEnqForm,objParams,clsParamTypes,objUserPrincipal,objRetainDataMap,objUserSessionObject);

		EBWLogger.trace(this, "After Prepopulate Service Parameters : " + objParams);
		EBWLogger.trace(this, "After Prepopulate Service Param Type : " + clsParamTypes);
		
		// The account number is passed through as the form holds it.
		accountNumber=objBalanceEnqForm.getAccountNo();
	
		
	
		BalanceEnqTO objBalanceEnqTO =new BalanceEnqTO();
		objBalanceEnqTO.setAccountNumber(accountNumber);
		
		
		
		vectorIn.add(objBalanceEnqTO);
		
		//The balance is a fixed value; no service is called
		outString=accountNumber + "~3500.00";
		
		// objOutput is always null here, because no service is called.
		objBusinessDelegateHook.postBalanceEnqBalanceEnq_INITINIT(objBalanceEnqForm,objBalanceEnqForm,objOutput,objParams,objUserPrincipal,objRetainDataMap,objUserSessionObject);

		return outString;
	}
}
