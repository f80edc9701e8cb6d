/*
 * Runs the add-external-account screen actions: loading the business date, looking up a bank name
 * by routing number, and checking an account before moving to the confirmation form. Each action
 * builds a parameter array (statement IDs, transfer objects, a Boolean flag and sometimes extra
 * values) and a matching Class array. It passes both to AddExternalAccountDelegateHook's pre
 * method, creates the named service through EBWServiceFactory with the session's user principal,
 * executes it, and then calls the hook's post method. The form, session map, principal and
 * retained-data map are stored by the constructors and shared by all actions. The no-argument
 * constructor leaves them null, so the actions need one of the other constructors first.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.cache.CacheObject;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.exception.EbwException;
import com.tcs.ebw.payments.formbean.AddAccPreConfForm;
import com.tcs.ebw.payments.formbean.AddExternalAccountForm;
import com.tcs.ebw.payments.transferobject.DsBankRefTO;
import com.tcs.ebw.payments.transferobject.DsBypassTO;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsOut;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsTO;
import com.tcs.ebw.payments.transferobject.DsPayeeRefTO;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;
import com.tcs.ebw.transferobject.EBWTransferObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import org.apache.commons.beanutils.BeanUtils;

/**
 * This class is the business delegate class for the usecase AddExternalAccount.
 */
public class AddExternalAccountDelegate extends EbwBusinessDelegate {
    /**
     * Field objAddExternalAccountForm
     */
    AddExternalAccountForm objAddExternalAccountForm = null;

    /**
     * Field objUserPrincipal
     */
    UserPrincipal objUserPrincipal = null;

    /**
     * Field objUserSessionObject
     */
    HashMap objUserSessionObject = null;

    /**
     * Field objRetainDataMap
     */
    HashMap objRetainDataMap = null;

    /**
     * Constructor for AddExternalAccountDelegate
     *
     *
     * @param objAddExternalAccountForm AddExternalAccountForm
     * @param objUserSessionObject HashMap
     */
    public AddExternalAccountDelegate(
            AddExternalAccountForm objAddExternalAccountForm,
            HashMap objUserSessionObject) {
        // This constructor leaves objUserPrincipal null, so the hooks receive a null principal;
        // the service context still takes its principal from the session.
        this.objAddExternalAccountForm = objAddExternalAccountForm;
        this.objUserSessionObject = objUserSessionObject;
        // The form's retained data string is turned into a map with "~" as the separator and
        // handed to every hook call.
        this.objRetainDataMap = ConvertionUtil.convertToMap(this.objAddExternalAccountForm.getRetainData(),
                "~");
    }

    /**
     * Constructor for AddExternalAccountDelegate
     *
     *
     * @param objAddExternalAccountForm AddExternalAccountForm
     * @param objUserSessionObject HashMap
     * @param objUserPrincipal UserPrincipal
     */
    public AddExternalAccountDelegate(
            AddExternalAccountForm objAddExternalAccountForm,
            HashMap objUserSessionObject, UserPrincipal objUserPrincipal) {
        // Stores the principal that is passed to the pre and post hooks.
        this.objAddExternalAccountForm = objAddExternalAccountForm;
        this.objUserSessionObject = objUserSessionObject;
        this.objUserPrincipal = objUserPrincipal;
        this.objRetainDataMap = ConvertionUtil.convertToMap(this.objAddExternalAccountForm.getRetainData(),
                "~");
    }

    /**
     * Constructor for AddExternalAccountDelegate
     *
     */
    public AddExternalAccountDelegate() {
    }

