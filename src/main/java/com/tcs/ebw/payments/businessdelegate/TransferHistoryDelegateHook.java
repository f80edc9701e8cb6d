/*
 * Adjusts the request objects going into the transfer history screen's INIT and search operations,
 * and the result rows coming back from them. The pre hooks cast objParam[0] to a search transfer
 * object and overwrite its user and client identifiers with values from the principal's context
 * data. The search pre hook also fills in default amount bounds and a default date range, turns
 * the account number into a wildcard pattern and sets the status codes. Both post hooks change
 * each result row in place, but only when the form's action type is "export".
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.businessdelegate.BusinessDelegateHook;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.payments.formbean.TransferHistoryForm;
import com.tcs.ebw.payments.transferobject.DefaultSearchTO;
import com.tcs.ebw.payments.transferobject.TransferHistorySearchTO;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Every method casts the incoming form to TransferHistoryForm, so any other form type fails with
 * ClassCastException.
 */
public class TransferHistoryDelegateHook extends BusinessDelegateHook {
  



	/** This method is to populate the Pre Handler for Screen Initialization 
	 */

	public void preTransferHistoryTransferHistory_INITINIT(EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
			UserPrincipal userPrincipal, HashMap retainDataMap, HashMap userSessionData) throws Exception {
		
		EBWLogger.trace(this, "Starting preTransferHistoryTransferHistory_INITINIT");
		System.out.println("trans history pre1------------>");
		System.out.println("trans history pre2------------>"+ objParam[0]);
		TransferHistoryForm objTransferHistory = (TransferHistoryForm) objSourceForm;
		// objParam[0] must be a DefaultSearchTO, or the cast throws before any identifiers are
		// set.
		DefaultSearchTO defaultSearchTO = (DefaultSearchTO) objParam[0];
		MMContext objMMContextData = userPrincipal.getContextData();
		System.out.println("life user id:::::::::"+defaultSearchTO.getLifeUserId());
		// The identifiers always come from the logged-in principal, whatever the incoming object
		// carried.
		defaultSearchTO.setLifeUserId(objMMContextData.getUuid());
		defaultSearchTO.setKeyClientId(objMMContextData.getClientIdentifier());
		EBWLogger.trace(this, "Finished preTransferHistoryTransferHistory_INITINIT");
	}
	 
