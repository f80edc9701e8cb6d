/*
 * Returns the holiday list for a transfer type as one string: it reads the internal or external
 * list from the cache, drops the header row and returns the rest in list toString form, such as
 * "[a, b]".
 */
package com.tcs.ebw.payments.businessdelegate;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.businessdelegate.EbwBusinessDelegate;
import com.tcs.ebw.cache.CacheObject;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;

public class GetHolidaysListAjaxDelegate extends EbwBusinessDelegate {
	
	UserPrincipal objUserPrincipal = null;
	
	public GetHolidaysListAjaxDelegate(UserPrincipal objUserPrincipal) {
		this.objUserPrincipal = objUserPrincipal;
	}
	
	public String getHolidaysListAjax_INIT_iNIT(String transferType) throws Exception{
		EBWLogger.trace(this, "Starting getHolidaysListAjax_INIT_iNIT()");
		
		String holidaysStr = null;
		
		try {
			Object objOutput = null;
			Boolean isDirectDBCall = false;
			ServiceContext serviceContext =  new ServiceContext();

			CacheObject objHolidayList = new CacheObject();
			
			// Only "internal" and "external" are recognised, in any case; any other value leaves
			// objOutput null, so the clone below fails and the method returns null.
			if(transferType.equalsIgnoreCase("internal")){
				objOutput = objHolidayList.getCacheData("getInternalHolidaysList", isDirectDBCall, serviceContext);
			}else if(transferType.equalsIgnoreCase("external")){
				objOutput = objHolidayList.getCacheData("getExternalHolidaysList", isDirectDBCall, serviceContext);
			}
			
			ArrayList<Object> objCacheholidaysList = (ArrayList<Object>) objOutput;
			// Copying first means that remove(0) changes only this copy, not the list the cache
			// returned.
			ArrayList<Object> holidaysList = (ArrayList<Object>)objCacheholidaysList.clone();
			
			// the first entry of the cached list is a header row
			holidaysList.remove(0);
			
			System.out.println("Holiday List size after removing the header:"+holidaysList.size());
			System.out.println("Holiday List is : "+holidaysList);
			
			holidaysStr = holidaysList.toString();
			
			
		} catch (Exception e) {
			// Every failure, including a null type or an empty cached list, is only printed, and
			// the caller receives null.
			e.printStackTrace();
		}
		
		
		EBWLogger.trace(this, "Finished getHolidaysListAjax_INIT_iNIT()");
		
		return holidaysStr;
		
	}

}
