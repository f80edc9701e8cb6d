package com.tcs.ebw.serverside.services.authservice;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.serverside.query.QueryExecutor;
import com.tcs.ebw.serverside.services.DatabaseService;
import com.tcs.ebw.serverside.services.dapservice.DAPService;
import com.tcs.ebw.serverside.services.dapservice.DapTO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * This service will be called by all the screens which want to authorize the transaction.
 * It performs the DAP check and the matrix check, and ensures that the same record
 * is not authorized twice by the same user or by a user of the same sign type.
 */

public class AuthorizationService extends DatabaseService 
{
    private QueryExecutor queryExecutor = null;
    private String[] strStatements ; 
    private Boolean isTransaction ;
    /**
     * Exceptions from creating the executor are printed, not thrown.
     */
    public AuthorizationService()  {
        try
        {
            
            queryExecutor = new QueryExecutor();
            
        } catch(Exception exc){
            exc.printStackTrace();
        }
        
    }
    /**
     * statements[0] reads the authoriser slots of the record and statements[1] writes them back;
     * both are kept in fields for compareMatrixCombo. The steps run in order and each rejects by
     * throwing, so nothing is written unless the DAP and matrix checks pass first. The P/F status
     * from step 3 is not returned to the caller.
     */
    public void doAuthorize(String[] statements,Object objTO,Boolean isTransaction) throws Exception {
        EBWLogger.trace(this,"Starting doAuthorize ");
        strStatements = statements ;
        this.isTransaction  = isTransaction ;
        // The executor shares the service connection; without one it takes its own.
        queryExecutor.setConnection((Connection)serviceConnection);
        AuthorizeTO objAuthTO =  (AuthorizeTO)objTO;
        //Step 1 - perform DAP check
        dapCheck(objAuthTO);
        //2 - perform Matrix Check
        ArrayList matrixCombo = matrixCheck(objAuthTO);
        //3 - Compare Matrix Combo
        compareMatrixCombo(objAuthTO,matrixCombo);
        EBWLogger.trace(this,"Finished with doAuthorize in AuthorizationService implementation class");
    }
    /**
     * Checks for the primary accountid is attatched to the DAP group and USER
     * If not throws the exception
     * @param objAuthTO
     * @throws Exception
     */
    private void dapCheck(AuthorizeTO objAuthTO) throws Exception
    {
        
        DAPService objDAPService = new DAPService();
        objDAPService.setConnection((Connection)serviceConnection);
        DapTO objDapTO  = new DapTO();
        objDapTO.setGroupID(objAuthTO.getGroupID());
        objDapTO.setUserID(objAuthTO.getUserID());
        objDapTO.setDapField("Acct Initiation");
        objDapTO.setDapValue(objAuthTO.getAccountNo());
        objDAPService.dapCheck(objDapTO);
        
    }//End of dapCheck
    
    /**
     * Initially Retrieve the MatrixDetails using the primary accountid
     * @param objAuthTO
     */
    private ArrayList matrixCheck(AuthorizeTO objAuthTO) throws Exception
    {
        
        ArrayList returnVal = null;
        returnVal = (ArrayList)queryExecutor.executeQuery("matrixCheck",objAuthTO);
        // The first element of the result is dropped before counting, so a result holding only
        // that element counts as no matrix for the account.
        returnVal.remove(0);
        
        if(returnVal.size()==0) {
            throw new Exception("Permission denied/Matrix is not attached to the a/c");
        }
        System.out.println("Matrix Data " + returnVal);
        return returnVal ;
    }//End of matrixCheck(AuthorizeTO objAuthTO)
    
