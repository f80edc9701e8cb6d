package com.tcs.ebw.serverside.services.authservice;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.serverside.services.DatabaseService;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * This Class is used to check the record for Maker-Checker.
 * */
public class MakerCheckerService extends DatabaseService
{
    private String[] strStatements;
    private Boolean isTransaction;
    
    /**
     * statements[0] reads the authoriser slots of the record; statements[1] runs only when that
     * read returns null. A same-user match is reported by throwing.
     */
    public void doAuthorize(String[] statements,Object objTO,Boolean isTransaction) throws Exception {
        EBWLogger.trace(this,"Starting doAuthorize ");
        strStatements = statements ;
        this.isTransaction  = isTransaction ;
        AuthorizeTO objAuthTO =  (AuthorizeTO)objTO;
        makerChecker(objAuthTO);
        EBWLogger.trace(this,"Finished with doAuthorize in AuthorizationService implementation class");
    }
    
    /**
     * This method id used to check maker checker.
     * If User is same as current user then Exception is Thown. 
     * @param objAuthTO
     * @throws Exception
     */
    private void makerChecker(AuthorizeTO objAuthTO) throws Exception
    {
        EBWLogger.trace(this,"Into makerChecker(AuthorizeTO objAuthTO)");
        EBWLogger.trace(this,"AuthorizeTO :"+objAuthTO);
        EBWLogger.logDebug(this,"Populating comboclass");
        Object resultObj = executeQuery(strStatements[0],objAuthTO);
        if(resultObj != null){
            ArrayList combClass = (ArrayList)resultObj;
            // The first element is dropped and only the first remaining row is read as the
            // authoriser slots. A result with no such row throws IndexOutOfBoundsException.
            combClass.remove(0);
            combClass = (ArrayList)combClass.get(0);
            EBWLogger.logDebug(this,"Comboclass :"+combClass);
            String strAuthUser= "";
            int i=0,j=combClass.size();
            for(i = 0 ; i < j ; i++){
                // Empty slots, null or the text "null", are skipped rather than ending the loop,
                // so every filled slot is compared with the current user.
                if(combClass.get(i)== null || combClass.get(i).equals("null")){
                    continue;
                }
                strAuthUser = combClass.get(i).toString();
                EBWLogger.logDebug(this,"============= Str Auth User : " + strAuthUser);
                
                if(strAuthUser.equals(objAuthTO.getUserID())){
                    throw new Exception("Same user cannot authorize.");
                }
            }//end of for
        }
        else 
        {
            /* 
             * No authoriser details were found: run the maker checker statement
             * with the user id and condition of the TO and commit.
             * */
            EBWLogger.logDebug(this,"UserID in TO "+objAuthTO.getUserID());
            EBWLogger.logDebug(this,"Condition"+objAuthTO.getCondition());
            HashMap authUser = new HashMap();
            authUser.put("UserID",objAuthTO.getUserID());
            authUser.put("Condition",objAuthTO.getCondition());
            // Reached only for a null result, not an empty one. The statement and the commit run
            // without any same-user check.
            execute(strStatements[1],authUser);
            comitAllTransactions();
        }
        EBWLogger.trace(this,"Finished makerChecker(AuthorizeTO objAuthTO) method ");
      
    }//end of makerChecker
    public static void main(String args[])throws Exception
    {
           
    }
}
