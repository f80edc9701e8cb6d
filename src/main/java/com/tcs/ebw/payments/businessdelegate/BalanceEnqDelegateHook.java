/*
 * Supplies the before and after hooks for the INIT action in the BalanceEnq_INIT state of
 * BalanceEnq. Each hook only writes a start trace line and a finish trace line. Neither reads or
 * changes its arguments, so the forms, the service output, the parameters, the retained-data map
 * and the session map leave each hook exactly as they came in.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.HashMap;

/**
 * 
 * Template hook class for BalanceEnqDelegate. The enquiry calls no service, so the hooks have
 * nothing to fill or read.
 */
public class BalanceEnqDelegateHook extends BusinessDelegateHook {

	/**
	 * Hook for BalanceEnq - BalanceEnq_INIT - INIT
	 * 
	 * @param objSourceForm source formobject
	 * @param objParam method parameters
	 * @param objParamType method parameter types
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */
	public void preBalanceEnqBalanceEnq_INITINIT(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject) throws Exception {
		// Nothing runs between the two trace lines, so that pair is the whole effect of this hook.
		EBWLogger.trace(this, "Starting preBalanceEnqBalanceEnq_INITINIT");
		EBWLogger.trace(this, "Finished preBalanceEnqBalanceEnq_INITINIT");
	}

	/**
	 * Hook for BalanceEnq - BalanceEnq_INIT - INIT
	 * 
	 * @param objSourceForm source formobject
	 * @param objTargetForm target formobject
	 * @param objReturn output of the service
	 * @param objParam method parameters
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */
	public void postBalanceEnqBalanceEnq_INITINIT(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) throws Exception {
		// As in the pre hook, objReturn and objTargetForm are not read, so the target form keeps
		// whatever values it already had.
		EBWLogger.trace(this, "Starting postBalanceEnqBalanceEnq_INITINIT");
		EBWLogger.trace(this, "Finished postBalanceEnqBalanceEnq_INITINIT");
	}
}
