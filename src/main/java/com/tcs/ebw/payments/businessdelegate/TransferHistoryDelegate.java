/*
 * Loads and searches transfer history for one screen form, returning the same form filled with
 * table rows and flags. Both public methods run the same sequence: build a search transfer object
 * from the form, mark the session map, call handlePagination, run the hook's pre step, and run two
 * key lookups ("getTransferKeyNumber", "getTransferKeyClient") whose first-column values are
 * stored on the transfer object. They then run the main list service with the inherited
 * objParams/clsParamTypes, run the hook's post step, and hand the result to
 * PaginationDelegateHelper. The form, session map, principal and retain-data map are captured once
 * in the constructor and shared by both methods.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.businessdelegate.PaginationDelegateHelper;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.TransferHistoryForm;
import com.tcs.ebw.payments.transferobject.DefaultSearchTO;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsOut;
import com.tcs.ebw.payments.transferobject.DsConfigDetailsTO;
import com.tcs.ebw.payments.transferobject.TransferHistorySearchTO;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the form and session state for a single request; each method mutates and returns the form
 * passed in at construction rather than a new one.
 */
public class TransferHistoryDelegate extends EbwBusinessDelegate  {

    /**
     * The form both supplies the search criteria and receives the results, state, business date
     * and override response.
     */
    TransferHistoryForm objTransferHistoryForm = null;
    UserPrincipal objUserPrincipal = null;
    /**
     * Session map shared with the hooks and the pagination helper; both methods write
     * "isDiffScreen" and "UserPrincipal" into it before paginating.
     */
    HashMap objUserSessionObject = null;
    /**
     * Built from the form's retain-data string split on "~", then passed unchanged to every pre
     * and post hook call.
     */
    HashMap objRetainDataMap = null;
    String openFlag = null;

    /**
     * Takes the principal from the session via SessionUtil, so it suits callers that have no
     * principal of their own.
     */
    public TransferHistoryDelegate(TransferHistoryForm objTransferHistoryForm, HashMap objUserSessionObject) {
        this.objTransferHistoryForm = objTransferHistoryForm;
        this.objUserSessionObject =objUserSessionObject;
        this.objUserPrincipal = (UserPrincipal) SessionUtil.get("UserPrincipal");
        // Parsed eagerly, so getRetainData() is read at construction time and later changes to the
        // form's retain data are not picked up.
        objRetainDataMap = ConvertionUtil.convertToMap(this.objTransferHistoryForm.getRetainData(), "~");
    }
    /**
     * Same as the two-argument constructor except that the caller supplies the principal, which is
     * then used for hooks and number-format settings instead of the session lookup.
     */
    public TransferHistoryDelegate(TransferHistoryForm objTransferHistoryForm, HashMap objUserSessionObject, UserPrincipal objUserPrincipal) {
        this.objTransferHistoryForm = objTransferHistoryForm;
        this.objUserSessionObject = objUserSessionObject;
        this.objUserPrincipal = objUserPrincipal;
        objRetainDataMap = ConvertionUtil.convertToMap(this.objTransferHistoryForm.getRetainData(), "~");
    }