    /**
     *
     * This method is called when the state is INITINIT.
     *
     */
    public AddExternalAccountForm addExternalAccount_INIT_iNIT()
            throws Exception {
        // Fetches the current business date and stores it on the form as a string.
        EBWLogger.trace(this, "Starting AddExternalAccount_INITINIT()");

        //Assigning locally used variables to default objects
        EBWLogger.trace(this, "Service name       : getCurrentBusinessDate");

        String strServiceName = "getCurrentBusinessDate";

        Object objOutput = null;

        //Creating service transfer object
        DsConfigDetailsTO objDsConfigDetails = new DsConfigDetailsTO();

        /*
         * Preparing the statement ids
         */
        String[] strStatement = new String[] { "getCurrentBusinessDate" };

        /*
         * ************************************************************************************
         * Prepare statement ids to service statement end
         * ************************************************************************************
         */
        Object[] objTOParam = new Object[] { objDsConfigDetails };
        strServiceName = "getCurrentBusinessDate";
        // Requires a non-null session map; the "isDiffScreen" flag is set to "false" before the
        // hook runs.
        objUserSessionObject.put("isDiffScreen", "false");

        //Populating parameters with data
        //for service execution
        Object[] objParams = new Object[] { strStatement, objTOParam,
                new Boolean(false) };

        //Populating parameter type
        //for service execution
        Class[] clsParamTypes = new Class[] { String[].class, Object[].class,
                Boolean.class };

        // A new hook is made per call, and its pre method may change objParams in place before the
        // service uses them.
        AddExternalAccountDelegateHook objBusinessDelegateHook = new AddExternalAccountDelegateHook();
        objBusinessDelegateHook.preAddExternalAccountAddExternalAccount_INITINIT(objAddExternalAccountForm,
                objParams, clsParamTypes, objUserPrincipal, objRetainDataMap,
                objUserSessionObject);

        EBWLogger.trace(this,
                "After Prepopulate Service Parameters : " + objParams);
        EBWLogger.trace(this,
                "After Prepopulate Service Param Type : " + clsParamTypes);

        //Service Execution
        EBWAppContext objAppContext = new EBWAppContext();

        // The service context uses the principal stored in the session, not the objUserPrincipal
        // field.
        objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get("UserPrincipal"));

        IEBWService objService = EBWServiceFactory.create(strServiceName,
                objAppContext);

        // The Class array must match objParams position by position: String[], Object[], Boolean.
        objOutput = objService.execute(clsParamTypes, objParams);

        //Assignment of service output to bean
        objAddExternalAccountForm.setState("AddExternalAccount_INIT");

        // The output is expected to be an Object array whose first element is a
        // DsConfigDetailsOut; the state is set before this so the post hook sees it.
        DsConfigDetailsOut dsConfigDetailsOut = (DsConfigDetailsOut) (((Object[]) objOutput)[0]);
        objAddExternalAccountForm.setBusinessDate(ConvertionUtil.convertToString(
                dsConfigDetailsOut.getBusiness_date()));

        // The same form is passed as both source and target.
        objBusinessDelegateHook.postAddExternalAccountAddExternalAccount_INITINIT(objAddExternalAccountForm,
                objAddExternalAccountForm, objOutput, objParams,
                objUserPrincipal, objRetainDataMap, objUserSessionObject);

        EBWLogger.trace(this, "After post populate Return Value : " + objOutput);

        EBWLogger.trace(this, "After post populate Param  Value : " + objParams);

        EBWLogger.trace(this,
                "Return bean object : " + objAddExternalAccountForm);
        EBWLogger.trace(this, "Finished AddExternalAccount_INITINIT()");

