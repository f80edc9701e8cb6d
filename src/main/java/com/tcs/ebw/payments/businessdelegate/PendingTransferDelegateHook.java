package com.tcs.ebw.payments.businessdelegate;

import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.PendingTransferForm;
import com.tcs.ebw.payments.transferobject.DefaultSearchTO;
import com.tcs.ebw.payments.transferobject.PendingTransferSearchTO;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 
 * Template hook class for PendingTransferDelegate.
 */
public class PendingTransferDelegateHook extends BusinessDelegateHook {

	/**
	 * Hook for PendingTransfer - INIT - intiateScreen
	 * 
	 *@param objSourceForm source formobject
	 * 
	 * @param objParam method parameters
	 * @param objParamType method parameter types
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */

	public void prePendingTransferPendingTransfer_INITINIT(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject) throws Exception {

		EBWLogger.trace(this, "Starting prePendingTransferPendingTransfer_INITINIT");
		System.out.println("pre1------------>");
		System.out.println("pre2------------>"+objParam[0]);
		
		final PendingTransferForm objPendingTransfer=(PendingTransferForm)objSourceForm;
		// objParam[0] must be a DefaultSearchTO; its user and client ids are overwritten from the
		// principal.
		DefaultSearchTO defaultSearchTO=(DefaultSearchTO)objParam[0];
		MMContext objMMContextData=objUserPrincipal.getContextData();
		defaultSearchTO.setLifeUserId(objMMContextData.getUuid());
		defaultSearchTO.setKeyClientId(objMMContextData.getClientIdentifier());
		System.out.println("life user id:::::::::--"+defaultSearchTO.getLifeUserId());
		
		EBWLogger.trace(this, "Finished prePendingTransferPendingTransfer_INITINIT");
	}
	/**
	 * Hook for PendingTransfer - INIT - intiateScreen
	 * 
	 * @param objSourceForm source formobject
	 * @param objTargetForm target formobject
	 * @param objReturn return object from the Method
	 * @param objParam method parameters
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */

	public void postPendingTransferPendingTransfer_INITINIT(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) {

		EBWLogger.trace(this, "Starting postPendingTransferPendingTransfer_INITINIT");
		System.out.println("pendingTransfersTableData::::::"+objReturn);
		final PendingTransferForm objPendingTransfer=(PendingTransferForm)objSourceForm;
		System.out.println("action type in hook:::"+objPendingTransfer.getActionType());
		ArrayList resultList=(ArrayList)objReturn;
		// objReturn must be an ArrayList of ArrayList rows; rows are changed in place, so the
		// caller sees the edits.
		for(int i=0;i<resultList.size();i++)
		{

			ArrayList dataList=(ArrayList)resultList.get(i);
			// Each row must have at least ten columns, with a non-null String in column 7, or the
			// cast or call throws.
			if(((String)dataList.get(7)).equalsIgnoreCase("Suspended"))
			{	
				String status="View,Cancel";
				dataList.set(9,status);
			}
			if(objPendingTransfer.getActionType()!=null && objPendingTransfer.getActionType().equals("export"))
			{
				// Column 9 is removed for export even when it was just set to "View,Cancel".
				// Columns after 9 shift left, but column 6, read next, is unaffected.
				dataList.remove(9);
			 
			 //index of amt column is 6
				String amtData=(String)dataList.get(6);
				System.out.println("amtData=="+amtData);
				// Row 0 keeps its raw amount and unchanged columns 3 and 4; only later rows are
				// converted and padded with "&nbsp;".
				if(i!=0)
				{
					amtData=ConvertionUtil.convertToReqCol(amtData,"Amount");
					String emptyStr="";
					// Matching the empty pattern against an empty string gives one match, so the
					// result is amtData used as replacement text.
					emptyStr=emptyStr.replaceAll("",amtData);
					amtData=emptyStr;
					dataList.set(3,(dataList.get(3))+"&nbsp;");
					dataList.set(4,(dataList.get(4))+"&nbsp;");
				}
				 dataList.set(6,amtData);
			}
		}
		System.out.println("pendingTransfersTableData after remove::::::--"+objReturn);
		EBWLogger.trace(this, "Finished postPendingTransferPendingTransfer_INITINIT");
	}
	/**
	 * Hook for PendingTransfer - INIT - pendTrSearch
	 * 
	 * @param objSourceForm source formobject
	 * @param objParam method parameters
	 * @param objParamType method parameter types
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */

