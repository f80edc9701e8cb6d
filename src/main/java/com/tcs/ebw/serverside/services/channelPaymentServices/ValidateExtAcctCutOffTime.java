/*
 * Checks whether an ACH payment is requested after the external-account cut-off time and, if so,
 * moves its date to the next business day. getExtAcctCutOffTime runs the "getExternalCutOffTime"
 * query only for ACH and compares the cut-off with the current branch-local time. When the request
 * is late, it gets the new date from calculateNextBusinessDate and adds an information message.
 * setSheduledValues is a separate step that writes a given date onto the five transfer objects for
 * a Create action.
 */
package com.tcs.ebw.serverside.services.channelPaymentServices;

import com.tcs.Payments.DateUtilities.DateFunctions;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.payments.transferobject.DsBatchTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsLogTO;
import com.tcs.ebw.payments.transferobject.DsPayTxnsTO;
import com.tcs.ebw.serverside.services.DatabaseService;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

public class ValidateExtAcctCutOffTime extends DatabaseService{

		
	public Date getExtAcctCutOffTime(ServiceContext serviceContext,Object[] toObjects,String transferType,Date businessDate,String actionKey,Date paypaymentDate  ) throws Exception, SQLException 
	{
		
		Object validateCutOffTime=null;
		ArrayList<Object> cutOffTimeList = new ArrayList<Object>();
		// Reading five slots here means toObjects must hold at least five elements, or the method
		// throws before any check runs.
		Object[] setNextBussDateTO={toObjects[0],toObjects[1],toObjects[2],toObjects[3],toObjects[4]};
		Boolean boolean1 = Boolean.valueOf(true);
		Object objCutOffTimeParam = new Object();
		String cutOffTimeCode=null;
		String branch_Id="";
		String branchTimeZoneId="";
		try 
		{
		// Any other or null transfer type leaves the result null and ends in the critical 999001
		// message below.
		if(transferType!=null && transferType.equalsIgnoreCase("ACH"))
	    {
			validateCutOffTime=executeQuery("getExternalCutOffTime", objCutOffTimeParam, boolean1);
	    }
	
		if(validateCutOffTime!=null)
		{
			cutOffTimeList = (ArrayList) validateCutOffTime;
			// Index 1, not 0, is read as the row whose first column holds the cut-off as digits;
			// if that slot is null the date comes back unchanged.
			if(cutOffTimeList.get(1) != null)
			{
				String cutOffTimeStrg=(String)((ArrayList)cutOffTimeList.get(1)).get(0);
				// left-pad the cut-off time to HHmmss
				while(cutOffTimeStrg.length() <6 )
				{
					// For example "93000" becomes "093000"; a longer string is left as is and only
					// its first six characters are read.
					cutOffTimeStrg = "0" + cutOffTimeStrg;
					if(cutOffTimeStrg.length() == 6 )
					break;
			    }
				// For "093000" this gives 9 hours, 30 minutes and 0 seconds.
				int cutOffHrs = Integer.parseInt(cutOffTimeStrg.substring(0, 2));
				int cutOffMin = Integer.parseInt(cutOffTimeStrg.substring(2, 4));
				int cutOffSec = Integer.parseInt(cutOffTimeStrg.substring(4, 6));
				
				
				//Branch TimeZoneId
				branch_Id			=	PropertyFileReader.getProperty("OU_ID");
				// An empty or missing zone id for this OU_ID leaves serverTime in the JVM default
				// zone.
				branchTimeZoneId	=	PropertyFileReader.getPropertyKeyValue("TimeZones", branch_Id);
				   
				//get Current Server Time
			    Calendar serverTime		= 	Calendar.getInstance();
			    if(branchTimeZoneId!=null && !branchTimeZoneId.equalsIgnoreCase(""))
			    {
			    	serverTime.setTimeZone(TimeZone.getTimeZone(branchTimeZoneId));
			    }
			    // Copying the branch-zone fields into a default-zone calendar makes its wall-clock
			    // time equal branch local time, matching how cutOffTime is built.
			    Calendar currentTime	=	Calendar.getInstance();
			    currentTime.set(Calendar.YEAR, serverTime.get(Calendar.YEAR));
			    currentTime.set(Calendar.MONTH, serverTime.get(Calendar.MONTH));
			    currentTime.set(Calendar.DATE, serverTime.get(Calendar.DATE));
			    currentTime.set(Calendar.HOUR_OF_DAY, serverTime.get(Calendar.HOUR_OF_DAY));
			    currentTime.set(Calendar.MINUTE, serverTime.get(Calendar.MINUTE));
			    currentTime.set(Calendar.SECOND, serverTime.get(Calendar.SECOND));
			    
			    
			    Calendar cutOffTime	=	Calendar.getInstance();
			    cutOffTime.set(Calendar.YEAR, serverTime.get(Calendar.YEAR));
			    cutOffTime.set(Calendar.MONTH, serverTime.get(Calendar.MONTH));
			    cutOffTime.set(Calendar.DATE, serverTime.get(Calendar.DATE));
			    cutOffTime.set(Calendar.HOUR_OF_DAY, cutOffHrs);
			    cutOffTime.set(Calendar.MINUTE, cutOffMin);
			    cutOffTime.set(Calendar.SECOND, cutOffSec);
			    
			    
				// Example: branch time 16:05:00 against a 16:00:00 cut-off moves the date to the
				// next business day; at 15:59:59 it is kept.
				if(currentTime.after(cutOffTime))
				{
					EBWLogger.logDebug("ValidateExtAcctCutOffTime.class", "Cut Off Time check failed , transaction will be processed on next business day");
					
					EBWLogger.logDebug(this, "Cut Off Time check failed ...Processed in Next Business Day");
						// The next date is computed from the businessDate passed in, not from
						// today.
						Date nextTxnDate = calculateNextBusinessDate(businessDate, transferType, serviceContext);
						businessDate=nextTxnDate;
						Object[] objCutOffTime={new Date(cutOffTime.getTimeInMillis())};
						cutOffTimeCode	="Pay_0047";
						ResourceBundle messages = ResourceBundle.getBundle("ErrMessage");
						// Pay_0047 is formatted with the cut-off as its first argument, and the
						// payment still goes ahead on the new date.
						String cutOffTimeMess = MessageFormat.format(messages.getString(cutOffTimeCode),objCutOffTime);
						serviceContext.addMessage(MessageType.INFORMATION, 100005, cutOffTimeMess);
					
				}
			}
		}
		else
				{
					/*no cut-off time found for the transfer type */
					serviceContext.addMessage(MessageType.CRITICAL, 999001 );
				}
		
		}
		catch (Exception exception) 
		{
		exception.printStackTrace();
		
		// Callers get the exception and no date when the query or parsing fails.
		throw exception;
		}
		
		return businessDate;
	
	}
	
	
	/**
	 * Asks DateFunctions for the next date under repeat code "NBDT", passing the same date as
	 * previous and parent date and requesting a direct database call.
	 */
	public static Date calculateNextBusinessDate(Date prefPrevBusinessDate, String Paytypecode,	ServiceContext serviceContext) throws Exception 
	{	
		Date nextBusinessDate = new Date();
		DateFunctions objdateFunctions = new DateFunctions();
		boolean isDirectDBCall = true;
		String repeatValue="NBDT";
		Date parentTxnData=prefPrevBusinessDate;
		nextBusinessDate = objdateFunctions.getNextPossibleTxnDate(repeatValue, prefPrevBusinessDate, parentTxnData, Paytypecode, isDirectDBCall,serviceContext);
	
		return nextBusinessDate;
	}
	