	 /** This method is to populate the Post Handler for Screen Initialization 
		*/
public void postTransferHistoryTransferHistory_INITINIT(EbwForm objSourceForm, EbwForm objTargetForm, Object objReturn,	Object[] objParam, UserPrincipal userPrincipal, HashMap retainDataMap, HashMap userSessionData) {		
	
	EBWLogger.trace(this, "Starting postTransferHistoryTransferHistory_INITINIT");
	TransferHistoryForm objTransferHistory = (TransferHistoryForm) objSourceForm;
	// objReturn must be a list of row lists; a null return throws NullPointerException at the
	// first size() call in the loop.
	ArrayList resultList = (ArrayList)objReturn;
	System.out.println("objReturn::::::"+objReturn);
	// Each row is a list of columns. Row 0 also loses column 8 but keeps its amount text as is.
	// Only rows from index 1 on are amount-formatted and get the &nbsp; suffix.
	for(int i=0;i<resultList.size();i++){
		ArrayList dataList = (ArrayList)resultList.get(i);
		// The check is made for each row; for any action type other than "export", every row is
		// left untouched.
		if( objTransferHistory.getActionType()!=null && objTransferHistory.getActionType().equals("export")){
			// Removing index 8 shifts later columns left, so each row needs at least nine columns;
			// indices 6, 3 and 4 used below sit before 8 and are not moved.
			dataList.remove(8);
			String amtData =  (String) dataList.get(6);
			System.out.println("amtData=="+amtData);
			if(i!=0){
				// ConvertionUtil formats the amount text using the "Amount" column type.
				amtData = ConvertionUtil.convertToReqCol(amtData,"Amount");
				String emptyStr ="";
				emptyStr = emptyStr.replaceAll("", amtData);
				amtData = emptyStr;
				
				dataList.set(3,dataList.get(3)+"&nbsp;");
				dataList.set(4,dataList.get(4)+"&nbsp;");
			}
			// Row 0 reaches this line with its text unchanged, so for that row the set writes back
			// the same value.
			dataList.set(6,amtData);
		}
	}
	 EBWLogger.trace(this, "Finished postTransferHistoryTransferHistory_INITINIT");
	}

/**
 * Builds the search criteria from the form. Empty amount fields get bounds, and blank or
 * placeholder dates get a wide range. Identity comes from the principal, and the account number
 * and status are rewritten into the forms the query uses.
 */
public void preTransferHistoryTransferHistory_INITsearch(EbwForm objSourceForm, Object[] objParam, Class[] objParamType,
		UserPrincipal userPrincipal, HashMap retainDataMap, HashMap userSessionData) throws Exception {
	
	 EBWLogger.trace(this, "Starting preTransferHistoryTransferHistory_INITsearch");
	 TransferHistoryForm objTransferHistory = (TransferHistoryForm) objSourceForm;
	 TransferHistorySearchTO transferHistorySearchTO = (TransferHistorySearchTO) objParam[0];
	 
	System.out.println("trans history pre:::"+objTransferHistory.getMinAmount()+":::");
	// Only an exactly empty string triggers a default; text with only spaces is kept, and a null
	// amount on the form throws NullPointerException.
	if(objTransferHistory.getMinAmount().equals("")){
		// An empty minimum becomes 0.0 and an empty maximum becomes 100000000.
		transferHistorySearchTO.setMinAmount(Double.valueOf("0.0"));
	}
	if(objTransferHistory.getMaxAmount().equals("")){	
		
		transferHistorySearchTO.setMaxAmount(Double.valueOf("100000000"));
	
	}
	System.out.println("KeyAccountNo:::::"+transferHistorySearchTO.getKeyAccountNo());
	System.out.println("LifeUserId:::::"+transferHistorySearchTO.getLifeUserId());
	System.out.println("AccountNo:::::"+transferHistorySearchTO.getAccountNo());
	String endDate = null;
	
	// The default range is computed when either date is blank or still shows the MM/DD/YYYY
	// placeholder, but below, each date is replaced only if it is blank or a placeholder itself.
	if(objTransferHistory.getStartDate().trim().equals("")||objTransferHistory.getStartDate().equalsIgnoreCase("MM/DD/YYYY")||objTransferHistory.getEndDate().trim().equals("")||objTransferHistory.getEndDate().equalsIgnoreCase("MM/DD/YYYY")){
	// The APP_DATE_FORMAT pattern must end in a four-digit year, because the year is cut off by
	// dropping the last four characters of the formatted date.
	String appDateFormat = PropertyFileReader.getProperty("APP_DATE_FORMAT");
	
	Date today=new Date();
	
		try{
			SimpleDateFormat simpledateformat = new SimpleDateFormat();
	        simpledateformat.applyPattern(appDateFormat);
	        String formatToday = simpledateformat.format(today);	        
	                       
	        System.out.println("endDate::::::::"+endDate);
	        Calendar calendar=Calendar.getInstance();
		
	        // default range: today's date shifted 20 years back and forward
	        int year = calendar.get(calendar.YEAR);
	        // The new year comes from Calendar, not from the formatted text, so month and day stay
	        // as today's and only the trailing year is swapped.
	        String startDate = formatToday.substring(0, formatToday.length()-4) + (year-20);
	        endDate = formatToday.substring(0, formatToday.length()-4) + (year+20);
	        System.out.println("startDate:::::::;;"+startDate);
	        System.out.println("endDate:::::::;;"+endDate);
	        if(objTransferHistory.getStartDate().trim().equals("")||objTransferHistory.getStartDate().equalsIgnoreCase("MM/DD/YYYY")){
				transferHistorySearchTO.setStartDate(ConvertionUtil.convertToDate(startDate));
			}
			if(objTransferHistory.getEndDate().trim().equals("")||objTransferHistory.getEndDate().equalsIgnoreCase("MM/DD/YYYY")){
				
				transferHistorySearchTO.setEndDate(ConvertionUtil.convertToDate(endDate));
			}
		}catch(Exception ex){
	        ex.printStackTrace();
		}
		
	}
	MMContext objMMContextData = userPrincipal.getContextData();
	 // Identity is set after the date block and regardless of its outcome, replacing any user and
	 // client values that came in.
	 transferHistorySearchTO.setLifeUserId(objMMContextData.getUuid());
     transferHistorySearchTO.setKeyClientId(objMMContextData.getClientIdentifier());
	
	
	// prefix underscores with '+' and wrap in wildcards for a pattern match
	if(transferHistorySearchTO.getAccountNo()!=null && !transferHistorySearchTO.getAccountNo().trim().equals("")){
		String accNum = transferHistorySearchTO.getAccountNo();
		if(accNum.indexOf("_")>-1)
			accNum = accNum.replaceAll("_", "+_");
		transferHistorySearchTO.setAccountNo("%"+ accNum.toUpperCase()+"%");
	}
	if (transferHistorySearchTO.getStatus() != null) {
		// Status 44 widens to the group 44, 50 and 52, any other status is sent alone, and a null
		// status selects all seven codes below.
		if(transferHistorySearchTO.getStatus().equals("44")){
			transferHistorySearchTO.setStatusArr(new String[] { "44","50", "52" });
		}else{
		transferHistorySearchTO.setStatusArr(new String[] {transferHistorySearchTO.getStatus()});
		}
	} else {
		transferHistorySearchTO.setStatusArr(new String[] { "44","50", "52", "4",
				"20", "46", "48" });
	}
	 EBWLogger.trace(this, "Finished preTransferHistoryTransferHistory_INITsearch");
}

/**
 * Reshapes rows exactly as the INIT post hook does. For export, column 8 is dropped from every
 * row, and rows after row 0 get a formatted amount in column 6 and &nbsp; after columns 3 and 4.
 */
public void postTransferHistoryTransferHistory_INITsearch(EbwForm objSourceForm, EbwForm objTargetForm,
		Object objReturn, Object[] objParam, UserPrincipal userPrincipal,
		HashMap retainDataMap, HashMap userSessionData) {
	
	 EBWLogger.trace(this, "Starting postTransferHistoryTransferHistory_INITsearch");
	 TransferHistoryForm objTransferHistory = (TransferHistoryForm) objSourceForm;
	 ArrayList resultList = (ArrayList)objReturn;
		 for(int i=0;i<resultList.size();i++){
			    ArrayList dataList = (ArrayList)resultList.get(i);
				if( objTransferHistory.getActionType()!=null && objTransferHistory.getActionType().equals("export")){
					dataList.remove(8);
					String amtData =  (String) dataList.get(6);
					System.out.println("amtData=="+amtData);
					if(i!=0){
						amtData = ConvertionUtil.convertToReqCol(amtData,"Amount");
						String emptyStr ="";
						emptyStr = emptyStr.replaceAll("", amtData);
						amtData = emptyStr;
						
						dataList.set(3,dataList.get(3)+"&nbsp;");
						dataList.set(4,dataList.get(4)+"&nbsp;");
					}
					dataList.set(6,amtData);
				}
			}
		 EBWLogger.trace(this, "Finished postTransferHistoryTransferHistory_INITsearch");
	
}
}
