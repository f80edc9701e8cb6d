/*
 * Builds option lists for drop-down fields, either from spreadsheet sheets read through
 * ExcelConnection or from named services created by EBWServiceFactory. Service rows come back as a
 * Vector of row Vectors, and the public methods turn them into Struts LabelValueBean lists, HTML
 * option tags or a delimited string for asynchronous page updates. Rows from service calls made
 * without a where condition are kept in a static cache shared by all instances. That cache is
 * either a Hashtable or the CacheManagerImpl singleton, chosen once when the class loads. The
 * instance field cboDesc carries reference-column values from getComboBoxData to
 * getComboBoxDataForAjax and getComboBoxDesc, so those calls must follow it on the same object.
 */
package com.tcs.ebw.codegen.beans;

import com.tcs.bfsarch.common.CacheManagerImpl;
import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.exception.EbwException;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.factory.IEBWService;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.apache.struts.util.LabelValueBean;
import org.apache.struts.util.ResponseUtils;

public class ComboboxData
{
   /**
    * Either a Hashtable or a CacheManagerImpl, set once by the static block; checkCache, storeData
    * and retrieveData test its runtime type to pick which API to call.
    */
   private static Object  comboServiceCache = null;
   private static String cacheType = null;
   /**
    * Domain descriptions keyed as code~short name and read by getDomainValDesc; only the Hashtable
    * branch of the static block fills it.
    */
   private static Map  domainValues = null;
   /**
    * Reference-column values collected in row order by getComboBoxData when refFieldInfo names a
    * non-empty REFFIELD. It is only replaced on such a call, so other calls leave the previous
    * list in place.
    */
   private Collection cboDesc;
   /**
    * Keys looked up in the map that getWhereMap builds from refFieldInfo.
    */
   private String VAL = "VAL";
   private String DISP = "DISP";
   private String REF = "REF";
   private String REF_FLD = "REFFIELD";
   /**
    * Default one-based column positions: the value comes from column 1, and the label and
    * reference come from column 2.
    */
   private String VAL_POS = "1";
   private String DISP_POS = "2";
   private String REF_POS = "2";
   	/**
   	 * Runs once at class load. Any failure is printed and logged with error code SYS0015 rather
   	 * than propagated, leaving the fields as they stood.
   	 */
   	static 
	{
		try 
		{
			cacheType = PropertyFileReader.getProperty("Cache_Type");
			if(cacheType.equals("OpenSymphonyCache"))
			{
				comboServiceCache = CacheManagerImpl.getInstance();
			}
			else
			{
				// Outside the OpenSymphony case, domain values are loaded eagerly by calling the
				// getDomainValues service with an empty parameter map under the current session's
				// user principal.
				EBWAppContext appContext = new EBWAppContext();
				appContext.setUserPrincipal((UserPrincipal)SessionUtil.get("UserPrincipal"));
				comboServiceCache = new Hashtable();
				comboServiceCache = new Hashtable();
				HashMap params = new HashMap();
				IEBWService comboService = EBWServiceFactory.create("getDomainValues",appContext);
				Object[] objParams = {"getDomainValues",params};
				Class[] paramTypes = {String.class,Object.class};
				domainValues = (HashMap) comboService.execute(paramTypes,objParams);
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			EBWLogger.logError("ComboBoxData",PropertyFileReader.getPropertyKeyValue("EBWErrorCodes","SYS0015"));
		}
	}
  
   /**
    * Reads rows from sheet compName of spreadsheet fileName and returns the initial entry followed
    * by one bean per row built from the Key and Value columns. Any failure is printed and whatever
    * was collected so far is returned; the connection is closed in every case.
    */
   public Collection getData(String fileName,String compName)
   {
	 EBWLogger.trace(this,"Entered method Collection getData(String fileName, String compName)");
	 EBWLogger.trace(this,"fileName : " + fileName);
	 EBWLogger.trace(this,"compName : " + compName);
     Collection entries = new Vector();
     ExcelConnection cboExcelConnection = new ExcelConnection();
     
     try
     {
		
        cboExcelConnection.connect(fileName);
        ResultSet cboRs = cboExcelConnection.getResultSet(compName);
	    try
		{
		 // The check runs while entries is still empty, so when property compName_InitialValue
		 // exists it is always added, with value "%". When the lookup throws, a "Select" entry
		 // with an empty value is added instead.
		 String initiVal = PropertyFileReader.getProperty(compName+"_InitialValue");
		  if(!isInitValueFoundInEntries(entries, initiVal))
		     entries.add(new LabelValueBean(initiVal,"%")); // Index 0 for Initial Value
		}
		catch(Exception e )
		{
 			entries.add(new LabelValueBean("Select",""));
		}
        while (cboRs.next())
        {
            //Indexes 1..n for the values from Excel
			entries.add(new LabelValueBean(cboRs.getString("Key"), cboRs.getString("Value")));
        }
     }
     catch(Exception exc)
     {
       exc.printStackTrace();
     }
     finally
     {
       cboExcelConnection.closeConnection();
     }
	 EBWLogger.trace(this,"Returning from method Collection getData(String fileName, String compName)");
     return entries;
   }
   /**
    * Parses comma-separated name=value pairs into a map. Text before the first "=" is the key and
    * the rest is the value, so "a=b=c" gives a -> "b=c". Items without "=" are dropped, and a
    * later duplicate key overwrites an earlier one; null or blank input yields an empty map.
    * Example: "DOMAIN_ID=CURRENCY,testdata=x~y~z" gives DOMAIN_ID -> CURRENCY and testdata -> x.
    */
   private HashMap getWhereMap(String strParam)
   {
	 EBWLogger.trace(this,"Entered method private HashMap getWhereMap(String strParam)");
	 EBWLogger.trace(this,"strParam : " + strParam );
	 if(strParam!=null)
     EBWLogger.trace(this, "strParam length: " + strParam.length());
     HashMap whereMap = new HashMap();
     if(strParam != null && strParam.trim().length()>0)
     {
        String []params = strParam.split(",");
        String param = "";
        String value = "";
        for(int i=0; i<params.length; i++)
        {
           System.out.println("params["+i+"] "+params[i]);
		   if(params[i].indexOf("=") > -1)
		   {
             param = params[i].substring(0,params[i].indexOf("="));
             value = params[i].substring(params[i].indexOf("=")+1);
           }
		   else
		   {
		     param="";
		     value="";
		   }
		   // A value is cut at its first "~" only when that "~" is past the first character. The
		   // key tablerowdata, in any letter case, always keeps its full ~-separated text.
		   if (value.indexOf("~") > 0 &&  ! param.equalsIgnoreCase("tablerowdata") ) {
                                        value = value.substring(0, value.indexOf("~"));
          }
           if(param.length()>0)
           {
            whereMap.put(param,value);
           }
        }
         
     }
	EBWLogger.trace(this,"Returning from method private HashMap getWhereMap(String strParam)");
    return whereMap;
   }
   
   /**
    * Returns combo options for serviceName: an initial entry at index 0, then one LabelValueBean
    * per service row, with label and value taken from the columns named in refFieldInfo. A null or
    * blank serviceName gives an empty list without any service call. Any exception, including a
    * bad cast or column number, is wrapped in EbwException.
    */
   public Collection getComboBoxData(String serviceName,String whereCondition,String refFieldInfo,String initValue)throws EbwException
   {
     EBWLogger.trace(this,"Entered method getComboBoxData(String serviceName, String whereCondition, String refFieldInfo)");
	 EBWLogger.trace(this,"serviceName :" + serviceName + ", whereCondition :" + whereCondition + ", refFieldInfo :" + refFieldInfo);
     Vector entries = new Vector();
     Vector cboOptions = new Vector();
     try
     {
		EBWAppContext appContext = new EBWAppContext();
		appContext.setUserPrincipal((UserPrincipal)SessionUtil.get("UserPrincipal"));
        HashMap params = getWhereMap(whereCondition);
        if(serviceName != null && serviceName.trim().length()>0)
        {
		   // Make the service call only if we have service Name
		   EBWLogger.trace(this,"Executing service :" + serviceName);
		    // If Where condition is provided then go to database for required data
			// we need not cache in this situations
			if(whereCondition != null && whereCondition.length()!=0)
			{
				IEBWService comboService = EBWServiceFactory.create(serviceName);
				Object[] objParams = {serviceName,params};
				Class[] paramTypes = {String.class,Object.class};
				entries = (Vector) comboService.execute(paramTypes,objParams);
			}
			else // service does not have where condition values, apply caching
			{
			    // Without a where condition, rows are cached per service name, so a later call for
			    // the same service reuses the first call's Vector instead of calling the service
			    // again.
			    if(checkCache(serviceName) == null) // Data not in cache, service will be called
				{
					IEBWService comboService = EBWServiceFactory.create(serviceName,appContext);
					Object[] objParams = {serviceName,params};
					Class[] paramTypes = {String.class,Object.class};
					entries = (Vector) comboService.execute(paramTypes,objParams);
					// Put the entries in cache
					storeData(serviceName,entries);
					EBWLogger.logDebug(this, "Service called for "+serviceName+"for Caching");
				}
				else  // cache location has relevant data, using this data
				{
					EBWLogger.logDebug(this, "Getting combodata from Cache for Service "+serviceName);
					entries = (Vector) retrieveData(serviceName);
				}
			}
			HashMap refMap = getWhereMap(refFieldInfo);
			EBWLogger.logDebug(this, "refMap after getWhereMap is :"+refMap);
			try
			{
			  EBWLogger.trace(this, "Checking Init value for "+serviceName);
			  // initValue is a property key, not the text itself. If the property's text already
			  // appears as the first column of some row (ignoring case), no extra entry is added;
			  // otherwise it goes first with value "%". A failing lookup adds "Select" with an
			  // empty value.
			  String initVal = PropertyFileReader.getProperty(initValue);
			 if(!isInitValueFoundInEntries(entries, initVal))
			    cboOptions.add(0,new LabelValueBean(initVal,"%")); // Index 0 for Initial Value
			}
			catch(Exception mpre)
			{
			    EBWLogger.logError(this, "No Init value for :"+serviceName);
				cboOptions.add(0,new LabelValueBean("Select",""));
			}
			// A non-empty REFFIELD starts a fresh cboDesc; otherwise REF is forced to the default
			// column 2, overriding any REF that was given.
			if(refMap.get(REF_FLD) != null && ((String)refMap.get(REF_FLD)).length()>0 )
			cboDesc = new Vector();
			else
			refMap.put(REF,REF_POS);
			// With no refFieldInfo at all, the default value, label and reference columns apply.
			// When refFieldInfo is given it must carry numeric VAL and DISP entries, since
			// Integer.parseInt on a missing key throws and the whole call fails.
			if(refFieldInfo==null || refFieldInfo.length()==0)
			{
				refMap.put(VAL,VAL_POS);
				refMap.put(DISP,DISP_POS);
				refMap.put(REF,REF_POS);
			}
			int j = entries.size();
			for(int i=0;i<j;i++)
			{
			   // Each row must be a Vector; an empty row adds no option.
			   Vector vecRef = (Vector) entries.get(i);
			   int rowSize = vecRef.size();
			   if(vecRef != null && vecRef.size()>0 && refMap != null )
			   {
			     // Positions are one-based in refFieldInfo. If a row is too short for either the
			     // value or the label column, the other column is used for both. For row ["USD"]
			     // with VAL=1 and DISP=2, dispPos falls back to 0, so label and value are both
			     // "USD".
			     int valPos = Integer.parseInt((String)refMap.get(VAL)) - 1; // Index zero based
			     int dispPos = Integer.parseInt((String)refMap.get(DISP)) - 1;
			     int refPos = Integer.parseInt((String)refMap.get(REF)) - 1;
			     if(valPos >= rowSize && dispPos < rowSize)
				   valPos=dispPos;
				 else if(	dispPos >= rowSize && valPos < rowSize)
				   dispPos=valPos;
			     String val = (String)vecRef.get(valPos);
			     String disp = (String)vecRef.get(dispPos);
                 cboOptions.add(new LabelValueBean(disp,val));
					if(refMap.get(REF_FLD) != null && ((String)refMap.get(REF_FLD)).length()>0 )
					{
					 // The reference column falls back to the label column the same way when the
					 // row is shorter than REF.
					 if(refPos >= rowSize && dispPos < rowSize)
					   refPos=dispPos;
					 cboDesc.add(vecRef.get(refPos));
					}
			   }
			}
        }
        
     }
     catch(Exception exc)
     {
       exc.printStackTrace();
	   throw new EbwException(this,exc);
     }
	 EBWLogger.trace(this,"Returning from method getComboBoxData(String serviceName, String whereCondition, String refFieldInfo)");
     return cboOptions;
   }
   /**
    * Same as the four-argument getComboBoxData, except that when the initValue property lookup
    * fails the first entry is labelled defaultText instead of "Select".
    */
   public Collection getComboBoxData(String serviceName,String whereCondition,String refFieldInfo,String initValue,String defaultText)throws EbwException
   {
     EBWLogger.trace(this,"Entered method getComboBoxData(String serviceName, String whereCondition, String refFieldInfo)");
	 EBWLogger.trace(this,"serviceName :" + serviceName + ", whereCondition :" + whereCondition + ", refFieldInfo :" + refFieldInfo);
     Vector entries = new Vector();
     Vector cboOptions = new Vector();
     try
     {
		EBWAppContext appContext = new EBWAppContext();
		appContext.setUserPrincipal((UserPrincipal)SessionUtil.get("UserPrincipal"));
        HashMap params = getWhereMap(whereCondition);
        if(serviceName != null && serviceName.trim().length()>0)
        {
		   // Make the service call only if we have service Name
		   EBWLogger.trace(this,"Executing service :" + serviceName);
		    // If Where condition is provided then go to database for required data
			// we need not cache in this situations
			if(whereCondition != null && whereCondition.length()!=0)
			{
				IEBWService comboService = EBWServiceFactory.create(serviceName);
				Object[] objParams = {serviceName,params};
				Class[] paramTypes = {String.class,Object.class};
				entries = (Vector) comboService.execute(paramTypes,objParams);
			}
			else // service does not have where condition values, apply caching
			{
			    if(checkCache(serviceName) == null) // Data not in cache, service will be called
				{
					IEBWService comboService = EBWServiceFactory.create(serviceName,appContext);
					Object[] objParams = {serviceName,params};
					Class[] paramTypes = {String.class,Object.class};
					entries = (Vector) comboService.execute(paramTypes,objParams);
					// Put the entries in cache
					storeData(serviceName,entries);
					EBWLogger.logDebug(this, "Service called for "+serviceName+"for Caching");
				}
				else  // cache location has relevant data, using this data
				{
					EBWLogger.logDebug(this, "Getting combodata from Cache for Service "+serviceName);
					entries = (Vector) retrieveData(serviceName);
				}
			}
			HashMap refMap = getWhereMap(refFieldInfo);
			EBWLogger.logDebug(this, "refMap after getWhereMap is :"+refMap);
			try
			{
			  EBWLogger.trace(this, "Checking Init value for "+serviceName);
			  String initVal = PropertyFileReader.getProperty(initValue);
			 if(!isInitValueFoundInEntries(entries, initVal))
			    cboOptions.add(0,new LabelValueBean(initVal,"%")); // Index 0 for Initial Value
			}
			catch(Exception mpre)
			{
			    EBWLogger.logError(this, "No Init value for :"+serviceName);
				cboOptions.add(0,new LabelValueBean(defaultText,""));
			}
			if(refMap.get(REF_FLD) != null && ((String)refMap.get(REF_FLD)).length()>0 )
			cboDesc = new Vector();
			else
			refMap.put(REF,REF_POS);
			if(refFieldInfo==null || refFieldInfo.length()==0)
			{
				refMap.put(VAL,VAL_POS);
				refMap.put(DISP,DISP_POS);
				refMap.put(REF,REF_POS);
			}
			int j = entries.size();
			for(int i=0;i<j;i++)
			{
			   Vector vecRef = (Vector) entries.get(i);
			   int rowSize = vecRef.size();
			   if(vecRef != null && vecRef.size()>0 && refMap != null )
			   {
			     int valPos = Integer.parseInt((String)refMap.get(VAL)) - 1; // Index zero based
			     int dispPos = Integer.parseInt((String)refMap.get(DISP)) - 1;
			     int refPos = Integer.parseInt((String)refMap.get(REF)) - 1;
			     if(valPos >= rowSize && dispPos < rowSize)
				   valPos=dispPos;
				 else if(	dispPos >= rowSize && valPos < rowSize)
				   dispPos=valPos;
			     String val = (String)vecRef.get(valPos);
			     String disp = (String)vecRef.get(dispPos);
                 cboOptions.add(new LabelValueBean(disp,val));
					if(refMap.get(REF_FLD) != null && ((String)refMap.get(REF_FLD)).length()>0 )
					{
					 if(refPos >= rowSize && dispPos < rowSize)
					   refPos=dispPos;
					 cboDesc.add(vecRef.get(refPos));
					}
			   }
			}
        }
        
     }
     catch(Exception exc)
     {
       exc.printStackTrace();
	   throw new EbwException(this,exc);
     }
	 EBWLogger.trace(this,"Returning from method getComboBoxData(String serviceName, String whereCondition, String refFieldInfo)");
     return cboOptions;
   }
   /**
    * Serializes getComboBoxData's options as "label=value" pairs joined by "~", then "^", then one
    * JavaScript assignment per reference value. Example: options Select/"" and Euro/EUR, cboDesc
    * ["Euro zone"] and cboName cur give Select=~Euro=EUR^arrcur[1] = "Euro zone";.
    */
   public String getComboBoxDataForAjax(String serviceName,String whereCondition,String refFieldInfo,String cboName,String initValue)throws EbwException
   {
	    StringBuffer strBCboData = new StringBuffer();
	    Vector cboOptions = (Vector) getComboBoxData(serviceName,whereCondition,refFieldInfo,initValue);
		int j = cboOptions.size();
		for(int i=0;i<j;i++)
		{
		 LabelValueBean objLblValBean = (LabelValueBean)cboOptions.get(i);
		 if(objLblValBean != null)
		 {
		   strBCboData.append(objLblValBean.getLabel());
		   strBCboData.append("=");
		   strBCboData.append(objLblValBean.getValue());
		   strBCboData.append("~");
		 }
		}
   // drop the trailing separator, if any option was written
   if(strBCboData.length() > 0)
   strBCboData.replace(strBCboData.length()-1,strBCboData.length(),"");
   // The "^" is always written, even with no options or reference values, so the receiver can
   // always split on it.
   strBCboData.append("^");
	// cboDesc is whatever an earlier getComboBoxData call on this instance left. If the call made
	// here had no REFFIELD, an older list is written.
	if(cboDesc != null && cboDesc.size()>0)
	{
	  int j1 = cboDesc.size();
	  for(int i=0;i<j1;i++)
	  {
	   // Array indexes start at 1 so each reference value lines up with its option, since option
	   // index 0 is the initial entry.
	   strBCboData.append("arr" + cboName + "["+(i+1) +"]"+" = ");
	   strBCboData.append("\"" +escapeJsString(String.valueOf(((Vector)cboDesc).get(i)))+"\";");
	  }
	}
	return strBCboData.toString();
   }

   private static String escapeJsString(String s)
   {
     StringBuffer out = new StringBuffer(s.length());
     for(int i=0;i<s.length();i++)
     {
       char c = s.charAt(i);
       switch(c)
       {
         case '\\': out.append("\\\\"); break;
         case '"': out.append("\\\""); break;
         case '\'': out.append("\\'"); break;
         case '\n': out.append("\\n"); break;
         case '\r': out.append("\\r"); break;
         case '<': out.append("\\u003c"); break;
         case '>': out.append("\\u003e"); break;
         default: out.append(c);
       }
     }
     return out.toString();
   }
   
   public Collection getComboBoxDesc()
   {
     return cboDesc;
   }
   
   /**
    * Calls service compName with parameters parsed from strParam and returns HTML option tags. The
    * initial option (property compName_InitialValue, or "Select") comes first with an empty value,
    * then one option per row with column 0 as value and column 1 as text, both HTML-escaped by
    * ResponseUtils.filter. This path never uses the cache; errors are logged and the options built
    * so far are returned.
    */
   public String getComboboxDataForTable(String compName,String strParam)
   {
     EBWLogger.trace(this,"Entered method getComboboxDataForTable(String compName, String strParam)");
	 EBWLogger.trace(this,"compName :" + compName);
	 EBWLogger.trace(this,"strParam :" + strParam);
     Vector entriesColl = new Vector();
     StringBuffer entries = new StringBuffer();
     try
     {
		HashMap params = getWhereMap(strParam);
		EBWLogger.logDebug(this,"getWhereMap value is :" + params );
		IEBWService comboService = EBWServiceFactory.create(compName);
		Object[] objParams = {compName,params};
		Class[] paramTypes = {String.class,Object.class};
		// entries from service call will be a collection of collections(vectors)
		entriesColl = (Vector) comboService.execute(paramTypes,objParams);
	    try
		 {
		   String initVal = PropertyFileReader.getProperty(compName+"_InitialValue");
		   // The initial option is skipped when its text matches the first column of some row,
		   // ignoring case.
		   if(!isInitValueFoundInEntries(entriesColl, initVal))
		      entries.append("<Option value=\"\">"+initVal+"</Option>"); // Index 0 for Initial Value
		 }
		 catch(Exception mpre)
		 {
			EBWLogger.logDebug(this, "No Init value for :"+compName);
			entries.append("<Option value=\"\">Select</Option>");
	 	 }
     	int j = entriesColl.size();
		for(int i=0;i<j;i++)
		{
		   Vector vecRef = (Vector) entriesColl.get(i);
		   String val = (String)vecRef.get(0); 
	     String disp = (String)vecRef.get(1);
		   entries.append("<Option value=\""+ResponseUtils.filter(val)+"\">"+ResponseUtils.filter(disp)+"</Option>");
		}
     }
     catch(Exception exc)
     {
       EBWLogger.logError(this,"Error in getComboboxDataForTable(String compName, String strParam)" + exc.getMessage());
       exc.printStackTrace();
     }
	

	EBWLogger.trace(this,"Returning from method getComboboxDataForTable(String compName, String strParam)");
	return entries.toString();
   }
   
   /**
    * Spreadsheet counterpart of getComboboxDataForTable: option tags are built from the Key and
    * Value columns of sheet compName, and the initial option is always written first.
    */
   public String getDataForTableCombo(String fileName,String compName,String selectedValue)
   {
      EBWLogger.trace(this,"Entered method getDataForTableCombo(String fileName, String compName, String selectedValue)");
      EBWLogger.trace(this,"fileName :" + fileName);
      EBWLogger.trace(this,"compName :" + compName);
      EBWLogger.trace(this,"selectedValue :" + selectedValue);
     StringBuffer entries = new StringBuffer();
     ExcelConnection cboExcelConnection = new ExcelConnection();
     try
     {
        cboExcelConnection.connect(fileName);
        ResultSet cboRs = cboExcelConnection.getResultSet(compName);
	    try
		 {
		   String initVal = PropertyFileReader.getProperty(compName+"_InitialValue");
		   entries.append("<Option value=\"\">"+initVal+"</Option>"); // Index 0 for Initial Value
		 }
		 catch(Exception mpre)
		 {
			EBWLogger.logDebug(this, "No Init value for :"+compName);
			entries.append("<Option value=\"\">Select</Option>");
	 	 }
        while (cboRs.next())
        {
            //Indexes 1..n for the values from Excel
			entries.append("<Option value=\""+ResponseUtils.filter(cboRs.getString("Key"))+"\">"+ResponseUtils.filter(cboRs.getString("Value"))+"</Option>");
        }
     }
     catch(Exception exc)
     {
       exc.printStackTrace();
     }
     finally
     {
       cboExcelConnection.closeConnection();
     }
     EBWLogger.trace(this,"Returning from method getDataForTableCombo(String fileName, String compName, String selectedValue)");
	  return entries.toString();
   }
   /**
    * True when any element's first item equals initValue, ignoring case. Each element must be a
    * Vector whose first item is a String; a null initValue never matches, because equalsIgnoreCase
    * returns false for null.
    */
   private boolean isInitValueFoundInEntries(Collection entries,String initValue)
   {
	   boolean result = false;
     for(int i=0; i<entries.size(); i++)
	    {
			Vector bean = (Vector) ((Vector)entries).get(i);
			String key = (String)bean.get(0);
			if(key.equalsIgnoreCase(initValue))
				   result = true;
       }
	    return result;
   }
   /**
    * Prints the option tags for lookup service SYSADM_getLookupData; getWhereMap cuts the testdata
    * value at its first "~".
    */
   public static void main(String []arg)
   {
     try
     {
      ComboboxData cbo = new ComboboxData();
      System.out.println(cbo.getComboboxDataForTable("SYSADM_getLookupData","DOMAIN_ID=CURRENCY,testdata=tewtwet~sdfsdf~werwer~234234"));
     }catch(Exception e){}
   }
   
  /**
   * Looks up a description by domain code and short name joined with "~"; for example, code CUR
   * and name USD read key "CUR~USD". The map is only filled when the cache type is not
   * OpenSymphonyCache.
   */
  public static String  getDomainValDesc(String domaincode,String domainShrtName)
  {
	  
		 return (String)domainValues.get(domaincode+"~"+domainShrtName);
	  
  }
	/**
	 * Returns the raw service rows, a Vector of row Vectors, using the same cache rules as
	 * getComboBoxData but with no app context, initial entry or column mapping. A blank
	 * serviceName returns an empty Vector.
	 */
	public Collection getComboBoxDataGrid(String serviceName,String whereCondition,
			String refFieldInfo,String initValue)throws EbwException
	{
	    Vector entries = new Vector();
	    Vector cboOptions = new Vector();
	    try
	    {
	       HashMap params = getWhereMap(whereCondition);
	       if(serviceName != null && serviceName.trim().length()>0)
	       {
			   // Make the service call only if we have service Name
			   EBWLogger.trace(this,"Executing service :" + serviceName);
			    // If Where condition is provided then go to database for required data
				// we need not cache in this situations
				if(whereCondition != null && whereCondition.length()!=0)
				{
					IEBWService comboService = EBWServiceFactory.create(serviceName);
					Object[] objParams = {serviceName,params};
					Class[] paramTypes = {String.class,Object.class};
					entries = (Vector) comboService.execute(paramTypes,objParams);
				}
				else // service does not have where condition values, apply caching
				{
				    if(checkCache(serviceName) == null) // Data not in cache, service will be called
					{
						IEBWService comboService = EBWServiceFactory.create(serviceName);
						Object[] objParams = {serviceName,params};
						Class[] paramTypes = {String.class,Object.class};
						entries = (Vector) comboService.execute(paramTypes,objParams);
						// Put the entries in cache
						storeData(serviceName,entries);
						EBWLogger.logDebug(this, "Service called for "+serviceName+"for Caching");
					}
					else  // cache location has relevant data, using this data
					{
						EBWLogger.logDebug(this, "Getting combodata from Cache for Service "+serviceName);
						entries = (Vector) retrieveData(serviceName);
					}
				}
	        }
	        
	     }
	     catch(Exception exc)
	     {
	    	 exc.printStackTrace();  
	    	 if(exc.getMessage().equalsIgnoreCase("null"))
	    		 throw new EbwException(this,exc);
	     }
		 EBWLogger.trace(this,"Returning from method getComboBoxData(String serviceName, String whereCondition, String refFieldInfo)");
	     return entries;
	   }
	/**
	 * Looks up cached rows for serviceName in whichever cache the static block chose; callers
	 * treat null as a miss, and retrieveData does the same lookup.
	 */
	public Object checkCache(String serviceName)
	{
		if (comboServiceCache instanceof Hashtable)
		{
		   Hashtable data = (Hashtable)comboServiceCache;
		   return data.get(serviceName);
		}
		else
        {
          CacheManagerImpl cache = (CacheManagerImpl)comboServiceCache; 
		  return cache.getObject(serviceName);
		}
	}
	/**
	 * In the Hashtable case this replaces any earlier entry, and the stored Vector itself is what
	 * later lookups return, so changing a returned list changes the cached one.
	 */
	public void storeData(String serviceName,Vector data)
	{
		if (comboServiceCache instanceof Hashtable)
		{
		   Hashtable dataTable = (Hashtable)comboServiceCache;
		   dataTable.put(serviceName,data);
		}
		else
        {
          CacheManagerImpl cache = (CacheManagerImpl)comboServiceCache; 
          cache.putObject(serviceName,data);
		}
	}
	public Object retrieveData(String serviceName)
	{
		if (comboServiceCache instanceof Hashtable)
		{
		   Hashtable dataTable = (Hashtable)comboServiceCache;
		   return dataTable.get(serviceName);
		}
		else
        {
          CacheManagerImpl cache = (CacheManagerImpl)comboServiceCache; 	
		  return cache.getObject(serviceName);
		}
	}
	public Collection getComboBoxData(String string, String string2, String string3)
	{
		return null;
	}
}