	/**
	 * Acts only when actionKey is Create in any case; positions 0 to 4 must hold the batch, two
	 * payment transactions and two log records, or a cast fails.
	 */
	public void setSheduledValues(ServiceContext serviceContext,Object[] toObjects,String actionKey,Date nextTransactionDate) throws Exception
	{
	Object[] setNextBussDateTO={toObjects[0],toObjects[1],toObjects[2],toObjects[3],toObjects[4]};
	if(actionKey.equalsIgnoreCase("Create"))
	{
		
		DsBatchTO dsBatchTO =(DsBatchTO) setNextBussDateTO[0];
		dsBatchTO.setBatcreateddate(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsBatchTO.setBatmodifieddate(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsBatchTO.setTxn_entry_date(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		
		DsPayTxnsTO dsPayTxnsTO =(DsPayTxnsTO) setNextBussDateTO[1];
		dsPayTxnsTO.setPaypymtdate(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsTO.setCreateddate(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsTO.setRequested_exe_dt(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsTO.setPayccsstatuscode("6");
		
		DsPayTxnsTO dsPayTxnsTO1 =(DsPayTxnsTO) setNextBussDateTO[2];
		dsPayTxnsTO1.setPaypymtdate(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsTO1.setCreateddate(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsTO1.setRequested_exe_dt(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsTO1.setPayccsstatuscode("6");
		
		DsPayTxnsLogTO dsPayTxnsLogTO =(DsPayTxnsLogTO) setNextBussDateTO[3];
		dsPayTxnsLogTO.setCreated_modified_date(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsLogTO.setInitiation_date(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsLogTO.setRequest_date(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsLogTO.setTxn_status("6");
		
		DsPayTxnsLogTO dsPayTxnsLogTO1 =(DsPayTxnsLogTO) setNextBussDateTO[4];
		dsPayTxnsLogTO1.setCreated_modified_date(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsLogTO1.setInitiation_date(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsLogTO1.setRequest_date(ConvertionUtil.convertToTimestamp(nextTransactionDate));
		dsPayTxnsLogTO1.setTxn_status("6");
	}
	}
}
