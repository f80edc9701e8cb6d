/*
 * Pre and post hooks around the two INIT calls of the authorize transaction summary screen, one
 * for the main list and one for the locked list. Every method only writes a start and a finish
 * trace line. None reads its parameters, changes a form or the maps, or throws, so the delegate's
 * call and its result pass through unchanged. The throws clauses let code added to a body raise
 * checked exceptions without changing the signatures.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.HashMap;

/**
 * 
 * Template hook class for AuthorizeTrxnSummaryDelegate. Both lists are read by statements that
 * take no parameters, and the delegate puts the service output on the form itself, so the hooks
 * have nothing to add.
 */
public class AuthorizeTrxnSummaryDelegateHook extends BusinessDelegateHook {

	/**
	 * Hook for AuthorizeTrxnSummary - AuthorizeTrxnSummary_INIT - INIT
	 * 
	 * @param objSourceForm source formobject
	 * @param objParam method parameters
	 * @param objParamType method parameter types
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */
	public void preAuthorizeTrxnSummaryAuthorizeTrxnSummary_INITINIT(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject) throws Exception {
		// Nothing happens between the two trace calls, so objParam, retainDataMap and the session
		// map reach the call exactly as the delegate built them.
		EBWLogger.trace(this, "Starting preAuthorizeTrxnSummaryAuthorizeTrxnSummary_INITINIT");
		EBWLogger.trace(this, "Finished preAuthorizeTrxnSummaryAuthorizeTrxnSummary_INITINIT");
	}

	/**
	 * Hook for AuthorizeTrxnSummary - AuthorizeTrxnSummary_INIT - INIT
	 * 
	 * @param objSourceForm source formobject
	 * @param objTargetForm target formobject
	 * @param objReturn output of the service: the transactions awaiting authorization
	 * @param objParam method parameters
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */
	public void postAuthorizeTrxnSummaryAuthorizeTrxnSummary_INITINIT(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) throws Exception {
		// objReturn is ignored, and the target form is left as the delegate filled it.
		EBWLogger.trace(this, "Starting postAuthorizeTrxnSummaryAuthorizeTrxnSummary_INITINIT");
		EBWLogger.trace(this, "Finished postAuthorizeTrxnSummaryAuthorizeTrxnSummary_INITINIT");
	}

	/**
	 * Hook for AuthorizeTrxnSummary - AuthorizeTrxnSummary_Locked - INIT
	 * 
	 * @param objSourceForm source formobject
	 * @param objParam method parameters
	 * @param objParamType method parameter types
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */
	public void preAuthorizeTrxnSummaryAuthorizeTrxnSummary_LockedINIT(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject) throws Exception {
		// The locked list uses the same empty pattern; the trace text names the method, so the log
		// shows which hook ran.
		EBWLogger.trace(this, "Starting preAuthorizeTrxnSummaryAuthorizeTrxnSummary_LockedINIT");
		EBWLogger.trace(this, "Finished preAuthorizeTrxnSummaryAuthorizeTrxnSummary_LockedINIT");
	}

	/**
	 * Hook for AuthorizeTrxnSummary - AuthorizeTrxnSummary_Locked - INIT
	 * 
	 * @param objSourceForm source formobject
	 * @param objTargetForm target formobject
	 * @param objReturn output of the service: the locked transactions
	 * @param objParam method parameters
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */
	public void postAuthorizeTrxnSummaryAuthorizeTrxnSummary_LockedINIT(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) throws Exception {
		// This is the last hook of the locked list call; like the others it returns nothing and
		// alters no argument.
		EBWLogger.trace(this, "Starting postAuthorizeTrxnSummaryAuthorizeTrxnSummary_LockedINIT");
		EBWLogger.trace(this, "Finished postAuthorizeTrxnSummaryAuthorizeTrxnSummary_LockedINIT");
	}
}
