/*
 * Pre and post hooks around the external accounts service call. The pre hook reads login context
 * from the user principal and writes the life user id, client identifier and masked client
 * identifier onto the DsPayeeRefNonDBTO expected at objParam[0]. The post hook walks the returned
 * rows and rewrites them in place for display. It escapes nickname spaces, gives column 16 an
 * empty default, puts action-link HTML in column 7 and sets an indicator in column 1 chosen from
 * the status text in column 6. For export, two columns are removed from each processed row.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.AccMaintenanceForm;
import com.tcs.ebw.payments.transferobject.DsPayeeRefNonDBTO;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;
import java.util.HashMap;

public class AccMaintenanceDelegateHook extends BusinessDelegateHook
{
   
   /************************************************************
    * Functionname :    preAccMaintenanceAccMaintenance_INITINIT
    * Description   :    Hook function to pre populate the 
    *                    central service delegates parameters                    
    * @param objSourceForm
    * @param objParam
    * @param objParamType 
    * @param objUserPrincipal
    * @throws Exception
    ************************************************************/

    public void preAccMaintenanceAccMaintenance_INITINIT(EbwForm objSourceForm, Object[] objParam, Class[] objParamType,UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject)throws Exception
    {
    	EBWLogger.trace(this, "Starting preAccMaintenanceAccMaintenance_INITINIT");
        try
        {
            AccMaintenanceForm objAccMaintenance = (AccMaintenanceForm)objSourceForm;
            // Index 0 must hold the transfer object the caller sends to the service; values are
            // set on it directly, so the caller sees them.
            DsPayeeRefNonDBTO dsPayeeRefNonDBTO = (DsPayeeRefNonDBTO)objParam[0];
			
			MMContext objMMContextData = objUserPrincipal.getContextData();
			// Name parts are joined with single spaces and empty parts skipped; first "Ann", no
			// middle and last "Lee" give "Ann Lee".
			StringBuffer userFullName =new StringBuffer();
			if(objMMContextData.getFirstName()!= null && !objMMContextData.getFirstName().equalsIgnoreCase(""))
			{
			    userFullName.append(objMMContextData.getFirstName());
				userFullName.append(" ");
			}
			if(objMMContextData.getMiddleName()!= null && !objMMContextData.getMiddleName().equalsIgnoreCase(""))
			{
			    userFullName.append(objMMContextData.getMiddleName());
				userFullName.append(" ");
			}
			if(objMMContextData.getLastName()!= null && !objMMContextData.getLastName().equalsIgnoreCase(""))
			{
			    userFullName.append(objMMContextData.getLastName());
			}
			
            String userName=userFullName.toString();
			String userId=objMMContextData.getLoginId();
			String lifeTimeUserId = objMMContextData.getUuid();
			String clientIdentifier=objMMContextData.getClientIdentifier();
			String maskedClientIdentifier=objMMContextData.getMaskedClientIdentifier();
			String userRole=null;
			boolean isFA =objMMContextData.isFA();
			if(isFA)
			{
				userRole="FA";
			}
			else
			{
				userRole="Client";
			}
			// Replaces any life user id the caller set from the form with the one from the login
			// context.
			dsPayeeRefNonDBTO.setLifeUserId(lifeTimeUserId);
			dsPayeeRefNonDBTO.setKey_client(clientIdentifier);
			dsPayeeRefNonDBTO.setKey_link(maskedClientIdentifier);
        }
        catch(Exception ex)
        {
            throw ex;
        }
        EBWLogger.trace(this, "Finished preAccMaintenanceAccMaintenance_INITINIT");
    }

    /************************************************************
     * Functionname :    postAccMaintenanceAccMaintenance_INITINIT
     * Description   :    Hook function to post process the 
     *                    rows returned by the service                    
     * @param objSourceForm
     * @param objTargetForm
     * @param objReturn 
     * @param objParam  
     * @param objUserPrincipal
     * @throws Exception
     ************************************************************/

     public void postAccMaintenanceAccMaintenance_INITINIT(EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn, Object[] objParam, UserPrincipal objUserPrincipal,HashMap retainDataMap,HashMap objUserSessionObject)throws Exception
     {
     	
     	EBWLogger.trace(this, "Starting postAccMaintenanceAccMaintenance_INITINIT");
         try
         {
        	 AccMaintenanceForm objAccMaintenance = (AccMaintenanceForm)objSourceForm;
             ArrayList resultList = (ArrayList)objReturn;
             String nickName1=null;
             // The loop starts at 1, so the row at index 0 is left as it is; rows are changed
             // inside the list the caller holds.
             for (int i = 1; i< resultList.size(); i++) 
             {
           	  ArrayList dataList = (ArrayList)resultList.get(i);
           	  nickName1=(String)dataList.get(2);
           	System.out.println("nickName1=="+nickName1);
           	  // Spaces in the nickname become "&nbsp;" so the HTML keeps them. For example, "My
           	  // Savings" becomes "My&nbsp;Savings".
           	  if (i!=0) nickName1=nickName1.replaceAll(" ", "&nbsp;");
           	dataList.set(2,nickName1);	
           	// A null column 16 is replaced with an empty string.
           	if((String)dataList.get(16)==null || (String)dataList.get(16) =="")
           	{
           		dataList.set(16,"");
           		
           	}
           	// Text starting with "Active" or equal to "Awaiting Approval" gets Edit and Delete
           	// with indicator "2"; "Awaiting Trial Deposit Verification" gets Verify and Delete
           	// with "1"; any other status gets Delete only, with "2".
           	if (!((String)dataList.get(6)).startsWith("Active") && 
           			!((String)dataList.get(6)).equalsIgnoreCase("Awaiting Approval")) 
           	{
           		if(((String)dataList.get(6)).equalsIgnoreCase("Awaiting Trial Deposit Verification"))
           		{
           			String status = "<span>Verify</span>,<span style='position:relative;left:2px;cursor:auto;color:black;text-decoration: none;'>|</span>,<span style='position:relative;left:4px;'>Delete</span>";
           			String imgeVal="1";
           			dataList.set(7,status);
           			dataList.set(1,imgeVal);
           		}
           		else
           		{
           			String status = "<span style='position:relative;left:51px;'>Delete</span>";
           			String imgeVal="2";	
           			dataList.set(7,status);
           			dataList.set(1,imgeVal);
           		}
           	} 
           	else 
           	{
           		String status = "<span style='position:relative;left:18px;'>Edit</span>,<span  style='position:relative;left:22px;cursor:auto;color:black;text-decoration: none;'>|</span>,<span style='position:relative;left:24px;' >Delete</span>";
           		String imgeVal="2";	
           		dataList.set(7,status);
           		dataList.set(1,imgeVal);
           	}
           	if(objAccMaintenance.getActionType() != null && objAccMaintenance.getActionType().equals("export"))
           	{
           		// Removing index 1 shifts later columns left, so the second call drops what was
           		// column 7, the link HTML; columns 0 to 8 leave 0, 2, 3, 4, 5, 6 and 8.
           		dataList.remove(1);
           		dataList.remove(6);
           	}
             }
         }
         catch(Exception ex)
         {
             throw ex;
         }
         EBWLogger.trace(this, "Finished postAccMaintenanceAccMaintenance_INITINIT");
   }

}