    /**
     * Runs the default transfer-history listing for the account on the form and also stamps the
     * current business date on the form. The order is: pagination setup, pre hook, key lookups,
     * main list query, business-date query, post hook, then either an early override return or the
     * pagination post step and table fill.
     */
    public TransferHistoryForm transferHistory_INIT_iNIT()
            throws Exception {
                EBWLogger.trace(this, "Starting TransferHistory_INITINIT()");
                EBWLogger.trace(this, "Service name       : getTransferHistoryLIST");
            
        String strServiceName = null;

    Object objOutput = null;

            String[] strQuerries = null;

    Object[] objTransferObjects = null;
    Object objOutput1 = null;
      DefaultSearchTO  defaultSearchTO = new DefaultSearchTO();
        // Only the account is used for the default search; it goes into the life-user id field of
        // DefaultSearchTO.
        defaultSearchTO.setLifeUserId(ConvertionUtil.convertToString(objTransferHistoryForm.getAccount()));
        // serviceId and statementId are the keys handlePagination and
        // PaginationDelegateHelper.postExecute use for this listing, so they must match the
        // service name called below.
        String serviceId = "getTransferHistoryLIST"; 
        String statementId = "getTransferHistoryLIST"; 
                strServiceName = "getTransferHistoryLIST";
        strQuerries = new String[]{"getTransferHistoryLIST"};
        objTransferObjects = new Object[] {defaultSearchTO};
          DsConfigDetailsTO objDsConfigDetails = new DsConfigDetailsTO();
            // Both session entries are written before handlePagination so pagination sees a
            // same-screen request and the current principal.
            objUserSessionObject.put("isDiffScreen","false");
           
            objUserSessionObject.put("UserPrincipal",((UserPrincipal)SessionUtil.get("UserPrincipal")));
                handlePagination(objUserSessionObject, defaultSearchTO, objTransferHistoryForm,serviceId,statementId);
                
            TransferHistoryDelegateHook objBusinessDelegateHook = new TransferHistoryDelegateHook();
            // objParams and clsParamTypes are inherited fields; the hook receives them here and
            // the same arrays are later passed to the main list service.
            objBusinessDelegateHook.preTransferHistoryTransferHistory_INITINIT(objTransferHistoryForm, objParams,
                                                                                          clsParamTypes, objUserPrincipal,objRetainDataMap,objUserSessionObject);
                EBWLogger.trace(this, "After Prepopulate Service Parameters : " + objParams);
        EBWLogger.trace(this, "After Prepopulate Service Param Type : " + clsParamTypes);
        
            // The context carries the principal plus the form's action, screen name and state to
            // every service created from it.
            EBWAppContext objAppContext = new EBWAppContext();
            objAppContext.setUserPrincipal(((UserPrincipal)SessionUtil.get("UserPrincipal")));
            EbwForm objLogForm = (EbwForm)objTransferHistoryForm;
            objAppContext.setScreenAction(objLogForm.getAction());
            objAppContext.setScreenName(objLogForm.getScreenName());
            objAppContext.setScreenState(objLogForm.getState());
            Object objTOParam2 = defaultSearchTO;
            
            Object objParams2 [] = null;           
            Class clsParamTypes2[] = null;           
            // Arguments are the statement name, the search object and a Boolean false, matching
            // the three entries of clsParamTypes2.
            objParams2 = new Object[] {"getTransferKeyNumber",objTOParam2,new Boolean(false)};           
            clsParamTypes2 = new Class[] {String.class,Object.class, Boolean.class};           
            IEBWService objService2 = EBWServiceFactory.create("getTransferKeyNumber",objAppContext);            
            Object objOutput2 = null;           
            objOutput2 = objService2.execute(clsParamTypes2, objParams2);
            
            ArrayList resultList2  = (ArrayList)objOutput2;            
            // The loop starts at index 1, so row 0 of the result is skipped and row i lands in
            // slot i-1; for rows at indexes 1 and 2, slots 0 and 1 receive the first column of
            // each row as text.
            String objOutput2Arr[] = new String[resultList2.size()];           
             for(int i=1;i<resultList2.size();i++) {		         	
                    ArrayList arr1 = (ArrayList)resultList2.get(i);
                    objOutput2Arr[i-1] =  arr1.get(0).toString();
            } 
            
            // Stored on the same search object given to handlePagination, before the main list
            // service runs.
            defaultSearchTO.setKeyNumberArr(objOutput2Arr);
      
            Object objParams3 [] = null;           
            Class clsParamTypes3[] = null;
            // Same call shape as the key-number lookup, with the key-client statement and the same
            // search object.
            objParams3 = new Object[] {"getTransferKeyClient",objTOParam2,new Boolean(false)};
            clsParamTypes3 = new Class[] {String.class,Object.class, Boolean.class};
            IEBWService objService3 = EBWServiceFactory.create("getTransferKeyClient",objAppContext);
            Object objOutput3 = null;
            objOutput3 = objService3.execute(clsParamTypes3, objParams3);
           
  
            ArrayList resultList3  = (ArrayList)objOutput3;
            // Same row-0-skipping copy as the key-number loop, filling the key-client array.
            String objOutput3Arr[] = new String[resultList3.size()];
             for(int i=1;i<resultList3.size();i++) {		         	
                    ArrayList arr1 = (ArrayList)resultList3.get(i);
                    objOutput3Arr[i-1] =  arr1.get(0).toString();
            } 
       
            defaultSearchTO.setKeyClientArr(objOutput3Arr);
     
        IEBWService objService = EBWServiceFactory.create(strServiceName,objAppContext);
        // Runs the main listing with the inherited parameter arrays, not with a locally built
        // array.
        objOutput=objService.execute(clsParamTypes, objParams);
        
        // A second context with the same settings is used for the business-date service.
        EBWAppContext objAppContext1 = new EBWAppContext();
        objAppContext1.setUserPrincipal(((UserPrincipal)SessionUtil.get("UserPrincipal")));
        EbwForm objLogForm1 = (EbwForm)objTransferHistoryForm;
        objAppContext1.setScreenAction(objLogForm1.getAction());
        objAppContext1.setScreenName(objLogForm1.getScreenName());
        objAppContext1.setScreenState(objLogForm1.getState());
        strQuerries = new String[]{"getCurrentBusinessDate"};
        objTransferObjects = new Object[] {objDsConfigDetails};
        // This service takes arrays of query names and transfer objects, so a single query is
        // wrapped in one-element arrays.
        Object[] objParams1 = new Object[] {strQuerries,objTransferObjects,new Boolean(false)};
        Class[] clsParamTypes1 = new Class[] {String[].class,Object[].class,Boolean.class};
        IEBWService objService1 = EBWServiceFactory.create("getCurrentBusinessDate",objAppContext1);
        objOutput1=objService1.execute(clsParamTypes1, objParams1);
            // The state is set before the post hook, so the hook sees "TransferHistory_INIT".
            objTransferHistoryForm.setState("TransferHistory_INIT");
                objBusinessDelegateHook.postTransferHistoryTransferHistory_INITINIT(objTransferHistoryForm,
                                                                                            objTransferHistoryForm,
                                                                                            objOutput, objParams, objUserPrincipal,objRetainDataMap,objUserSessionObject);
                // Expects the business-date output to be an Object[] whose first element is a
                // DsConfigDetailsOut.
                DsConfigDetailsOut dsConfigDetailsOut = (DsConfigDetailsOut)((Object[])objOutput1)[0];
                // The business date is set before the override check, so it is present on the form
                // even when the method returns early.
                objTransferHistoryForm.setBusinessDate(ConvertionUtil.convertToString(dsConfigDetailsOut.getBusiness_date()));
            // When the service flags an error override, the form gets a "~"-joined response, e.g.
            // "OverrideFlg=true~<first param>~<output>~page=TransferHistory", and returns without
            // table data or pagination.
            if (objService.isErrorOverride()) {
                objTransferHistoryForm.setOverrideResp("OverrideFlg=true~" +
                                                                 objParams[0].toString() + "~" +
                                                                 objOutput.toString() + "~" +
                                                                 "page=" + "TransferHistory");
                return objTransferHistoryForm;
            }
            EBWLogger.trace(this,"After post populate Return Value : " + objOutput);
            EBWLogger.trace(this,"After post populate Param  Value : " + objParams);
            String digitSep = null;
            String decimalSep = null;
            String strDecimalPrecision = null;
            int numberFormat = 0;
            int decimalPrecision = 0;
            digitSep = objUserPrincipal.getDigitSeparator();
            decimalSep = objUserPrincipal.getDecimalPresentation();
            numberFormat = objUserPrincipal.getNumberFormat();
            // The main service output is treated as an ArrayList of rows.
            ArrayList transferHistoryList = (ArrayList)objOutput;
            // delegetePgnFlag and actionType are inherited; paging post-processing runs only when
            // the flag is "y" in any case.
            if (delegetePgnFlag.equalsIgnoreCase("y"))
            {
                // Null, empty, "next", "prev", "list" or "retain" (case-insensitive) trigger
                // postExecute; any other action type, such as "sort", skips it.
                if(objTransferHistoryForm.getActionType() ==null || objTransferHistoryForm.getActionType().length()<=0 || objTransferHistoryForm.getActionType().equalsIgnoreCase("next") || objTransferHistoryForm.getActionType().equalsIgnoreCase("prev") || objTransferHistoryForm.getActionType().equalsIgnoreCase("list") || objTransferHistoryForm.getActionType().equalsIgnoreCase("retain") )
                {   PaginationDelegateHelper paginationDelegateHelper = new PaginationDelegateHelper();
                    paginationDelegateHelper.postExecute(objUserSessionObject, objTransferHistoryForm, actionType, transferHistoryList,serviceId,statementId,hiddenVarRestartKey);
                }
           
            }
            // The list is stored on the form after postExecute, so any changes the helper makes to
            // it are what the form receives.
            objTransferHistoryForm.setTransfersTableData(transferHistoryList);
        EBWLogger.trace(this, "Return bean object : " + objTransferHistoryForm);
        EBWLogger.trace(this, "Finished TransferHistory_INITINIT()");
        return objTransferHistoryForm;
    }

