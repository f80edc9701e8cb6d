/*
 * Reads named sheets of a spreadsheet workbook through ExcelConnection and turns each sheet's rows
 * into nested LinkedHashMaps: screen-to-service links, service parameter mappings, service master
 * and detail definitions, and transfer-object fields. Each reader walks a result set and stops at
 * the first row whose key column is blank. createServiceScreenLink fills serviceMapIdLnk,
 * servLinkMap and actionMap, and createServiceMapping reads the first two, so the screen-linking
 * sheet must be read first. createTODefinition may open a database connection to read table
 * columns, which closeConnection later closes.
 */
package com.tcs.ebw.codegen.service.svcdef;

import com.tcs.ebw.codegen.customize.Customization;
import com.tcs.ebw.codegen.transferobject.DBTransferObjectCreator;
import com.tcs.ebw.codegen.util.CodeGenUtil;
import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.StringUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class ServiceDefinition
{
	private static Logger log = Logger.getLogger(ServiceDefinition.class.getName());
	/**
	 * Shared cursor that every create method reassigns to the sheet it reads.
	 */
	private ResultSet rs;
	private ExcelConnection excel;
	private LinkedHashMap serviceMapIdLnk;   //Map key: ServiceMapId, Value :ServiceId~State of the service linking
	private LinkedHashMap servLinkMap;   //Map Key: ServiceId~State, Value : OutputScreen name of the service linking
	private LinkedHashMap actionMap = new LinkedHashMap();   //Map Key: InputScreen name, Value : Action Hook
	/**
	 * Workbook path, kept so createServiceMapping can build Customization objects for the same
	 * file.
	 */
	private String fileName;
	/**
	 * Holds the connection most recently opened by getMetaData, so that closeConnection can close
	 * it.
	 */
	private Connection connection;

	/**
	 * Connection failures are only logged. Later create methods then fail inside their own try
	 * blocks and return empty maps.
	 */
	public ServiceDefinition(String fileName)
	{
		this.fileName = fileName;
		try
		{
			excel = new ExcelConnection();
			excel.connect(fileName);
		}catch(Exception exc)
		{
			log.error(exc);
		}
	}


	/**
	 * Builds a map keyed InputScreen~State~Event, for example "Login~New~Submit", whose value
	 * holds nine column values of that row. A later row with the same key replaces the earlier
	 * value.
	 */
	public LinkedHashMap createServiceScreenLink(String sheetName)
	{
		String methodName = "ServiceScreenLink.createServiceScreenLink";

		LinkedHashMap linkMap = new LinkedHashMap();
		LinkedHashMap valueMap = null;
		String strKey = "";
		String strInputScreen = "";
		String strState = "";
		String strEvent = "";
		String strOutputScreen = "";
		String strOutputState = "";
		String strService = "";
		String strScope = "";
		String strServiceMapID = "";
		String strBDHook = "";
		String strTxnPassword = "";
		String strActionHook = "";
		String strCopyProperties = "";
		String strCashDrawerRequir = "";

		ArrayList paramList = null;
		// Reset before the try, so a failed read still leaves an empty map rather than data from
		// an earlier sheet.
		servLinkMap = new LinkedHashMap();

		try
		{
			rs = excel.getResultSet(sheetName);

			// Reset only after the sheet opens; if getResultSet throws, the previous map, or null,
			// stays in place.
			serviceMapIdLnk = new LinkedHashMap();

			while(rs.next())
			{
				valueMap = new LinkedHashMap();
				strInputScreen = StringUtil.convertToStr(rs.getString("InputScreen"));
				strState = StringUtil.convertToStr(rs.getString("State"));
				strEvent = StringUtil.convertToStr(rs.getString("Event"));
				strOutputScreen = StringUtil.convertToStr(rs.getString("OutputScreen"));
				strOutputState = StringUtil.convertToStr(rs.getString("OutputState"));
				strService = StringUtil.convertToStr(rs.getString("Service"));
				strCashDrawerRequir = StringUtil.convertToStr(rs.getString("CashDrawer"));
				strKey = strInputScreen + "~" + strState + "~" + strEvent;
				
				// Optional columns: when one is missing, a message is printed and the variable
				// keeps the previous row's value, or "" on the first row.
				try
				{
					strServiceMapID = StringUtil.convertToStr(rs.getString("ServiceMapID"));
				}catch(Exception exc)
				{
					System.out.println(">>>>> ERROR IN CONFIG : ServiceMapID column is not available.");
				}
				
				try
				{
					strBDHook = StringUtil.convertToStr(rs.getString("BusinessDelegateHook"));
				}catch(Exception exc)
				{
					System.out.println(">>>>> ERROR IN CONFIG : BusinessDelegateHook column is not available.");
				}

				
				try
				{
					strTxnPassword = StringUtil.convertToStr(rs.getString("TxnPassword"));
				}catch(Exception exc)
				{
					System.out.println(">>>>> ERROR IN CONFIG : TxnPassword column is not available.");
				}

				
				try
				{
					strActionHook = StringUtil.convertToStr(rs.getString("ActionHook"));
				}catch(Exception exc)
				{
					System.out.println(">>>>> ERROR IN CONFIG : ActionHook column is not available.");
				}
				
				
				try
				{
					strCopyProperties = StringUtil.convertToStr(rs.getString("CopyProperties"));
				}catch(Exception exc)
				{
					System.out.println(">>>>> ERROR IN CONFIG : CopyProperties column is not available.");
				}
				
				
				try
				{
					strScope = StringUtil.convertToStr(rs.getString("SessionScope"));
				}catch(Exception exc)
				{
					System.out.println(">>>>> ERROR IN CONFIG : SessionScope column is not available.");
				}

				// A blank InputScreen ends the sheet. Later rows are ignored and the map read so
				// far is returned.
				if(strInputScreen.length() == 0)
				{
					return linkMap;
				}

				valueMap.put("OutputScreen", strOutputScreen);
				valueMap.put("OutputState", strOutputState);
				valueMap.put("Service", strService);
				valueMap.put("ServiceMapID", strServiceMapID);
				valueMap.put("BusinessDelegateHook", strBDHook);
				valueMap.put("TxnPassword",strTxnPassword);
				valueMap.put("CopyProperties",strCopyProperties);
				valueMap.put("SessionScope", strScope);
				valueMap.put("CashDrawer", strCashDrawerRequir);
				
				// Only the first ActionHook seen for an input screen is kept.
				if(! actionMap.containsKey(strInputScreen))
				{
					actionMap.put(strInputScreen,strActionHook);
				}

				// Groups service~state pairs by map id. For example, rows with ServiceMapID "M1"
				// for service S1 state A and service S2 state B give M1 -> [S1~A, S2~B]. An empty
				// id forms its own group under "".
				if(serviceMapIdLnk.containsKey(strServiceMapID))
				{
					paramList= (ArrayList)serviceMapIdLnk.get(strServiceMapID);
				}else
				{
					paramList = new ArrayList();
				}
				paramList.add(strService + "~" + strState);
				serviceMapIdLnk.put(strServiceMapID,paramList);
				linkMap.put(strKey,valueMap);

				// Records the output screen for each service~state pair. createServiceMapping uses
				// it for rows that are not inputs. A repeated pair keeps the last row's screen.
				servLinkMap.put(strService + "~" + strState, strOutputScreen);
			}
            return linkMap;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			log.warn("Screen Service Linking is not available. "+ ex.getMessage());
		}

		return linkMap;
	}

	/**
	 * Returns null until createServiceScreenLink has run.
	 */
	public LinkedHashMap getServiceMapIdLink()
	{
		return serviceMapIdLnk;
	}


	/**
	 * Builds a map from a service~state key to the list of parameter-field maps for that service.
	 * It keeps only fields that are $-prefixed, end in TableData, or are flagged as available
	 * components in the screen's customization.
	 */
	public LinkedHashMap createServiceMapping(String sheetName)
	{
		String methodName = "ServiceMapping.createServiceMapping";

		LinkedHashMap svcMap = new LinkedHashMap();
		LinkedHashMap valueMap = null;
		ArrayList paramList = null;

		ArrayList serviceMapIDList = null;


		String strKey = "";
		String strServiceID = "";
		String strScreen = "";
		String strState = "";
		String strParameter = "";
		String strParameterField = "";
		String strScreenField = "";
		String strInOut = "";
		String strServiceMapID = "";

		Customization objCustomize = null;
		LinkedHashMap customizeMap = null;
		LinkedHashMap custMap = null;
		String custFldInfo = null;

		try
		{
			rs = excel.getResultSet(sheetName);

			while(rs.next())
			{
				valueMap = new LinkedHashMap();
				strServiceID = StringUtil.convertToStr(rs.getString("ServiceID"));
				
				// Unlike the screen-linking reader, a missing ServiceMapID column resets the id to
				// "" on each row.
				try
				{
					strServiceMapID = StringUtil.convertToStr(rs.getString("ServiceMapID"));
				}catch(Exception exc)
				{
					System.out.println(">>>>> ERROR IN CONFIG :  : ServiceMapID column" +
							" is not available in " + sheetName + " sheet." );
					strServiceMapID = "";
				}

				strScreen = StringUtil.convertToStr(rs.getString("Screen"));
				strState = StringUtil.convertToStr(rs.getString("State"));
				strParameter = StringUtil.convertToStr(rs.getString("Parameter"));
				strParameterField = StringUtil.convertToStr(rs.getString("ParameterField"));
				strScreenField = StringUtil.convertToStr(rs.getString("ScreenField"));
				strInOut = StringUtil.convertToStr(rs.getString("InOut"));


				// A blank Screen ends the sheet and returns what has been collected.
				if(strScreen.length() == 0)
					return svcMap;

        // Input rows ("I", in any case) use the customization of the row's own screen. All other
        // rows use the output screen that servLinkMap holds for ServiceID~State, which needs
        // createServiceScreenLink to have run already.
        if( strInOut.equalsIgnoreCase("I")) {
           objCustomize = new Customization(fileName, strScreen);
           customizeMap =  objCustomize.getCustomizeInfo();
        }
        else {
           objCustomize = new Customization(fileName,
              (String) servLinkMap.get(strServiceID + "~" + strState));
           customizeMap =  objCustomize.getCustomizeInfo();
        }
        // custMap is null when the customization has no entry for this screen field. In that case
        // custFldInfo stays null.
        custMap = (LinkedHashMap) customizeMap.get(strScreenField);
        custFldInfo = null;
        if(custMap != null) {
          custFldInfo = (String) custMap.get("IsComponentAvailable");
        }
        // For example, "$userId" and "accountTableData" are kept, while "amount" is kept only if
        // its customization has IsComponentAvailable set to "Y" in any case.
        if(!strScreenField.startsWith("$") &&
           !strScreenField.endsWith("TableData") &&
           ( custFldInfo == null || !custFldInfo.equalsIgnoreCase("Y")))
           continue;


				valueMap.put("Screen",strScreen);
				valueMap.put("Parameter",strParameter);
				valueMap.put("ParameterField",strParameterField);
				valueMap.put("ScreenField",strScreenField);
				valueMap.put("INOUT",strInOut);

				// When the id is known from screen linking, the same valueMap object is appended
				// under every service~state in its group. With M1 -> [S1~A, S2~B], the row lands
				// in both lists, so a change to one entry shows in both.
				if(strServiceMapID.length() > 0 && serviceMapIdLnk.get(strServiceMapID) != null)
				{
					serviceMapIDList = (ArrayList)serviceMapIdLnk.get(strServiceMapID);
					for(int i = 0, j = serviceMapIDList.size(); i < j ;i++)
					{
						strKey = (String)serviceMapIDList.get(i);
						if(svcMap.containsKey(strKey))
						{
							paramList= (ArrayList)svcMap.get(strKey);
						}else
						{
							paramList = new ArrayList();
						}
						paramList.add(valueMap);
						svcMap.put(strKey,paramList);
					}
				}else
				{
					// Without a known map id, the row is filed under its own ServiceID~State.
					strKey = strServiceID + "~" + strState;
					if(svcMap.containsKey(strKey))
					{
						paramList= (ArrayList)svcMap.get(strKey);
					}else
					{
						paramList = new ArrayList();
					}
					paramList.add(valueMap);
					svcMap.put(strKey,paramList);
				}


			}

	        return svcMap;
		}
		catch(Exception ex)
		{
			// Any exception ends reading and the method returns the rows gathered so far.
			ex.printStackTrace();
		}

        return svcMap;
	}

	/**
	 * Maps each ServiceId to its implementation class, method, parameter name and return value. A
	 * repeated id keeps the last row, and a blank id ends the sheet.
	 */
	public LinkedHashMap createServiceDefMaster(String sheetName)
	{
		String methodName = "ServiceDefinition.createServiceDefMaster";

		LinkedHashMap svcDef = new LinkedHashMap();
		LinkedHashMap valueMap = null;
		ArrayList paramList = null;

		String strServiceID = "";
		String strImplClsName = "";
		String strMethodName = "";
		String strParamName = "";
		String strRetValue = "";

		try
		{
			rs = excel.getResultSet(sheetName);

			while(rs.next())
			{
				valueMap = new LinkedHashMap();
				strServiceID = StringUtil.convertToStr(rs.getString("ServiceId"));
				strImplClsName = StringUtil.convertToStr(rs.getString("ImplClassName"));
				strMethodName = StringUtil.convertToStr(rs.getString("MethodName"));
				strParamName = StringUtil.convertToStr(rs.getString("ParameterName"));
				strRetValue  = StringUtil.convertToStr(rs.getString("Return"));

				if(strServiceID.length() == 0)
				{
					return svcDef;
				}

				valueMap.put("ImplClassName",strImplClsName);
				valueMap.put("MethodName",strMethodName);
				valueMap.put("ParameterName",strParamName);
				valueMap.put("Return",strRetValue);
				svcDef.put(strServiceID,valueMap);
			}

	        return svcDef;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

        return svcDef;
	}

	/**
	 * Maps each Name to its six attribute columns. A repeated name keeps the last row, and a blank
	 * name ends the sheet.
	 */
	public LinkedHashMap createServiceDefDetails(String sheetName)
	{
		String methodName = "ServiceDefinition.createServiceDefDetails";

		LinkedHashMap svcDefDetail = new LinkedHashMap();
		LinkedHashMap valueMap = null;
		ArrayList paramList = null;

		String strName = "";
		String strSuccessValue = "";
		String strFailureValue = "";
		String strDefaultValue = "";
		String strDataType = "";
		String strType = "";
		String strMandatory = "";

		try
		{
			rs = excel.getResultSet(sheetName);

			while(rs.next())
			{
				valueMap = new LinkedHashMap();
				strName = StringUtil.convertToStr(rs.getString("Name"));
				strSuccessValue = StringUtil.convertToStr(rs.getString("SuccessValue"));
				strFailureValue = StringUtil.convertToStr(rs.getString("FailureValue"));
				strDefaultValue = StringUtil.convertToStr(rs.getString("DefaultValue"));
				strDataType = StringUtil.convertToStr(rs.getString("DataType"));
				strType = StringUtil.convertToStr(rs.getString("Type"));
				strMandatory = StringUtil.convertToStr(rs.getString("Mandatory"));


				if(strName.length() == 0)
					return svcDefDetail;

				valueMap.put("SuccessValue",strSuccessValue);
				valueMap.put("FailureValue",strFailureValue);
				valueMap.put("DefaultValue",strDefaultValue);
				valueMap.put("DataType",strDataType);
				valueMap.put("Type",strType);
				valueMap.put("Mandatory",strMandatory);

				svcDefDetail.put(strName,valueMap);
			}

	        return svcDefDetail;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

        return svcDefDetail;
	}

	/**
	 * Maps TOName~FieldName keys to the type, data type and default of each transfer-object field.
	 * Fields come either from the sheet row or from the columns of a database table.
	 */
	public LinkedHashMap createTODefinition(String sheetName) {
		String methodName = "ServiceDefinition.createTODefinition";

		LinkedHashMap toDefinition = new LinkedHashMap();
		LinkedHashMap valueMap = null;

		ArrayList paramList = null;

		String strName = "";
		String strToType = "";
		String strFieldName = "";
		String strDefaultValue = "";
		String strDataType = "";
		String strTableName = "";

		try {
			rs = excel.getResultSet(sheetName);

			while (rs.next()) {
				valueMap = new LinkedHashMap();
				strName = StringUtil.convertToStr(rs.getString("TOName"));
				strToType = StringUtil.convertToStr(rs.getString("TOType"));
				
				// TO type of the form DB<TableName>: fields are taken from the table's columns
				if(strToType.startsWith("DB")){
					// For "DB<ACCOUNT_MASTER>" this yields ACCOUNT_MASTER. Without both brackets,
					// substring throws and the catch returns the map built so far.
					strTableName = strToType.substring(strToType.indexOf("<")+1, strToType.indexOf(">"));
					ResultSetMetaData rsmd = getMetaData(strTableName);
					
					// JDBC column indexes start at 1. A blank TOName adds no fields here but,
					// unlike the other branch, does not end reading.
					for(int i=1,j=rsmd.getColumnCount(); i<=j; i++) {
						if(strName.length()==0)
							break;
						// Column names pass through StringUtil.removeUnderscore, and the SQL type
						// code is mapped to a Java type name by
						// DBTransferObjectCreator.getDataType. The default value is always empty
						// for table-derived fields.
						strFieldName = StringUtil.removeUnderscore(rsmd.getColumnName(i));
						strDataType = DBTransferObjectCreator.getDataType(rsmd.getColumnType(i));
						
						valueMap = new LinkedHashMap();
						valueMap.put("TOType",strToType);
						valueMap.put("DataType",strDataType);
						valueMap.put("DefaultValue","");
						toDefinition.put(strName + "~" + strFieldName, valueMap);
					}
				}else{
					strFieldName = StringUtil.convertToStr(rs.getString("FieldName"));
					strDataType = StringUtil.convertToStr(rs.getString("DataType"));
					strDefaultValue = StringUtil.convertToStr(rs.getString("DefaultValue"));

					// Checked only after the field columns are read. A blank name ends the sheet
					// and returns the map so far.
					if (strName.length() == 0)
						return toDefinition;

					valueMap.put("TOType",strToType);
					valueMap.put("DataType", strDataType);
					valueMap.put("DefaultValue", strDefaultValue);
					toDefinition.put(strName + "~" + strFieldName, valueMap);
				}
			}
			return toDefinition;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return toDefinition;
	}

	// Runs a query that returns no rows, only to read the table's column metadata
	private ResultSetMetaData getMetaData(String tableName) throws Exception {

		// Only letters, digits, _, $, # and dots pass, so a schema-qualified name works. Anything
		// else is rejected before the name is concatenated into SQL.
		if(tableName == null || !tableName.matches("[A-Za-z0-9_$#.]+")) {
			throw new SQLException("Invalid table name: " + tableName);
		}
		ResultSet rs = null;
		connection = CodeGenUtil.getTOConnection();
		Statement statement= connection.createStatement();
		// The condition 1=2 is never true, so no rows come back, but the result set still carries
		// the table's column metadata.
		rs = statement.executeQuery("SELECT * FROM " + tableName + " WHERE 1=2");
		return rs.getMetaData();
	}
	
	
	/**
	 * Closes only the connection stored by the latest getMetaData call. Errors are printed, not
	 * thrown.
	 */
	public void closeConnection(){
		try{
			if(connection!=null){
				connection.close();
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Runs the readers in their required order, with screen linking before service mapping, and
	 * prints each result to the console.
	 */
	public static void main(String[] args) {
		ServiceDefinition objServiceDefinition = new ServiceDefinition("D:\\SampleWorks\\Coding\\CodeGenerator\\CodeGenerator_SVCR.xls");
		StringUtil.printConsole("ScreenServiceLinking", objServiceDefinition
				.createServiceScreenLink("ScreenServiceLinking"));
		StringUtil.printConsole("ServiceMapping", objServiceDefinition
				.createServiceMapping("ServiceMapping"));
		StringUtil.printConsole("ServiceDefMaster", objServiceDefinition
				.createServiceDefMaster("ServiceDefMaster"));
		StringUtil.printConsole("ServiceDefDetail", objServiceDefinition
				.createServiceDefDetails("ServiceDefDetail"));
		StringUtil.printConsole("Transfer Object Defintion ",objServiceDefinition.createTODefinition("TransferObjects"));
	}

  public LinkedHashMap getActionMap() {
    return actionMap;
  }

  /**
   * createServiceScreenLink adds to whatever map is set here. Passing null makes its containsKey
   * call throw, so that method returns early with a partial map.
   */
  public void setActionMap(LinkedHashMap actionMap) {
    this.actionMap = actionMap;
  }
}