        return objAddExternalAccountForm;
    }

    /**
     *
     * This method is called when the state is INITcontBut.
     *
     */
    public String addExternalAccount_INIT_contBut(String action, String state,  String routingNumber)
            throws Exception {
    	// Returns the bank description for the routing number, or the string "ERRORMSG~" followed
    	// by an error message, so callers tell the two apart by that prefix.
    	String bankName=null;
        Object objOutput = null;

        String strServiceName = "getExtBankName";
        String[] strStatement = new String[] { "getExtBankName" };

        /*
         * ************************************************************************************
         * Prepare statement ids to service statement end
         * ************************************************************************************
         */
        
        DsBankRefTO dsBankRefTO = new DsBankRefTO();
        EBWLogger.logDebug(this, "routingNumber--" + routingNumber);
        // The routing number is sent as the bank code to look up.
        dsBankRefTO.setBnkcode(ConvertionUtil.convertToString(routingNumber));
       
        /* Prepopulate the service params  */
        Object[] objParams = new Object[] {
                         dsBankRefTO, new Boolean(false)
                         
        };

        // Unlike the other actions there is no statement array here; the types must stay Object
        // and Boolean to match the two parameters.
        Class[] clsParamTypes = new Class[] {
                         Object.class,  Boolean.class
                         
        };

        AddExternalAccountDelegateHook objBusinessDelegateHook = new AddExternalAccountDelegateHook();
        objBusinessDelegateHook.preAddExternalAccountAddExternalAccount_INITcontBut(objAddExternalAccountForm,
                objParams, clsParamTypes, objUserPrincipal, objRetainDataMap,
                objUserSessionObject);

        EBWLogger.trace(this,
                "After Prepopulate Service Parameters : " + objParams);
        EBWLogger.trace(this,
                "After Prepopulate Service Param Type : " + clsParamTypes);

        /* Service Execution  */
        EBWAppContext objAppContext = new EBWAppContext();

        objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get("UserPrincipal"));

        IEBWService objService = EBWServiceFactory.create(strServiceName,
                objAppContext);

        objOutput = objService.execute(clsParamTypes, objParams);

        objBusinessDelegateHook.postAddExternalAccountAddExternalAccount_INITcontBut(objAddExternalAccountForm,
                objAddExternalAccountForm, objOutput, objParams,
                objUserPrincipal, objRetainDataMap, objUserSessionObject);

        EBWLogger.trace(this, "After post populate Return Value : " + objOutput);

        EBWLogger.trace(this, "After post populate Param  Value : " + objParams);

		// A null output selects the error branch. Otherwise the output must be a DsBankRefTO
		// array, and an empty array throws ArrayIndexOutOfBoundsException.
		if (((Object[]) objOutput) != null) {
			DsBankRefTO dsBankRefTORet = (((DsBankRefTO[]) objOutput)[0]);
			EBWLogger.logDebug(this, "Bank Name for TO **********"
							+ dsBankRefTORet.getBnkdes());
			bankName=dsBankRefTORet.getBnkdes();
		}
		else
		{
			ResourceBundle connProperties = ResourceBundle.getBundle(
            "ErrMessage");

            // Key "Pay_0025" of the "ErrMessage" bundle supplies the text. For a message M the
            // method returns "ERRORMSG~M".
            String connError = connProperties.getString("Pay_0025");
            bankName="ERRORMSG~"+connError;
		}

        return bankName;
    }

    /**
     *
     * This method is called when the state is INITsubmitbut.
     *
     */
    public AddAccPreConfForm addExternalAccount_INIT_submitbut()
            throws EbwException, Exception {
        // Builds a new AddAccPreConfForm by copying same-named properties from the external
        // account form, reads the maximum-attempts setting from the cache, runs the account-number
        // check, and returns the new form in state "AddAccPreConf_INIT".
        EBWLogger.trace(this, "Starting AddExternalAccount_INITsubmitBut()");
        EBWLogger.trace(this, "Service name       : checkAcctNum");

        //Assigning locally used variables to default objects
        String strServiceName = "checkAcctNum";

        //Assigning locally used variables to default objects
        AddAccPreConfForm objAddAccPreConfForm = new AddAccPreConfForm();
        //Adding the values from AddExternalAccountForm to AddAccPreConfForm through BeanUtils.
        BeanUtils.copyProperties(objAddAccPreConfForm,
                objAddExternalAccountForm);

        Object extAcctMaxAttmpsPrmtr = null;
        String maxAttmpsPrmtr="";
        Object objOutput = null;

        Boolean isDirectDBCall = new Boolean(false);
        ServiceContext serviceContext = new ServiceContext();
        CacheObject cacheObject = new CacheObject();
        // The cache key is "getExtAcctMaxAttmpsPrmtr", read with the direct-DB flag false and a
        // fresh ServiceContext.
        extAcctMaxAttmpsPrmtr = cacheObject.getCacheData("getExtAcctMaxAttmpsPrmtr",
                isDirectDBCall, serviceContext);
       
        ArrayList maxAttmpsPrmtr1=(ArrayList)extAcctMaxAttmpsPrmtr;
        EBWLogger.logDebug(this,"maxAttmpsPrmtr***********"+maxAttmpsPrmtr1);
        String acctType="";
        // The cached value must be a list of at least two lists. The first element of row 1
        // becomes the max-attempts string sent to the service, and the first element of row 0 goes
        // into acctType. A missing row or a non-String value throws.
        maxAttmpsPrmtr=(String)((ArrayList)maxAttmpsPrmtr1.get(1)).get(0);
		acctType=(String)((ArrayList) maxAttmpsPrmtr1
				.get(0)).get(0);
        /**
         * Preparing the statement ids
         */
        String[] strStatement = new String[] { "checkPayAcctNum", "checkBypassAcctNum", "checkPayExDelAcctNum"};

        /*
         * ************************************************************************************
         * Prepare statement ids to service statement end
         * ************************************************************************************
         */
       
        DsPayeeRefTO dsPayeeRefTO= new DsPayeeRefTO();
        // The three statement IDs pair with the three transfer objects by position:
        // checkPayAcctNum with this object, checkBypassAcctNum with the bypass object, and
        // checkPayExDelAcctNum with dsPayeeRefTO1.
        dsPayeeRefTO.setCpyaccnum(objAddExternalAccountForm.getBankAccnum());
        dsPayeeRefTO.setCpybankcode(objAddExternalAccountForm.getRoutingNum());        
       
        DsBypassTO dsBypassTO = new DsBypassTO();
        dsBypassTO.setAccnum(objAddExternalAccountForm.getBankAccnum());
        dsBypassTO.setRoutingnum(objAddExternalAccountForm.getRoutingNum());
        // The bypass object carries only the account and routing numbers; its reference ID is set
        // to null.
        dsBypassTO.setRefid(null);
        EBWLogger.logDebug(this, "dsBypassTO.getRoutingnum()******************"+dsBypassTO.getRoutingnum());
        
        // A second payee object with the same account and routing numbers serves the third
        // statement.
        DsPayeeRefTO dsPayeeRefTO1= new DsPayeeRefTO();
        dsPayeeRefTO1.setCpyaccnum(objAddExternalAccountForm.getBankAccnum());
        dsPayeeRefTO1.setCpybankcode(objAddExternalAccountForm.getRoutingNum());               
      
        EBWTransferObject[] objTOParam = new EBWTransferObject[] {
        		dsPayeeRefTO, dsBypassTO, dsPayeeRefTO1
      };

        strServiceName = "checkAcctNum";

        String statementId = "checkAcctNum";
        // Requires a non-null session map, as in the other actions.
        objUserSessionObject.put("isDiffScreen", "false");

        //Populating parameters with data
        //for service execution
        Object[] objParams = new Object[] {
                        strStatement, objTOParam, new
                        Boolean(false),maxAttmpsPrmtr
                      };

        //Populating parameter type
        //for service execution
        Class[] clsParamTypes = new Class[] {
                        String[].class, Object[].class,
                        Boolean.class, String.class 
                      };

        // The parameters now have four entries, so the Class array ends with String.class for the
        // max-attempts value.
        AddExternalAccountDelegateHook objBusinessDelegateHook = new AddExternalAccountDelegateHook();
        objBusinessDelegateHook.preAddExternalAccountAddExternalAccount_INITsubmitbut(objAddExternalAccountForm,
                objParams, clsParamTypes, objUserPrincipal, objRetainDataMap,
                objUserSessionObject);

        EBWLogger.trace(this,
                "After Prepopulate Service Parameters : " + objParams);
        EBWLogger.trace(this,
                "After Prepopulate Service Param Type : " + clsParamTypes);

        //Service Execution
        EBWAppContext objAppContext = new EBWAppContext();

        objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get("UserPrincipal"));

        IEBWService objService = EBWServiceFactory.create(strServiceName,
                objAppContext);

        objOutput = objService.execute(clsParamTypes, objParams);

        //Assignment of service output to to bean
        objAddAccPreConfForm.setState("AddAccPreConf_INIT");

        // The post hook gets the external form as source and the new confirmation form as target,
        // with the state already set.
        objBusinessDelegateHook.postAddExternalAccountAddExternalAccount_INITsubmitbut(objAddExternalAccountForm,
                objAddAccPreConfForm, objOutput, objParams, objUserPrincipal,
                objRetainDataMap, objUserSessionObject);

        EBWLogger.trace(this, "After post populate Return Value : " + objOutput);

        EBWLogger.trace(this, "After post populate Param  Value : " + objParams);

        EBWLogger.trace(this, "Return bean object : " + objAddAccPreConfForm);
        EBWLogger.trace(this, "Finished AddExternalAccount_INITsubmitbut()");

        // The external account form itself is not returned; only the populated confirmation form
        // goes back to the caller.
        return objAddAccPreConfForm;
    }
}