    /**
     * Runs the filtered transfer-history search from the form's date range, confirmation number,
     * account, amount range, frequency and status. It follows the same pre hook, key lookup, main
     * query, post hook and pagination order as the default listing, but has no business-date step
     * and normalizes the open flag at the end.
     */
    public TransferHistoryForm transferHistory_INIT_search()
            throws Exception {
                EBWLogger.trace(this, "Starting TransferHistory_INITsearch()");
                EBWLogger.trace(this, "Service name       : getSearchTransferHistoryLIST");

    Object objOutput = null;

       
      TransferHistorySearchTO  transferHistorySearchTO = new TransferHistorySearchTO();
      // Dates and amounts go through ConvertionUtil, so the form's text fields become Date and
      // Double values on the search object.
      transferHistorySearchTO.setStartDate(ConvertionUtil.convertToDate(objTransferHistoryForm.getStartDate()));
      transferHistorySearchTO.setEndDate(ConvertionUtil.convertToDate(objTransferHistoryForm.getEndDate()));
      transferHistorySearchTO.setConfirmationNo(ConvertionUtil.convertToString(objTransferHistoryForm.getConfirmationNo()));
      transferHistorySearchTO.setAccountNo(ConvertionUtil.convertToString(objTransferHistoryForm.getAccount()));
      transferHistorySearchTO.setMinAmount(ConvertionUtil.convertToDouble(objTransferHistoryForm.getMinAmount()));
      transferHistorySearchTO.setMaxAmount(ConvertionUtil.convertToDouble(objTransferHistoryForm.getMaxAmount()));
      transferHistorySearchTO.setFrequency(ConvertionUtil.convertToString(objTransferHistoryForm.getFrequency()));
      transferHistorySearchTO.setStatus(ConvertionUtil.convertToString(objTransferHistoryForm.getStatus()));
      // Life-user id and key account number are cleared explicitly; the account is carried in
      // accountNo instead.
      transferHistorySearchTO.setLifeUserId(null);
      transferHistorySearchTO.setKeyAccountNo(null);
        String serviceId = "getSearchTransferHistoryLIST"; 
        String statementId = "getSearchTransferHistoryLIST"; 
            // Session entries are written before handlePagination, as in the default listing.
            objUserSessionObject.put("isDiffScreen","false");
            objUserSessionObject.put("UserPrincipal",((UserPrincipal)SessionUtil.get("UserPrincipal")));
                handlePagination(objUserSessionObject, transferHistorySearchTO, objTransferHistoryForm,serviceId,statementId);
                
            TransferHistoryDelegateHook objBusinessDelegateHook = new TransferHistoryDelegateHook();
            // The pre hook receives the inherited parameter arrays that the main search service
            // later executes with.
            objBusinessDelegateHook.preTransferHistoryTransferHistory_INITsearch(objTransferHistoryForm, objParams,
                                                                                          clsParamTypes, objUserPrincipal,objRetainDataMap,objUserSessionObject);
                EBWLogger.trace(this, "After Prepopulate Service Parameters : " + objParams);
        EBWLogger.trace(this, "After Prepopulate Service Param Type : " + clsParamTypes);
        
                EBWAppContext objAppContext = new EBWAppContext();
                objAppContext.setUserPrincipal(((UserPrincipal)SessionUtil.get("UserPrincipal")));
                EbwForm objLogForm = (EbwForm)objTransferHistoryForm;
                objAppContext.setScreenAction(objLogForm.getAction());
                objAppContext.setScreenName(objLogForm.getScreenName());
                objAppContext.setScreenState(objLogForm.getState());
                // The same search object is passed to both key lookups and then receives their
                // results.
                Object objTOParam2 = transferHistorySearchTO;

                Object objParams2 [] = null;           
                Class clsParamTypes2[] = null;           
                objParams2 = new Object[] {"getTransferKeyNumber",objTOParam2,new Boolean(false)};           
                clsParamTypes2 = new Class[] {String.class,Object.class, Boolean.class};           
                IEBWService objService2 = EBWServiceFactory.create("getTransferKeyNumber",objAppContext);            
                Object objOutput2 = null;           
                objOutput2 = objService2.execute(clsParamTypes2, objParams2);
               
               
                ArrayList resultList2  = (ArrayList)objOutput2;
                
                // Row 0 is skipped; row i's first column is stored in slot i-1, as in the default
                // listing.
                String objOutput2Arr[] = new String[resultList2.size()];           
                 for(int i=1;i<resultList2.size();i++) {		         	
                        ArrayList arr1 = (ArrayList)resultList2.get(i);
                        objOutput2Arr[i-1] =  arr1.get(0).toString();
                }
                
                // Key numbers are attached before the main search service runs.
                transferHistorySearchTO.setKeyNumberArr(objOutput2Arr);
          
                Object objParams3 [] = null;           
                Class clsParamTypes3[] = null;
                objParams3 = new Object[] {"getTransferKeyClient",objTOParam2,new Boolean(false)};
                clsParamTypes3 = new Class[] {String.class,Object.class, Boolean.class};
                IEBWService objService3 = EBWServiceFactory.create("getTransferKeyClient",objAppContext);
                Object objOutput3 = null;
                objOutput3 = objService3.execute(clsParamTypes3, objParams3);
            
      
               ArrayList resultList3  = (ArrayList)objOutput3;
                // Same copy pattern for the key-client result.
                String objOutput3Arr[] = new String[resultList3.size()];
                 for(int i=1;i<resultList3.size();i++) {		         	
                        ArrayList arr1 = (ArrayList)resultList3.get(i);
                        objOutput3Arr[i-1] =  arr1.get(0).toString();
                } 
           
                transferHistorySearchTO.setKeyClientArr(objOutput3Arr);    
        // The search service name matches serviceId and statementId, keeping pagination keyed to
        // this query.
        IEBWService objService = EBWServiceFactory.create("getSearchTransferHistoryLIST",objAppContext);
        objOutput=objService.execute(clsParamTypes, objParams);
            // State is set before the post hook runs, so the hook sees the updated value.
            objTransferHistoryForm.setState("TransferHistory_INIT");
                objBusinessDelegateHook.postTransferHistoryTransferHistory_INITsearch(objTransferHistoryForm,
                                                                                            objTransferHistoryForm,
                                                                                            objOutput, objParams, objUserPrincipal,objRetainDataMap,objUserSessionObject);
            // On an error override the method returns before the table data and open flag are set.
            if (objService.isErrorOverride()) {
                objTransferHistoryForm.setOverrideResp("OverrideFlg=true~" +
                                                                 objParams[0].toString() + "~" +
                                                                 objOutput.toString() + "~" +
                                                                 "page=" + "TransferHistory");
                return objTransferHistoryForm;
            }
            EBWLogger.trace(this,"After post populate Return Value : " + objOutput);
            EBWLogger.trace(this,"After post populate Param  Value : " + objParams);
            String digitSep = null;
            String decimalSep = null;
            String strDecimalPrecision = null;
            int numberFormat = 0;
            int decimalPrecision = 0;
            digitSep = objUserPrincipal.getDigitSeparator();
            decimalSep = objUserPrincipal.getDecimalPresentation();
            numberFormat = objUserPrincipal.getNumberFormat();
            // The search output is treated as an ArrayList of rows.
            ArrayList searchTransferHistoryList = (ArrayList)objOutput;
            if (delegetePgnFlag.equalsIgnoreCase("y"))
            {
                // Same action-type filter as the default listing: null, empty, next, prev, list
                // and retain run postExecute.
                if(objTransferHistoryForm.getActionType() ==null || objTransferHistoryForm.getActionType().length()<=0 || objTransferHistoryForm.getActionType().equalsIgnoreCase("next") || objTransferHistoryForm.getActionType().equalsIgnoreCase("prev") || objTransferHistoryForm.getActionType().equalsIgnoreCase("list") || objTransferHistoryForm.getActionType().equalsIgnoreCase("retain") )
                {   PaginationDelegateHelper paginationDelegateHelper = new PaginationDelegateHelper();
                    paginationDelegateHelper.postExecute(objUserSessionObject, objTransferHistoryForm, actionType, searchTransferHistoryList,serviceId,statementId,hiddenVarRestartKey);
                }
           
            }
            // The table is filled with the list after postExecute, as in the default listing.
            objTransferHistoryForm.setTransfersTableData(searchTransferHistoryList);
            // The local openFlag hides the unused field of the same name; the form's open flag
            // must be non-null here.
            String openFlag = objTransferHistoryForm.getOpenFlag().toString();
            // Only the exact, case-sensitive "true" is kept; any other value, e.g. "TRUE" or
            // "yes", is stored back as "false".
            if(openFlag.equals("true")) {
                objTransferHistoryForm.setOpenFlag("true");
            }else{
                objTransferHistoryForm.setOpenFlag("false");
            }
        EBWLogger.trace(this, "Return bean object : " + objTransferHistoryForm);
        EBWLogger.trace(this, "Finished TransferHistory_INITsearch()");
        return objTransferHistoryForm;
    }

}
