/*
 * Pre and post hooks for the add account confirmation INIT call. They only write trace lines and
 * cast a form, leaving the parameters, return value, retained data and session map untouched.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.AddAccConfirmForm;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.HashMap;

/**
 * This delegate hook class is used to pre populate after screen return data and
 * other pre processing for the add account confirmation screen.
 */
public class AddAccConfirmDelegateHook extends BusinessDelegateHook
{
	/*
	 * This is the pre hook for Add Account Confirm page 
	 */	
	public void preAddAccConfirmAddAccConfirm_INITINIT(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject)
	{
		EBWLogger.trace(this, "Starting preAddAccConfirmAddAccConfirm_INITINIT");
		// The cast is the only effect: a source form of another type throws ClassCastException out
		// of the hook, and the variable itself is never read.
		@SuppressWarnings("unused")
		AddAccConfirmForm objAddAccConfirm = (AddAccConfirmForm)objSourceForm;
		EBWLogger.trace(this, "Finished preAddAccConfirmAddAccConfirm_INITINIT");
	}

	/*
	 * This is the post hook for Add Account Confirm page 
	 */	
	public void postAddAccConfirmAddAccConfirm_INITINIT(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject)
	{
		EBWLogger.trace(this, "Starting postAddAccConfirmAddAccConfirm_INITINIT");
		// The post hook casts the target form, not the source, so it is the target that must be an
		// AddAccConfirmForm.
		@SuppressWarnings("unused")
		AddAccConfirmForm objAddAccConfirm = (AddAccConfirmForm)objTargetForm;
		EBWLogger.trace(this, "Finished postAddAccConfirmAddAccConfirm_INITINIT");
	}
}
