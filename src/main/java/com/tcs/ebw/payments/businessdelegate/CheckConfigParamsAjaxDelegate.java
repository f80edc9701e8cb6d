/*
 * Reads payment configuration values from the cache and packs them into one "~"-separated string
 * for an Ajax caller, with a second method that returns only the contact number. The main method
 * picks cache keys by transfer type, checks whether the current time in the branch time zone is
 * past the configured cut-off time(s), checks whether the entered amount is below the configured
 * minimum, and then appends the remaining settings in a fixed order the caller must parse by
 * position. Each cached value is taken as the first column of the row at index 1 of the list the
 * cache returns. The two methods share no state with each other.
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.cache.CacheObject;
import com.tcs.ebw.common.util.ConvertionUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CheckConfigParamsAjaxDelegate extends EbwBusinessDelegate{
	
	UserPrincipal objUserPrincipal = null;
	public CheckConfigParamsAjaxDelegate(UserPrincipal objUserPrincipal){
		this.objUserPrincipal = objUserPrincipal;
	}

/**
 *  Builds a "~"-separated string of cut-off, amount and other configuration values
 *  read from the cache for the given transfer type.
 * 	@param transferType "internal" or "external"
 *  @param amount entered amount, compared against the configured minimum
 *  @return String
 *  @throws Exception
 */
	public String checkConfigParamsAjax_INIT_iNIT(String transferType, String amount) throws Exception{			
			EBWLogger.trace(this, "Starting getHolidaysListAjax_INIT_iNIT()");	
			
			
			Object cutOffTimePLAOutput = null;
			Object cutOffTimeOutput = null;
			Object amountOutput = null;	
			Object inquiryNumOutput = null;
			Object bsnsDaysOutput = null;
			Object futrDtNotDaysOutput = null;
			Object extAccntExpiryNotDaysOutput = null;
			Object maxAttemptsToAddAccntOutput = null;
			Object maxFtrDtsOutput = null;
			Object achTxnDaysOutput = null;
			Object contactNumberOutput = null;
			Object intAccForTrialDepositOutput = null;
			Object maxAmountOutput = null;
			
			String returnMsg = "";
			String bsnsDaysAprvl = "";
			String futrDtNotDays = "";
			String maxAttemptsToAddAccnt = "";
			String extAccntExpiryNotDays = "";
			String maxFtrDts = "";
			String achTxnDays = "";
			String contactNumber = "";
			String intAccForTrialDeposit = "";
			String cutOffHrs = "";
			String cutOffMin = "";
			String maxAmount = "";
			String inquiryNum = "";
			String cutOffPLAHrs = "";
			String cutOffPLAMin = "";
			
			Double minAmountVal = null;
			Boolean isDirectDBCall = false;
			
			ServiceContext serviceContext = new ServiceContext();
			CacheObject cacheObject = new CacheObject();
			
			// The comparison is case-insensitive, and a null transferType throws
			// NullPointerException here. Any value other than "internal" or "external" leaves
			// cutOffTimeOutput and amountOutput null, so the method fails later at
			// cutOffTimeList.get(1).
			if (transferType.equalsIgnoreCase("internal"))
			{
				cutOffTimeOutput = cacheObject.getCacheData("getInternalCutOffTime", isDirectDBCall, serviceContext);
				
				cutOffTimePLAOutput = cacheObject.getCacheData("getInternalCutOffTimePLA", isDirectDBCall, serviceContext);
				
				inquiryNumOutput = cacheObject.getCacheData("getServiceCtrNum", isDirectDBCall, serviceContext);
				ArrayList inquiryNumList = (ArrayList) inquiryNumOutput;
				System.out.println("Inquriy ::::::--" + inquiryNumList);
				// Every lookup in this method reads row 1, column 0 of the cached table, so fewer
				// than two rows throws IndexOutOfBoundsException and a non-String cell throws
				// ClassCastException.
				inquiryNum = (String) ( (ArrayList) inquiryNumList.get(1)).get(0);
				System.out.println("Inquriy111 ::::::--" + inquiryNum);
				
				bsnsDaysOutput = cacheObject.getCacheData("getInternalBsnsDaysForApproval", isDirectDBCall, serviceContext);
				ArrayList bsnsdaysList = (ArrayList) bsnsDaysOutput;
				System.out.println("BusinessdayList::::::--" + bsnsdaysList);
				bsnsDaysAprvl = (String) ( (ArrayList) bsnsdaysList.get(1)).get(0);
				
				maxAmountOutput = cacheObject.getCacheData("getInternalMaxAmount", isDirectDBCall, serviceContext);
				ArrayList maxAmountList = (ArrayList) maxAmountOutput;
				System.out.println("maxAmountList::::::--" + maxAmountList);
				maxAmount = (String) ( (ArrayList) maxAmountList.get(1)).get(0);
				System.out.println("maxAmount::::::--" + maxAmount);
			}
			else if (transferType.equalsIgnoreCase("external"))
			{
				// External transfers load no PLA cut-off, inquiry number or business-days value,
				// so those fields keep their empty defaults and are left out of the result further
				// down.
				cutOffTimeOutput = cacheObject.getCacheData("getExternalCutOffTime", isDirectDBCall, serviceContext);
				
				maxAmountOutput = cacheObject.getCacheData("getExternalMaxAmount", isDirectDBCall, serviceContext);
				ArrayList maxAmountList = (ArrayList) maxAmountOutput;
				System.out.println("maxAmountList::::::--" + maxAmountList);
				maxAmount = (String) ( (ArrayList) maxAmountList.get(1)).get(0);
				System.out.println("maxAmount::::::--" + maxAmount);
			}
			
			Date today ;
			today = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			System.out.println("time now:::"+sdf.format(today));
			
			ArrayList cutOffTimeList = (ArrayList) cutOffTimeOutput;
			System.out.println("cutOffTimeList::::::--" + cutOffTimeList);
			
			// The settings from here to intAccForTrialDeposit are read for both transfer types and
			// appended to the result unchanged, as strings.
			futrDtNotDaysOutput = cacheObject.getCacheData("getFutrDtNotDays", isDirectDBCall, serviceContext);
			ArrayList futrDtNotDaysList = (ArrayList) futrDtNotDaysOutput;
			System.out.println("futrDtNotDaysList::::::--" + futrDtNotDaysList);
			futrDtNotDays = (String) ( (ArrayList) futrDtNotDaysList.get(1)).get(0);
			System.out.println("futrDtNotDays::::::--" + futrDtNotDays);
			
			extAccntExpiryNotDaysOutput = cacheObject.getCacheData("getExtAccntExpiryNotDays", isDirectDBCall, serviceContext);
			ArrayList extAccntExpiryNotDaysList = (ArrayList) extAccntExpiryNotDaysOutput;
			System.out.println("extAccntExpiryNotDaysList::::::--" + extAccntExpiryNotDaysList);
			extAccntExpiryNotDays = (String) ( (ArrayList) extAccntExpiryNotDaysList.get(1)).get(0);
			System.out.println("extAccntExpiryNotDays::::::--" + extAccntExpiryNotDays);
			
			maxAttemptsToAddAccntOutput = cacheObject.getCacheData("getMaxAttemptsToAddAccnt", isDirectDBCall, serviceContext);
			ArrayList maxAttemptsToAddAccntList = (ArrayList) maxAttemptsToAddAccntOutput;
			System.out.println("maxAttemptsToAddAccntList::::::--" + maxAttemptsToAddAccntList);
			maxAttemptsToAddAccnt = (String) ( (ArrayList) maxAttemptsToAddAccntList.get(1)).get(0);
			System.out.println("maxAttemptsToAddAccnt::::::--" + maxAttemptsToAddAccnt);
			
			maxFtrDtsOutput = cacheObject.getCacheData("getMaxFtrDts", isDirectDBCall, serviceContext);
			ArrayList maxFtrDtsList = (ArrayList) maxFtrDtsOutput;
			System.out.println("maxFtrDtsList::::::--" + maxFtrDtsList);
			maxFtrDts = (String) ( (ArrayList) maxFtrDtsList.get(1)).get(0);
			System.out.println("maxFtrDts::::::--" + maxFtrDts);
			
			achTxnDaysOutput = cacheObject.getCacheData("getACHTxnDays", isDirectDBCall, serviceContext);
			ArrayList achTxnDaysList = (ArrayList) achTxnDaysOutput;
			System.out.println("achTxnDaysList::::::--" + achTxnDaysList);
			achTxnDays = (String) ( (ArrayList) achTxnDaysList.get(1)).get(0);
			System.out.println("achTxnDays::::::--" + achTxnDays);
			
			contactNumberOutput = cacheObject.getCacheData("getContactNumber", isDirectDBCall, serviceContext);
			ArrayList contactNumberList = (ArrayList) contactNumberOutput;
			System.out.println("contactNumberList::::::--" + contactNumberList);
			contactNumber = (String) ( (ArrayList) contactNumberList.get(1)).get(0);
			System.out.println("contactNumber::::::--" + contactNumber);
			
			intAccForTrialDepositOutput = cacheObject.getCacheData("getIntAccForTrialDeposit", isDirectDBCall, serviceContext);
			ArrayList intAccForTrialDepositList = (ArrayList) intAccForTrialDepositOutput;
			System.out.println("intAccForTrialDepositList::::::--" + intAccForTrialDepositList);
			intAccForTrialDeposit = (String) ( (ArrayList) intAccForTrialDepositList.get(1)).get(0);
			System.out.println("intAccForTrialDeposit::::::--" + intAccForTrialDeposit);
			
			
			// Only a null row 1 is tolerated here. When it is null, no cut-off flag is written and
			// cutOffHrs/cutOffMin stay empty, so the result starts one field short and the
			// caller's field positions shift.
			if (cutOffTimeList.get(1) != null) {
				String cutOffString = (String) ( (ArrayList) cutOffTimeList.get(1)).get(0);
				// left-pad the cut-off time to HHmmss
				while(cutOffString.length()<6)
				{
					cutOffString = "0" + cutOffString;
					if(cutOffString.length()==6)
					break;
				}
				cutOffHrs=cutOffString.substring(0, 2);
			    cutOffMin=cutOffString.substring(2, 4);
				int cutOffHrs_int = Integer.parseInt(cutOffString.substring(0, 2));
				int cutOffMin_int = Integer.parseInt(cutOffString.substring(2, 4));
				int cutOffSec_int = Integer.parseInt(cutOffString.substring(4, 6));
				if (cutOffString != null){
					// The branch id from OU_ID selects a zone id in the TimeZones property set.
					// When none is found, serverTime stays in the JVM default zone. An
					// unrecognised zone id makes TimeZone.getTimeZone fall back to GMT.
					String branch_Id = PropertyFileReader.getProperty("OU_ID");
					String branchTimeZoneId = PropertyFileReader.getPropertyKeyValue("TimeZones", branch_Id);
					branchTimeZoneId = PropertyFileReader.getPropertyKeyValue("TimeZones", branch_Id);
					Calendar serverTime = Calendar.getInstance ();
					if(branchTimeZoneId != null && !branchTimeZoneId.equalsIgnoreCase("")) {
						serverTime.setTimeZone(TimeZone.getTimeZone(branchTimeZoneId));
					}
					// The branch-zone wall-clock fields are copied into a calendar in the default
					// zone so that both calendars compare as local times on the same date.
					// Example: 16:05:10 in the branch zone is compared as 16:05:10 whatever the
					// server's own clock shows. MILLISECOND is left as set by getInstance on both
					// calendars.
					Calendar currentTime = Calendar.getInstance ();
					currentTime.set(Calendar.YEAR, serverTime.get(Calendar.YEAR));
				    currentTime.set(Calendar.MONTH, serverTime.get(Calendar.MONTH));
				    currentTime.set(Calendar.DAY_OF_MONTH, serverTime.get(Calendar.DAY_OF_MONTH));
				    currentTime.set(Calendar.HOUR_OF_DAY,serverTime.get(Calendar.HOUR_OF_DAY));
				    currentTime.set(Calendar.MINUTE, serverTime.get(Calendar.MINUTE));
				    currentTime.set(Calendar.SECOND, serverTime.get(Calendar.SECOND));
				    
					Calendar cutOffTime = Calendar.getInstance ();
					cutOffTime.set(Calendar.YEAR, serverTime.get(Calendar.YEAR));
					cutOffTime.set(Calendar.MONTH, serverTime.get(Calendar.MONTH));
					cutOffTime.set(Calendar.DAY_OF_MONTH, serverTime.get(Calendar.DAY_OF_MONTH));
					cutOffTime.set(Calendar.HOUR_OF_DAY,cutOffHrs_int);
				    cutOffTime.set(Calendar.MINUTE,cutOffMin_int);
				    cutOffTime.set(Calendar.SECOND,cutOffSec_int);
					
				   // The comparison is strict: with a cut-off of "160000", 16:00:01 in the branch
				   // zone yields "true~", meaning the cut-off has passed, and 15:59:59 yields
				   // "false~".
				   if(currentTime.after(cutOffTime)){
					returnMsg = returnMsg + "true~";
				}else{
					returnMsg = returnMsg + "false~";
				}
				}
			}
			
			if (transferType.equalsIgnoreCase("internal"))
			{
				amountOutput = cacheObject.getCacheData("getInternalMinAmount", isDirectDBCall, serviceContext);
			}
			else if (transferType.equalsIgnoreCase("external"))
			{
				amountOutput = cacheObject.getCacheData("getExternalMinAmount", isDirectDBCall, serviceContext);
			}
			
			// The minimum-amount key is chosen by the same transfer-type test as above, so
			// amountOutput is null for any other type.
			ArrayList amountList = (ArrayList) amountOutput;
			System.out.println("AmountList::::::--" + amountList);
			System.out.println("Entered Amount::::::--" + amount);
			
			// The result here is "true~" when the entered amount is below the minimum. Example: a
			// minimum of "25" and an amount of "10.5" give 10.5 < 25, so "true~". Both values are
			// printed before the null check, so a null amountVal fails on the print rather than
			// skipping the comparison.
			if (amountList.get(1) != null) {
			String minAmount = (String) ( (ArrayList) amountList.get(1)).get(0);
			minAmountVal=ConvertionUtil.convertToDouble(minAmount);
			Double amountVal=ConvertionUtil.convertToDouble(amount);
			
			System.out.println("value1:::::"+amountVal.doubleValue());
			System.out.println("value2:::::"+minAmountVal.doubleValue());
			if (minAmountVal != null && amountVal != null) {
				
			if(amountVal<minAmountVal){
				returnMsg = returnMsg + "true~";
			}else{
				returnMsg = returnMsg + "false~";
			}
			}
			}
			
			// For internal transfers the full layout is: cut-off flag ~ minimum flag ~ HH:MM ~
			// minimum ~ future-date notice days ~ external account expiry days ~ max add-account
			// attempts ~ max future dates ~ ACH days ~ contact number ~ trial-deposit account ~
			// business days ~ max amount ~ PLA flag ~ PLA HH:MM ~ inquiry number. The first two
			// flags carry their own trailing "~", so this colon-joined time needs no leading
			// separator.
			returnMsg = returnMsg + cutOffHrs;
			returnMsg = returnMsg + ":" + cutOffMin;
			// This is empty when no minimum amount was read above.
			returnMsg = returnMsg + "~" + (minAmountVal != null ? String.valueOf(minAmountVal.doubleValue()) : "");
			
			returnMsg = returnMsg + "~" + futrDtNotDays;
			returnMsg = returnMsg + "~" + extAccntExpiryNotDays;
			returnMsg = returnMsg + "~" + maxAttemptsToAddAccnt;
			returnMsg = returnMsg + "~" + maxFtrDts;
			returnMsg = returnMsg + "~" + achTxnDays;
			returnMsg = returnMsg + "~" + contactNumber;
			returnMsg = returnMsg + "~" + intAccForTrialDeposit;
			
			// Only internal transfers insert the business-days field, so in an external result
			// maxAmount sits one position earlier than in an internal one.
			if(transferType.equalsIgnoreCase("internal"))
			{
				returnMsg = returnMsg + "~" + bsnsDaysAprvl;
			}
			
			returnMsg = returnMsg + "~" + maxAmount;
			
			// The PLA block is appended only for internal transfers, which are also the only ones
			// that fetched cutOffTimePLAOutput. Its flag uses a leading "~", unlike the first two
			// flags.
			if(transferType.equalsIgnoreCase("internal"))
			{
				ArrayList cutOffTimePLAList = (ArrayList) cutOffTimePLAOutput;
				
				if (cutOffTimePLAList.get(1) != null) {
					String cutOffPLAString = (String) ( (ArrayList) cutOffTimePLAList.get(1)).get(0);
					// left-pad the PLA cut-off time to HHmmss
					while(cutOffPLAString.length()<6)
					{
						cutOffPLAString = "0" + cutOffPLAString;
						if(cutOffPLAString.length()==6)
						break;
					}
					cutOffPLAHrs=cutOffPLAString.substring(0, 2);
					cutOffPLAMin=cutOffPLAString.substring(2, 4);
					int cutOffPLAHrs_int = Integer.parseInt(cutOffPLAString.substring(0, 2));
					int cutOffPLAMin_int = Integer.parseInt(cutOffPLAString.substring(2, 4));
					int cutOffPLASec_int = Integer.parseInt(cutOffPLAString.substring(4, 6));
					if (cutOffPLAString != null){
						// This repeats the zone lookup and reads a fresh "now", so the PLA flag
						// can be computed against a slightly later instant than the first cut-off
						// flag.
						String branch_Id = PropertyFileReader.getProperty("OU_ID");
						String branchTimeZoneId = PropertyFileReader.getPropertyKeyValue("TimeZones", branch_Id);
						branchTimeZoneId = PropertyFileReader.getPropertyKeyValue("TimeZones", branch_Id);
						Calendar serverTime = Calendar.getInstance ();
						if(branchTimeZoneId != null && !branchTimeZoneId.equalsIgnoreCase("")) {
							serverTime.setTimeZone(TimeZone.getTimeZone(branchTimeZoneId));
						}
						Calendar currentTime = Calendar.getInstance ();
						currentTime.set(Calendar.YEAR, serverTime.get(Calendar.YEAR));
					    currentTime.set(Calendar.MONTH, serverTime.get(Calendar.MONTH));
					    currentTime.set(Calendar.DAY_OF_MONTH, serverTime.get(Calendar.DAY_OF_MONTH));
					    currentTime.set(Calendar.HOUR_OF_DAY,serverTime.get(Calendar.HOUR_OF_DAY));
					    currentTime.set(Calendar.MINUTE, serverTime.get(Calendar.MINUTE));
					    currentTime.set(Calendar.SECOND, serverTime.get(Calendar.SECOND));
					    
						Calendar cutOffTimePLA = Calendar.getInstance ();
						cutOffTimePLA.set(Calendar.YEAR, serverTime.get(Calendar.YEAR));
						cutOffTimePLA.set(Calendar.MONTH, serverTime.get(Calendar.MONTH));
						cutOffTimePLA.set(Calendar.DAY_OF_MONTH, serverTime.get(Calendar.DAY_OF_MONTH));
						cutOffTimePLA.set(Calendar.HOUR_OF_DAY,cutOffPLAHrs_int);
					    cutOffTimePLA.set(Calendar.MINUTE,cutOffPLAMin_int);
					    cutOffTimePLA.set(Calendar.SECOND,cutOffPLASec_int);
						
					   if(currentTime.after(cutOffTimePLA)){
						returnMsg = returnMsg + "~true";
					}else{
						returnMsg = returnMsg + "~false";
					}
					}
				}
				// If the PLA row is null, no PLA flag is written and this appends "~:" with empty
				// hours and minutes, which shifts the inquiry number one field earlier.
				returnMsg = returnMsg + "~" + cutOffPLAHrs;
				returnMsg = returnMsg + ":" + cutOffPLAMin;
				returnMsg = returnMsg + "~" + inquiryNum;
			}
			System.out.println("returnMsg::::::::" + returnMsg);
			EBWLogger.trace(this,"After post populate Return Value : "+ cutOffTimeOutput);
			EBWLogger.trace(this,"After post populate Return Value : "+ amountOutput);
			EBWLogger.trace(this, "Finished getHolidaysListAjax_INIT_iNIT()");
		
		return returnMsg;
		}

	/**
	 * Uses the same row-1, column-0 cache lookup as the main method but returns the contact number
	 * alone, with no separators. It throws if the cached table has fewer than two rows.
	 */
	public String checkConfigParamsAjax_INIT_CIC() throws Exception{			
			EBWLogger.trace(this, "Starting checkConfigParamsAjax_INIT_CIC");	
			System.out.println("In....checkConfigParamsAjax_INIT_CIC");
			
			Object contactNumberOutput = null;
			
			String returnMsg = "";
			String contactNumber = "";
			
			Boolean isDirectDBCall = false;
			
			ServiceContext serviceContext = new ServiceContext();
			CacheObject cacheObject = new CacheObject();
			
			contactNumberOutput = cacheObject.getCacheData("getContactNumber", isDirectDBCall, serviceContext);
			ArrayList contactNumberList = (ArrayList) contactNumberOutput;
			System.out.println("contactNumberList::::::--" + contactNumberList);
			contactNumber = (String) ( (ArrayList) contactNumberList.get(1)).get(0);
			System.out.println("contactNumber::::::--" + contactNumber);
			
			returnMsg = contactNumber;
			
			System.out.println("returnMsg::::::::" + returnMsg);
			EBWLogger.trace(this,"After post populate Return Value : "+ contactNumber);
					
			return returnMsg;
		}
}