    private String compareMatrixCombo(AuthorizeTO objAuthTO,ArrayList matrixCombo) throws Exception
    {
        String flag="P";
        ArrayList combClass = (ArrayList) queryExecutor.executeQuery(strStatements[0],objAuthTO);
        ArrayList authUM = new ArrayList();
        
        // After dropping the first element, only the first remaining row is read; it lists the
        // authoriser slots in order. A result with no such row throws IndexOutOfBoundsException.
        combClass.remove(0);
        combClass = (ArrayList)combClass.get(0);
        System.out.println(combClass + ":"+matrixCombo);
        
        HashMap authUserMap = new HashMap();
        authUserMap.put("BatchID",objAuthTO.getBatchID());
        authUserMap.put("GroupID",objAuthTO.getGroupID());
        String strAuthUser= "";
        String strUserMatrix = "";
        String strAuthUM = "";
        // Set to the 1-based position of the first empty slot; it stays 0 if the row has no empty
        // slot, and the record is then rejected.
        int authoriserCount = 0;
        HashMap authUser = new HashMap();
        authUser.put("GroupID",objAuthTO.getGroupID());
        int i =0,j=combClass.size();
        for(i = 0 ; i < j ; i++){
            // Both null and the text "null" count as an empty slot. The loop stops at the first
            // one, so slots after it are not checked.
            if(combClass.get(i)== null || combClass.get(i).equals("null")){
                authoriserCount = i+1;
                String authUsr =null;
                authUserMap.put("Authoriser" + authoriserCount,authUsr);
                
                System.out.println("Authorizer count : " + authoriserCount);
                break;
            }
            strAuthUser = combClass.get(i).toString();
            System.out.println("============= Str Auth User : " + strAuthUser);
            
            if(strAuthUser.equals(objAuthTO.getUserID())){
                throw new Exception("Already this user authorized the current record.");
            }
            authUserMap.put("Authoriser" + (i+1),strAuthUser);
            
            authUser.put("UserID",strAuthUser);
            authUM = (ArrayList)queryExecutor.executeQuery("authorisedUserMatrix",authUser);
            System.out.println("authUM : " + authUM );
            // The first element of this result is skipped; the sign type is the first value of the
            // next row. No such row counts as an unconfigured sign type.
            if(authUM.size()>1)
            strAuthUM = ((ArrayList)authUM.get(1)).get(0).toString();
            else
                strAuthUM = "";
            
            if(strAuthUM==null || strAuthUM.equals("null") || strAuthUM.equals("")){
                throw new Exception("Signtype is not configured for " + strAuthUser);
            }
            
            if(strAuthUM.equals(objAuthTO.getUserMatrix())){
                throw new Exception("Already same signtype user authorized this record.");
            }
            
            
            
            
        }//end of for i
        if(authoriserCount == 0){
            throw new Exception("All authorisers of the current record are already filled.");
        }
        
        System.out.println("matrixCombo : " + matrixCombo);
        // The combination is the first value of the first matrix row, a '+'-separated list of sign
        // types. With no row it stays empty and yields no tokens.
        if(matrixCombo.size()>0 && ((ArrayList)matrixCombo.get(0)).size()>0)
        strUserMatrix = ((ArrayList)matrixCombo.get(0)).get(0).toString();
        StringTokenizer tokens = new StringTokenizer(strUserMatrix,"+");
        String[] strMatrix = new String[tokens.countTokens()];
        int count = 0 ;
        
        while(tokens.hasMoreTokens()){
            strMatrix[count++]=tokens.nextToken();
        }//end of while has more tokens
        
        // The record is final once the slot being filled is the last one required. Example: combo
        // "A+B" with first empty slot 2 gives F; combo "A+B+C" with slot 2 gives P.
        if(authoriserCount == strMatrix.length){
            flag = "F";
        }
        authUserMap.put("Status",flag);
        System.out.println("authUserMap : " + authUserMap);
        // Each '+'-separated sign type of the combo is compared whole. When the user's sign
        // type is not found, nothing is written and an exception is raised.
        if(Arrays.asList(strMatrix).contains(objAuthTO.getUserMatrix())){
            // Replaces the null placed for the empty slot with the current user.
            authUserMap.put("Authoriser" + authoriserCount, objAuthTO.getUserID());
            System.out.println("authUserMap : " + authUserMap);
            queryExecutor.execute(strStatements[1],authUserMap);
        } else {
            throw new Exception("Signtype is not part of the matrix combination.");
        }
        
        
        System.out.println("Flag : " + flag );
        return flag ;
        
        
    }//End of compareMatrixCombo(AuthorizeTO objAuthTO,ArrayList matrixCombo)
    
    private void test() throws Exception{
        
    }
    
    public static void main(String args[]) throws Exception
    {
        AuthorizeTO objAuthorizeTO = new AuthorizeTO();
        objAuthorizeTO.setUserID("RDCUSER");
        objAuthorizeTO.setGroupID("#RETGRP#");
        objAuthorizeTO.setUserMatrix("B");
        objAuthorizeTO.setAccountNo("4857");
        objAuthorizeTO.setTxnAmount(new Double("123"));
        objAuthorizeTO.setBatchID("B0002061");
        AuthorizationService authService = new AuthorizationService();
        String[] strStatements = {"checkPaymentBatchAuthorization","updatePaymentBatchAuthorization"};
        
        authService.doAuthorize(strStatements,objAuthorizeTO,new Boolean(false));
        
    }
}