	public void prePendingTransferPendingTransfer_INITpendTrSearch(
			EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal objUserPrincipal, HashMap retainDataMap,
			HashMap objUserSessionObject) throws Exception {

		EBWLogger.trace(this, "Starting prePendingTransferPendingTransfer_INITpendTrSearch");
		final PendingTransferForm objPendingTransfer=(PendingTransferForm)objSourceForm;
		PendingTransferSearchTO pendingTransferSearchTO=(PendingTransferSearchTO)objParam[0];
		System.out.println("pre:::"+objPendingTransfer.getPendTrMinAmount()+":::");
		// Defaults apply only to a blank bound; an entered bound is left as the search object
		// already holds it.
		if(objPendingTransfer.getPendTrMinAmount()==null|| objPendingTransfer.getPendTrMinAmount().equals(""))
			pendingTransferSearchTO.setMinAmount((Double.valueOf("0.0")));
		if(objPendingTransfer.getPendTrMaxAmount()==null || objPendingTransfer.getPendTrMaxAmount().equals(""))
			pendingTransferSearchTO.setMaxAmount((Double.valueOf("100000000")));
		System.out.println("KeyAccountNo:::::"+pendingTransferSearchTO.getKeyAccountNo());
		System.out.println("LifeUserId:::::"+pendingTransferSearchTO.getLifeUserId());
		System.out.println("AccountNo:::::"+pendingTransferSearchTO.getAccountNo());
		//if a date is empty or the placeholder, default the range to (current year-20)-(current year+20)
		 String endDate=null;
		 // Both form dates must be non-null because trim() is called on them. The block runs if
		 // either date is blank or the placeholder, but below only the blank one gets a default.
		 if(objPendingTransfer.getPendTrStartDate().trim().equals("") || objPendingTransfer.getPendTrStartDate().equalsIgnoreCase("MM/DD/YYYY") || objPendingTransfer.getPendTrEndDate().trim().equals("") || objPendingTransfer.getPendTrEndDate().equalsIgnoreCase("MM/DD/YYYY"))
		 {

			 String appDateFormat= PropertyFileReader.getProperty("APP_DATE_FORMAT"); 
			 Date today=new Date();
			 try 
			 {
				String startDate;
			 	SimpleDateFormat simpledateformat = new SimpleDateFormat();
				simpledateformat.applyPattern(appDateFormat);
				String formatToday = simpledateformat.format(today);
				System.out.println("endDate::::::::"+endDate);

				  Calendar calendar = Calendar.getInstance();
				  int year=calendar.get(Calendar.YEAR);
				  // This assumes the formatted date ends in a four-digit year. That year is
				  // replaced by year-20 and year+20, keeping the rest, for example "MM/DD/" from
				  // an "MM/DD/YYYY" pattern.
				  startDate=formatToday.substring(0,formatToday.length()-4) + (year-20);
				  endDate=formatToday.substring(0,formatToday.length()-4) +((year+20));
				 System.out.println("startDate:::::::;;"+startDate);
				 System.out.println("endDate:::::::;;"+endDate);
				if (objPendingTransfer.getPendTrStartDate().trim().equals("")
						|| objPendingTransfer.getPendTrStartDate()
								.equalsIgnoreCase("MM/DD/YYYY")) 
				{
					pendingTransferSearchTO.setStartDate(ConvertionUtil.convertToDate(startDate));
				}
				if (objPendingTransfer.getPendTrEndDate().trim().equals("")
						|| objPendingTransfer.getPendTrEndDate().equalsIgnoreCase("MM/DD/YYYY")) 
				{
					pendingTransferSearchTO.setEndDate(ConvertionUtil.convertToDate(endDate));
				}
				
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		// The user and client ids always come from the principal and overwrite whatever the search
		// object held.
		MMContext objMMContextData=objUserPrincipal.getContextData();
		pendingTransferSearchTO.setLifeUserId(objMMContextData.getUuid());
		pendingTransferSearchTO.setKeyClientId(objMMContextData.getClientIdentifier());
		//include '%' at the start and end of the account number
		if(pendingTransferSearchTO.getAccountNo()!=null &&  !pendingTransferSearchTO.getAccountNo().trim().equals(""))
		{	
			String accNum=pendingTransferSearchTO.getAccountNo();
			// Each '_' gets a '+' before it, so "ab_1" is sent as "%AB+_1%".
			if(accNum.indexOf("_")>-1)
				accNum=accNum.replaceAll("_", "+_");
			pendingTransferSearchTO.setAccountNo("%"+(accNum.toUpperCase())+"%");
		}
		
		EBWLogger.trace(this, "Finished prePendingTransferPendingTransfer_INITpendTrSearch");
	}
	/**
	 * Hook for PendingTransfer - INIT - pendTrSearch
	 * 
	 * @param objSourceForm source formobject
	 * @param objTargetForm target formobject
	 * @param objReturn return object from the Method
	 * @param objParam method parameters
	 * @param objUserPrincipal object of UserPrincipal class
	 * @param retainDataMap list of form fields to be retained
	 * @param objUserSessionObject list of session objects
	 */

	public void postPendingTransferPendingTransfer_INITpendTrSearch(
			EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,
			Object[] objParam, UserPrincipal objUserPrincipal,
			HashMap retainDataMap, HashMap objUserSessionObject) {

		EBWLogger.trace(this, "Starting postPendingTransferPendingTransfer_INITpendTrSearch");
		final PendingTransferForm objPendingTransfer=(PendingTransferForm)objSourceForm;
		ArrayList resultList=(ArrayList)objReturn;
		for(int i=0;i<resultList.size();i++)
		{

			ArrayList dataList=(ArrayList)resultList.get(i);
			// Same row rules as the INIT post-hook: Suspended rows get "View,Cancel", and export
			// drops column 9 and converts amounts from row 1 on.
			if(((String)dataList.get(7)).equalsIgnoreCase("Suspended"))
			{	
				String status="View,Cancel";
				dataList.set(9,status);
			}
			if(objPendingTransfer.getActionType()!=null && objPendingTransfer.getActionType().equals("export"))
			{
				dataList.remove(9);
				 
				 //index of amt column is 6
					String amtData=(String)dataList.get(6);
					System.out.println("amtData=="+amtData);
					if(i!=0)
					{
						amtData=ConvertionUtil.convertToReqCol(amtData,"Amount");
						String emptyStr="";
						emptyStr=emptyStr.replaceAll("",amtData);
						amtData=emptyStr;
						dataList.set(3,(dataList.get(3))+"&nbsp;");
						dataList.set(4,(dataList.get(4))+"&nbsp;");
					}
					 dataList.set(6,amtData);
				}
		}
		
		EBWLogger.trace(this, "Finished postPendingTransferPendingTransfer_INITpendTrSearch");
	}
}
