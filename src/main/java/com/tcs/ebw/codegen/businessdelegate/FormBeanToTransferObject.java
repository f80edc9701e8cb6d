/*
 * Generates Java source text for a business delegate method. It moves values between a screen's
 * form bean and a service's parameters, driven by the mapping rows stored for a service id and
 * state. getFormBeanToTransferObject walks those rows for one screen. Input rows build
 * form-to-parameter statements in separate buffers, then merge them into objParams and
 * clsParamTypes declarations. Return rows ("R") build statements that copy objOutput values back
 * into form setters. The two getFormBeanDataWithType overloads produce the form-reading expression
 * for each value. strServiceType and writeToFile persist on the instance between calls, while the
 * other flags are reset at the start of each call.
 */
package com.tcs.ebw.codegen.businessdelegate;

import com.tcs.ebw.common.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

/**
 * This class would give the business delegate code for converting form bean to transfer object
 * 
 */
public class FormBeanToTransferObject {

	/**
	 * Membership is tested with indexOf on this comma list, so it is a substring test: "Timestamp"
	 * counts because it occurs inside "java.sql.Timestamp".
	 */
	private final String DATATYPE_CONVERT = "Double,Date,java.util.Date,String," +
		"String[],java.sql.Timestamp,StringBuffer,BigDecimal,int,long,double,MasterCraftDate,char,MasterCraftBString";
	/**
	 * Also a case-sensitive substring test: "double" and "long" match, but "Double" and "Long" do
	 * not.
	 */
	private final String NUMERIC_DATATYPE = "BigDecimal,int,long,double";
	/**
	 * Keyed by "serviceId~state". Each value is an ArrayList of row maps with the keys Parameter,
	 * ParameterField, Screen, ScreenField and INOUT.
	 */
	private LinkedHashMap svcMappingMap = null;
	/**
	 * Keyed by service parameter name; only the "DataType" entry is read.
	 */
	private LinkedHashMap svcDefDetailMap = null;
	/**
	 * Keyed by "transferObjectType~fieldName". Entries read are DataType, FormattingRequired and
	 * CurrencyAttribute.
	 */
	private LinkedHashMap toDefinitionMap = null;
	/**
	 * Keyed by service id; only "ImplClassName" is read, to set strServiceType.
	 */
	private LinkedHashMap svcDefMasterMap = null;
	/**
	 * Number of simple (non transfer object) input parameters in the current call. Used at the end
	 * to move leading array entries back into objParams.
	 */
	private int count = 0;
	/**
	 * True while the local for the current dotted-field prefix (the "addr" in "addr.city") has
	 * already been declared in the generated code.
	 */
	private boolean nestedTO = false;
	/**
	 * Makes sure the output number-format locals are emitted at most once per call.
	 */
	private boolean isFormatInclude = false;
	/**
	 * Makes sure the input separator locals are emitted at most once per call.
	 */
	private boolean isInputFormatInclude = false;
	/**
	 * Set to true whenever a call emits parameter declarations. Nothing in this class sets it back
	 * to false.
	 */
	private boolean writeToFile = false;
	/**
	 * Not reset per call. It is assigned only while an input row is processed, so output-mode
	 * calls read the value left by an earlier call on the same instance.
	 */
	private String strServiceType = null;

	public FormBeanToTransferObject(LinkedHashMap svcMappingMap, LinkedHashMap svcDefDetailMap,
		LinkedHashMap toDefinitionMap, LinkedHashMap svcDefMasterMap)
	{
		this.svcMappingMap = svcMappingMap;
		this.svcDefDetailMap = svcDefDetailMap;
		this.toDefinitionMap = toDefinitionMap;
		this.svcDefMasterMap = svcDefMasterMap;
	}
	/**
	 * Returns the generated statements for screenName. With an inOutMode starting with "I", or
	 * equal to "O", rows whose INOUT also starts with "I" or equals "O" go to the input branch.
	 * With mode "R", rows "R" and "O" go to the output branch. Any other combination emits nothing
	 * for that row.
	 */
	public StringBuffer getFormBeanToTransferObject(String screenName, String state,
			String serviceId, String inOutMode, String outputScreen)
	{
		StringBuffer strBFBToTO = new StringBuffer();
		StringBuffer strBTOData = new StringBuffer();
		StringBuffer strBTOArrData = new StringBuffer();
		StringBuffer strBTODataType = new StringBuffer();
		StringBuffer strBPrePopulate = new StringBuffer();
		StringBuffer strBPopulate = new StringBuffer();
		// Per-call state is cleared here, because one instance is reused for many screens and
		// services.
		count = 0;
		nestedTO = false;
		isFormatInclude = false;
		isInputFormatInclude = false;
		/**
		 * For the given page get the service parameter and screen mapping list. This will be of the format,
		 * LinkedHashMap=(Parameter, ParameterField, Screen, ScreenField, INOUT)
		 */
		ArrayList svcparamScrFieldList = (ArrayList)svcMappingMap.get(serviceId + "~" + state);

		// prevParamName and parameterName detect when consecutive matching rows move to a new
		// parameter, which triggers a flush of the per-parameter buffers.
		String parameterName = "", prevParamName = "", inOut = "", screenField = "";
		// Field name of the previous matching row, compared by prefix to decide whether a new
		// nested object must be declared.
		String prevParamField = "" ;
    String toDataType = "", formattingReq = "", currencyAttr = "";
		/**
		 * For the given service parameter get the service definition details like DataType.
		 */

		if(svcparamScrFieldList != null && svcparamScrFieldList.size()>0)
		{
			// The row map, reused on each iteration; it is later reused again to hold transfer
			// object field definitions.
			LinkedHashMap paramMap = null;
			LinkedHashMap svcParamDetailMap = null;

			String dataType = "";
			String parameterField = "";

			parameterName = "";
			prevParamName = "";
			inOut = "";
			screenField = "";
			int listSize = svcparamScrFieldList.size();
			// returnArrPos is the next slot to read when objOutput holds several return values as
			// an Object array. isMultiReturn turns true once a second return value is found.
			int returnArrPos=0;
			boolean isMultiReturn = false;

			for(int i=0; i< listSize; i++)
			{
				// Updated on every row, but parameterName only changes on rows of this screen. So
				// this holds the parameter of the previous matching row.
				prevParamName = parameterName;
				paramMap= (LinkedHashMap)svcparamScrFieldList.get(i);
				StringUtil.printConsole("getFormBeanToTransferObject : paramMap " + i, paramMap);
				// Rows mapped to other screens are skipped, but they still advance i.
				if(((String)paramMap.get("Screen")).equals(screenName))
				{
					// Remembered before parameterField is overwritten, for the nested-prefix check
					// further down.
					prevParamField = parameterField;
					parameterName = (String)paramMap.get("Parameter");
					parameterField = (String)paramMap.get("ParameterField");
					screenField = (String)paramMap.get("ScreenField");
					inOut = (String)paramMap.get("INOUT");
					// When input rows move to a new parameter, the buffered statements of the
					// previous one are appended and the buffers emptied, so each parameter's code
					// stays together. For example, rows P1.a, P1.b, P2.x flush P1 on reaching
					// P2.x. The empty check skips the first matching row.
					if((inOutMode.startsWith("I") || inOutMode.equals("O") ) && !prevParamName.equals(parameterName) && !prevParamName.equals("")){
						strBFBToTO.append(strBPrePopulate); 
						strBFBToTO.append(strBPopulate);
						strBPopulate = new StringBuffer();
						strBPrePopulate = new StringBuffer();
					}
					svcParamDetailMap = (LinkedHashMap)svcDefDetailMap.get(parameterName);
					// A parameter missing from the service definition is only logged, and the row
					// is then ignored.
					if(svcParamDetailMap == null){
						StringUtil.printConsole(">>>>> ERROR IN CONFIG : " , parameterName  + " is not configured in Service Def Details.");
					}
					if(svcParamDetailMap != null){
						dataType = (String)svcParamDetailMap.get("DataType");

						// True unless both the call mode and the row are input-like; the else
						// branch at the bottom holds the input handling.
						if(!(inOutMode.startsWith("I")|| inOutMode.equals("O") )
							|| !(inOut.startsWith("I")|| inOut.equals("O") ))
						{
							if(inOutMode.equals("R") && ( inOut.equals("O") || inOut.equals("R")) )
							{
								if(inOut.equals("R"))
								{
									// Declares digitSep, decimalSep, numberFormat and related
									// locals once per call. Only non WMEJBService types also load
									// decimalPrecision here; for WMEJBService it is set per field
									// from the currency cache.
									if(!isFormatInclude){
										StringBuffer strFormat = new StringBuffer();
										strFormat.append("\r\n\t\tString digitSep=null,decimalSep=null,strDecimalPrecision=null;");
										strFormat.append("\r\n\t\tint numberFormat=0,decimalPrecision=0;");
										strFormat.append("\r\n\t\tdigitSep = objUserPrincipal.getDigitSeparator();");
										strFormat.append("\r\n\t\tdecimalSep = objUserPrincipal.getDecimalPresentation();");
										strFormat.append("\r\n\t\tnumberFormat = objUserPrincipal.getNumberFormat();");
										if(strServiceType != null && !strServiceType.endsWith("WMEJBService")){
											strFormat.append("\r\n\t\tdecimalPrecision = objUserPrincipal.getDecimalPrecision();");
										}
										strBFBToTO.append(strFormat);
										isFormatInclude = true;
									}
									// For a screen field of the form "${expr}", the text between
									// "${" and the last "}" is copied as code. For example,
									// "${a.b()}" yields "a.b()".
									if(screenField!= null && screenField.startsWith("${"))
									{
										strBFBToTO.append(screenField.substring(screenField.indexOf("${")+ 2, screenField.lastIndexOf("}")));
									}
									else if(DATATYPE_CONVERT.indexOf(dataType) < 0 && !dataType.equals("String")){
										// Plain transfer object return: its fields are copied one
										// by one into form setters.
										if(!screenField.endsWith("TableData") && !screenField.endsWith("TreeData")
												&& dataType.indexOf("Vector") <= -1)
										{
											// The variable is declared only if its name does not
											// already appear anywhere in the generated text. A
											// later row for the same return parameter therefore
											// only adds a setter.
											if(strBFBToTO.toString().indexOf(parameterName) < 0){
												// A previous declaration that read objOutput
												// directly means this service returns several
												// values. The earlier "objOutput" text is rewritten
												// to read an array slot, then this one reads the
												// next slot.
												if(!isMultiReturn && (strBFBToTO.indexOf("objOutput;") > -1 ||
														strBFBToTO.indexOf("objOutput) [") > -1) )
													isMultiReturn = true;
												if(strServiceType != null && strServiceType.endsWith("WMEJBService")){
													// The WMEJBService form always casts from the Object
													// array. A "objOutput) [0];" tail is 15 characters
													// long, and that is the length replaced at 142.
													if(isMultiReturn && strBFBToTO.indexOf("objOutput;")> -1)
														strBFBToTO.replace(strBFBToTO.indexOf("objOutput"),
															strBFBToTO.indexOf("objOutput")+9,
															"((Object []) objOutput)["+(returnArrPos++)+"]");
													if(isMultiReturn && strBFBToTO.indexOf("objOutput) [")> -1)
														strBFBToTO.replace(strBFBToTO.indexOf("objOutput"),
															strBFBToTO.indexOf("objOutput")+15,
															"((Object []) objOutput)["+(returnArrPos++)+"];");
													strBFBToTO.append("\r\n\t\t"+dataType + " " + parameterName + " = ("+dataType+")");
													strBFBToTO.append("((Object []) objOutput)["+(returnArrPos++)+"];\r\n");
												} else{
													// Example for other service types: the first return
													// gives "X a = ((X[])objOutput) [0];". When a second
													// one arrives, that becomes "X a = ((X[])((Object
													// []) objOutput)[0]) [0];" and the new one is "Y b =
													// ((Y[])((Object []) objOutput)[1])[0];".
													if(isMultiReturn && strBFBToTO.indexOf("objOutput;")> -1)
														strBFBToTO.replace(strBFBToTO.indexOf("objOutput"),
															strBFBToTO.indexOf("objOutput")+9,
															"((Object []) objOutput)["+(returnArrPos++)+"]");
													if(isMultiReturn && strBFBToTO.indexOf("objOutput) [")> -1)
														strBFBToTO.replace(strBFBToTO.indexOf("objOutput"),
															strBFBToTO.indexOf("objOutput")+9,
															"((Object []) objOutput)["+(returnArrPos++)+"]");
													strBFBToTO.append("\r\n\t\t"+dataType + " " + parameterName + " = (("+dataType+"[])");
													if(isMultiReturn)
														strBFBToTO.append("((Object []) objOutput)["+(returnArrPos++)+"])[0];\r\n");
													else
														strBFBToTO.append("objOutput) [0];\r\n");
												}
											}
											// Finds the field's own type in the transfer object
											// definitions. A dotted field "acct.no" is resolved in
											// two steps: the type of "acct" under "dataType~acct",
											// then "thatType~no".
											if(screenField!= null && screenField.length() > 0)
											{
                        if (parameterField.indexOf(".") == -1){
                          svcParamDetailMap = (LinkedHashMap)toDefinitionMap.get(dataType + "~"+parameterField);
                        } else{
                          LinkedHashMap typeMap = (LinkedHashMap)toDefinitionMap.get(dataType.trim() + "~"+parameterField.substring(0,parameterField.indexOf(".")));
                          svcParamDetailMap = (LinkedHashMap)toDefinitionMap.get(typeMap.get("DataType") + "~"+parameterField.substring(parameterField.indexOf(".")+1));
                        }
                        
                        if(svcParamDetailMap != null){
                          toDataType = (String) svcParamDetailMap.get("DataType");
                        } else{
                          toDataType = "";
                        }
									      // The setter text is completed piece by piece: an
									      // optional conversion wrapper, the getter, an optional
									      // closing parenthesis here, and the final ");" at 317.
									      strBFBToTO.append("\t\tobj" + outputScreen + "Form.set" + StringUtil.initCaps(screenField));
                        if(svcParamDetailMap != null){
                          formattingReq = (String) svcParamDetailMap.get("FormattingRequired");
                          currencyAttr = (String) svcParamDetailMap.get("CurrencyAttribute");
                        } else{
                          formattingReq = "";
                          currencyAttr = "";
                        }
                        // For WMEJBService numeric fields needing formatting, the generated code
                        // looks up decimal precision in a cache using the currency. The currency
                        // comes from getCurrency(), or from the getter named in CurrencyAttribute
                        // (for example "ccy" gives getCcy()).
                        if(strServiceType != null && strServiceType.endsWith("WMEJBService") &&
                            toDataType != null && toDataType.length() > 0 && NUMERIC_DATATYPE.indexOf(toDataType)> -1){
                          if(formattingReq.equalsIgnoreCase("Y") && currencyAttr.length() == 0){
                            strBFBToTO.append("\r\n\t\tstrDecimalPrecision=(String)((Map)com.tcs.wmp.util.WMPUtil.getCacheValue" +
                                "(com.tcs.wmp.util.DomainLoader.CURRENCY_PRECISION_CODE_ID)).get(" + 
                                parameterName + ".getCurrency().toString());");
                            strBFBToTO.append("\r\n\t\tdecimalPrecision=Integer.parseInt(strDecimalPrecision);\r\n");
                          }else if(formattingReq.equalsIgnoreCase("Y") && currencyAttr.length() > 0){
                            strBFBToTO.append("\r\n\t\tstrDecimalPrecision=(String)((Map)com.tcs.wmp.util.WMPUtil.getCacheValue" +
                              "(com.tcs.wmp.util.DomainLoader.CURRENCY_PRECISION_CODE_ID)).get(" + 
                              parameterName + ".get"+ StringUtil.initCaps(currencyAttr) + "().toString());");
                            strBFBToTO.append("\r\n\t\tdecimalPrecision=Integer.parseInt(strDecimalPrecision);\r\n");
                          }
                        }
                        // Date-like types use convertToDateFormat with the user's date format.
                        // Numeric types with FormattingRequired "Y" use convertToDisplayFormat.
                        // Other non-String types use convertToString. String values are passed
                        // unwrapped.
                        if(toDataType != null && toDataType.length() > 0){
                          if(toDataType.equals("Date") || toDataType.equals("java.util.Date") ||
                              toDataType.equals("MasterCraftDate"))
      										strBFBToTO.append(" (ConvertionUtil.convertToDateFormat");
                          else if(NUMERIC_DATATYPE.indexOf(toDataType) > -1 && formattingReq.equalsIgnoreCase("Y"))
                            strBFBToTO.append(" (ConvertionUtil.convertToDisplayFormat");
                          else if(toDataType != null && toDataType.length() > 0 && !toDataType.equals("String"))
                            strBFBToTO.append(" (ConvertionUtil.convertToString");
                        }
                        if(NUMERIC_DATATYPE.indexOf(toDataType) == -1){
                            if (parameterField.indexOf(".") == -1){
                              if(toDataType.equals("Date") || toDataType.equals("java.util.Date") ||
                                  toDataType.equals("MasterCraftDate"))
                                strBFBToTO.append("(" + parameterName + ".get"+ StringUtil.initCaps(parameterField) + "(),objUserPrincipal.getDateFormat()");    
                              else
                                strBFBToTO.append("(" + parameterName + ".get"+ StringUtil.initCaps(parameterField) + "()");
  										      } else{
                              if(toDataType.equals("Date") || toDataType.equals("java.util.Date") ||
                                  toDataType.equals("MasterCraftDate"))
                                strBFBToTO.append("(" + parameterName + ".get"+ StringUtil.initCaps(parameterField.substring(0,parameterField.indexOf("."))) + "().get" + StringUtil.initCaps(parameterField.substring(parameterField.indexOf(".")+1) + "(),objUserPrincipal.getDateFormat()"));
                              else
                                strBFBToTO.append("(" + parameterName + ".get"+ StringUtil.initCaps(parameterField.substring(0,parameterField.indexOf("."))) + "().get" + StringUtil.initCaps(parameterField.substring(parameterField.indexOf(".")+1) + "()"));
  										      }
                        } else{
                            // Example: a BigDecimal field "amount" with formatting yields "setAmt
                            // (ConvertionUtil.convertToDisplayFormat(p.getAmount(),decimalPrecision,digitSep,decimalSep,numberFormat));"
                            // once 238 and 317 add their closing text.
                            if (parameterField.indexOf(".") == -1){
                              if(formattingReq.equalsIgnoreCase("Y")){
                                strBFBToTO.append("(" + parameterName + ".get"+ StringUtil.initCaps(parameterField) + "()" + ",decimalPrecision,digitSep,decimalSep,numberFormat");
                              } else{
                                strBFBToTO.append("(" + parameterName + ".get"+ StringUtil.initCaps(parameterField) + "()");
                              }
  										      } else{
                              if(formattingReq.equalsIgnoreCase("Y")){
                                strBFBToTO.append("(" + parameterName + ".get"+ StringUtil.initCaps(parameterField.substring(0,parameterField.indexOf("."))) + "()" + ".get" + StringUtil.initCaps(parameterField.substring(parameterField.indexOf(".")+1) + "()") + ",decimalPrecision,digitSep,decimalSep,numberFormat");
                              } else{
                                strBFBToTO.append("(" + parameterName + ".get"+ StringUtil.initCaps(parameterField.substring(0,parameterField.indexOf("."))) + "()" + ".get" + StringUtil.initCaps(parameterField.substring(parameterField.indexOf(".")+1) + "()"));
                              }
  										      }
                        }
							          if(toDataType != null && toDataType.length() > 0 && !toDataType.equals("String"))
                          strBFBToTO.append(")");
                      }
										}else{
											if(!isMultiReturn && (strBFBToTO.indexOf("objOutput;") > -1 ||
													strBFBToTO.indexOf("objOutput) [") > -1) )
												isMultiReturn = true;
											// Tree data is wrapped in a TreeDataHolder before
											// being set on the form.
											if(screenField.endsWith("TreeData")){
													strBFBToTO.append("\r\n\t\tcom.tcs.ebw.taglib.TreeDataInterface objTreeData = " +
															"new com.tcs.ebw.taglib.TreeDataHolder();\r\n");
											}
											if(isMultiReturn && strBFBToTO.indexOf("objOutput;")> -1)
												strBFBToTO.replace(strBFBToTO.indexOf("objOutput"),
													strBFBToTO.indexOf("objOutput")+9,
													"((Object []) objOutput)["+(returnArrPos++)+"]");
											if(isMultiReturn && strBFBToTO.indexOf("objOutput) [")> -1)
												strBFBToTO.replace(strBFBToTO.indexOf("objOutput"),
													strBFBToTO.indexOf("objOutput")+9,
													"((Object []) objOutput)["+(returnArrPos++)+"]");
											strBFBToTO.append("\r\n\t\t"+dataType + " " + parameterName + " = ("+dataType+")");
											if(isMultiReturn)
												strBFBToTO.append("((Object []) objOutput)["+(returnArrPos++)+"];\r\n\r\n");
											else{
												// Pagination code is added only in the single-return
												// case.
												strBFBToTO.append("objOutput;\r\n\r\n");

												/**
												 * To include the code to handle pagination (the code has to be written
												 * only for list service (i.e) for the services which has LIST as suffix
												 */

												if(serviceId.endsWith("LIST")){
													strBFBToTO.append("\r\n\t\tif(delegetePgnFlag.equalsIgnoreCase(\"y\")){");
													strBFBToTO.append("\r\n\t\t\tif(obj"+StringUtil.initCaps(screenName)+"Form.getActionType() ==null " +
															"|| obj"+StringUtil.initCaps(screenName)+"Form.getActionType().length()<=0 " +
															"|| obj"+StringUtil.initCaps(screenName)+"Form.getActionType().equalsIgnoreCase(\"next\") " +
															"|| obj"+StringUtil.initCaps(screenName)+"Form.getActionType().equalsIgnoreCase(\"prev\")" +
															"||obj"+StringUtil.initCaps(screenName)+"Form.getActionType().equalsIgnoreCase(\"list\")" +
															"||obj"+StringUtil.initCaps(screenName)+"Form.getActionType().equalsIgnoreCase(\"retain\")){");

													strBFBToTO.append("\r\n\t\t\t\tnew PaginationDelegateHelper().postExecute(objUserSessionObject,obj"+ StringUtil.initCaps(outputScreen) + "Form,actionType," +  parameterName + ",serviceId,statementId,hiddenVarRestartKey);");
                            // When the output form differs from the input form, the generated code
                            // keeps the input form in the session under the session id plus
                            // "_<Screen>Form".
                            if(!outputScreen.equals(StringUtil.initCaps(screenName))) {
                          strBFBToTO.append("\r\n\t\t\t\tif(objUserSessionObject.get(\"sessionid\") != null &&!obj" + StringUtil.initCaps(outputScreen)+ "Form.getClass().getName().equalsIgnoreCase(obj" + StringUtil.initCaps(screenName)+ "Form.getClass().getName())){\r\n");
                          strBFBToTO.append("\r\n\t\t\t\tString formKey = objUserSessionObject.get(\"sessionid\")+\"_" + StringUtil.initCaps(screenName) + "Form\";\r\n");
                          strBFBToTO.append("\r\n\t\t\t\tobjUserSessionObject.put(formKey,obj" + StringUtil.initCaps(screenName) + "Form);\r\n");
                          strBFBToTO.append("\r\n\t\t\t\t}");
                        }
													strBFBToTO.append("\r\n\t\t\t\t}");
													strBFBToTO.append("\r\n\t\t\t}");
												}
											}
											// The generated comment block is added only for table
											// data.
											if(dataType.indexOf("Vector")== -1 && !screenField.endsWith("TreeData")){
												strBFBToTO.append("\t\t/**\r\n");
												strBFBToTO.append("\t\t * Get the datacollection object (DataInterface) from Form which will populate\r\n");
												strBFBToTO.append("\t\t * table column definitions by reading the excel sheet if any\r\n");
												strBFBToTO.append("\t\t * non label fields are to be dislayed. Set the data to it,\r\n");
												strBFBToTO.append("\t\t * which has been got by the above service call.\r\n");
												strBFBToTO.append("\t\t */\r\n");
											}
											if(screenField.endsWith("TreeData")){
													strBFBToTO.append("\t\tobjTreeData.setDataArray(" + parameterName+ ");\r\n");
													strBFBToTO.append("\t\tobj" + outputScreen + "Form.set" +
															StringUtil.initCaps(screenField));
													strBFBToTO.append("(objTreeData);\r\n\r\n");
											}else{
												strBFBToTO.append("\t\tobj" + outputScreen + "Form.set" +
													StringUtil.initCaps(screenField));
												strBFBToTO.append("(" + parameterName + ");\r\n\r\n");
											}
										}
									}
									else if(screenField!= null && screenField.length() > 0)
									{
										strBFBToTO.append("\t\tobj" + outputScreen + "Form.set" +
											StringUtil.initCaps(screenField));
										if(DATATYPE_CONVERT.indexOf(dataType) > -1)
											strBFBToTO.append(" (ConvertionUtil.convertToString(" + parameterName + ")");
										else
											strBFBToTO.append(" (" + parameterName );
									}
									// Closes the setter call for every case that left it open; the
									// table, tree, Vector and "${" cases are already complete.
									if(screenField!= null && screenField.length() > 0
											&& !screenField.endsWith("TableData")
											&& !screenField.endsWith("TreeData")
											&& dataType.indexOf("Vector")== -1 &&
											!screenField.startsWith("${"))
										strBFBToTO.append(");\r\n");
								}
								else{
										// Row "O" under mode "R" reads back the argument array.
										// Here i is the row's index in the whole mapping list,
										// which counts rows of other screens too.
										strBFBToTO.append("\t\tobj" + outputScreen + "Form.set" + StringUtil.initCaps(screenField));
										strBFBToTO.append("(ConvertionUtil.convertToString(objParams[" + i +"]));\r\n");
								}
							}
						}
						else
						{
							// The service implementation class name is looked up from the master
							// definition and kept in the field for later rows and calls.
							LinkedHashMap svcDefMasterDetails = (LinkedHashMap)svcDefMasterMap.get(serviceId);
							if(serviceId != null && serviceId.length() > 0 && svcDefMasterDetails != null){
                strServiceType = (String)svcDefMasterDetails.get("ImplClassName");
              }
              // Declares the separator char used by the five-argument getFormBeanDataWithType for
              // formatted numbers.
              if(strServiceType != null && strServiceType.endsWith("WMEJBService") && !isInputFormatInclude){
								StringBuffer strFormat = new StringBuffer();
								strFormat.append("\r\n\t\tString digitSeparator=null;");
                strFormat.append("\r\n\t\tchar separator=',';");
                strFormat.append("\r\n\t\tdigitSeparator = objUserPrincipal.getDigitSeparator();");
                strFormat.append("\r\n\t\tseparator = digitSeparator.charAt(0);");
                
				strBFBToTO.append(strFormat);
								isInputFormatInclude = true;
							}
							// Simple parameters, and parameters without a field, become their own
							// local variable and their own entry in objParams and clsParamTypes.
							if(DATATYPE_CONVERT.indexOf(dataType) > -1 || parameterField.equals(""))
							{
								count ++;
								strBPrePopulate.append("\r\n\t\t"+dataType + " ");
								strBPrePopulate.append(parameterName + " = ");
								// Only for WMEJBService with an empty screen field is the value a
								// new instance; otherwise it is read from the form.
								if((strServiceType == null) || (strServiceType != null &&
										!strServiceType.endsWith("WMEJBService")) || !screenField.equals("")){
									strBPopulate.append(getFormBeanDataWithType(dataType,screenName,
										screenField,false));
								} else{
									strBPopulate.append("new "+dataType+"();\r\n");
								}
								strBTOData.append(parameterName + ",");

								// Array types give "X[].class", and other types give "X.class".
								if(dataType.endsWith("[]"))
									strBTODataType.append(dataType.substring(0,dataType.lastIndexOf("["))
										+ "[].class" + ",");
								else
									strBTODataType.append(dataType + ".class" + ",");
							}
							else{
								// Declare the transfer object once and register it in the parameter lists
								if(strBPrePopulate.toString().length() == 0){
									strBPrePopulate.append("\r\n\t\t"+dataType + " ");
									strBPrePopulate.append(parameterName + " = new ");
									strBPrePopulate.append(dataType + "();\r\n");
									// Once one transfer object is registered as Object.class, a
									// second one switches to an array of the configured base
									// transfer object type. The trailing ".class," of
									// "Object.class," is replaced, giving "Object[].class,", plus
									// "Boolean.class," for non WMEJBService types.
									if(strBTODataType.toString().indexOf("Object") > -1){
										if(strBTOArrData.indexOf("objTOParam[]") < 0){
											ResourceBundle configResource = ResourceBundle.getBundle("ConfigResource");
											strBTOArrData.append("\r\n\t\t" + configResource.getString("baseTransferObject") + " objTOParam[] = {");
											if(strServiceType != null && strServiceType.endsWith("WMEJBService")){
												strBTODataType.replace(strBTODataType.length() - 7, strBTODataType.length(), "[].class,");
											} else{
												strBTODataType.replace(strBTODataType.length() - 7, strBTODataType.length(), "[].class,Boolean.class,");
											}
										}
										// Everything after the first entry of the data list moves
										// into the array, followed by this parameter. For example,
										// "a,t1," with t2 arriving gives the array "t1,t2," and
										// leaves the data list as "a,".
										strBTOArrData.append(strBTOData.substring(strBTOData.indexOf(",") + 1));
										strBTOArrData.append(parameterName);
										strBTOArrData.append(",");
										strBTOData.replace(strBTOData.indexOf(","), strBTOData.length(), ",");
									} else{
										// The first transfer object is passed as a single Object
										// argument.
										strBTOData.append(parameterName + ",");
										strBTODataType.append("Object.class,");
									}
								}
								
								// The field definition supplies the type that chooses the
								// conversion for the value expression below.
								if (parameterField.indexOf(".") == -1){
								    svcParamDetailMap = (LinkedHashMap)toDefinitionMap.get(dataType.trim() + "~"+parameterField.trim());
								    if(svcParamDetailMap == null)
								    	StringUtil.printConsole(">>>>> ERROR IN CONFIG : " , dataType+ "~" +parameterField  + " is not configured in TransferObject Defintion.");
								} else{
									LinkedHashMap typeMap = (LinkedHashMap)toDefinitionMap.get(dataType.trim() + "~"+parameterField.substring(0,parameterField.indexOf(".")));
									svcParamDetailMap = (LinkedHashMap)toDefinitionMap.get(typeMap.get("DataType") + "~"+parameterField.substring(parameterField.indexOf(".")+1));
									if(svcParamDetailMap == null)
										StringUtil.printConsole(">>>>> ERROR IN CONFIG : " , dataType+ "~" +parameterField  + " is not configured in TransferObject Defintion.");
								}
								if (parameterField.indexOf(".") == -1){
									// Screen fields containing "{" are expressions and get no null
									// or empty guard. For WMEJBService, other fields are set only
									// when the form value is non-null and non-empty.
									if(screenField.indexOf("{") == -1){
										if((strServiceType != null && strServiceType.endsWith("WMEJBService"))){
											strBPrePopulate.append("\t\tif(obj"+screenName+"Form.get"+StringUtil.initCaps(screenField)+"()!=null && !obj"+screenName+"Form.get"+StringUtil.initCaps(screenField)+"().equals(\"\"))\r\n");
											strBPrePopulate.append("\t\t\t" + parameterName + ".set");
										}else{	
											strBPrePopulate.append("\t\t" + parameterName + ".set");
										}
	  									strBPrePopulate.append(StringUtil.initCaps(parameterField) + "(");
									} else{
	  									strBPrePopulate.append("\t\t" + parameterName + ".set");
	  									strBPrePopulate.append(StringUtil.initCaps(parameterField) + "(");
									}
								}
								else{
                  // Rows "addr.city" and then "addr.zip" share the prefix "addr", so the nested
                  // local is declared only once. A different prefix resets nestedTO and declares a
                  // new local.
                  String prevObj = "", currObj = "";
                  if(prevParamField.indexOf(".") > -1)
                    prevObj = prevParamField.substring(0,prevParamField.indexOf("."));
                  if(parameterField.indexOf(".") > -1)
                    currObj = parameterField.substring(0,parameterField.indexOf("."));
                  if(!prevObj.equals(currObj))
                    nestedTO = false;
									if (!nestedTO){
   										LinkedHashMap typeMap = (LinkedHashMap)toDefinitionMap.get(dataType.trim() + "~"+parameterField.substring(0,parameterField.indexOf(".")));
  										strBPrePopulate.append("\t\t" + typeMap.get("DataType") + "  " + parameterField.substring(0,parameterField.indexOf(".")) + "=new " + typeMap.get("DataType") +"();\r\n");
  										nestedTO = true;
									}
									if(screenField.indexOf("{") == -1){
										if((strServiceType != null && strServiceType.endsWith("WMEJBService"))){
											strBPrePopulate.append("\t\tif(obj"+screenName+"Form.get"+StringUtil.initCaps(screenField)+"()!=null && !obj"+screenName+"Form.get"+StringUtil.initCaps(screenField)+"().equals(\"\"))\r\n");
											strBPrePopulate.append("\t\t\t" + parameterField.substring(0,parameterField.indexOf(".")) +".set");
										}else{	
											strBPrePopulate.append("\t\t" + parameterField.substring(0,parameterField.indexOf(".")) +".set");
										}
	  									strBPrePopulate.append(StringUtil.initCaps(parameterField.substring(parameterField.indexOf(".")+1)) + "(");
									} else{
	  									strBPrePopulate.append("\t\t" + parameterField.substring(0,parameterField.indexOf(".")) +".set");
	  									strBPrePopulate.append(StringUtil.initCaps(parameterField.substring(parameterField.indexOf(".")+1)) + "(");
									}
								}
								// A field missing from the transfer object definitions leaves
								// svcParamDetailMap null. The exception is caught, a configuration
								// message is printed, and processing continues with the next row.
								try{
									if((strServiceType != null && strServiceType.endsWith("WMEJBService"))){
                    formattingReq = (String) svcParamDetailMap.get("FormattingRequired");
                    strBPrePopulate.append(getFormBeanDataWithType((String)svcParamDetailMap.get("DataType"),screenName,
                          screenField,true, formattingReq));
									} else{
                    strBPrePopulate.append(getFormBeanDataWithType((String)svcParamDetailMap.get("DataType"),screenName,
        									screenField,true));
									}
								}catch(NullPointerException exc){
									System.out.println(">>>>> ERROR IN CONFIG : " + " - Check the database configuration in ConfigResource.properties");
								}
							}
							// After the last field of a nested prefix, the nested object is
							// attached to its parent. That point is the end of the list, a
							// following row of another screen or parameter, a following
							// non-dotted row, or a change of prefix.
							if (parameterField.indexOf(".") > -1){
								if(svcparamScrFieldList.size() > i + 1){
									LinkedHashMap paramValueMap= (LinkedHashMap)svcparamScrFieldList.get(i+1);
									if(!screenName.equals(paramValueMap.get("Screen")) || !parameterName.equals(paramValueMap.get("Parameter"))
											|| ((String)paramValueMap.get("ParameterField")).indexOf(".") == -1){
  										// Example: rows p.addr.city, p.addr.zip, then p.name.
  										// After addr.zip this emits "p.setAddr(addr);" (setter
  										// name via initCaps).
  										strBPrePopulate.append("\t\t" + parameterName+ ".set" +
  												StringUtil.initCaps(parameterField.substring(0,parameterField.indexOf("."))) + "(" +
  												parameterField.substring(0,parameterField.indexOf("."))+ ");\r\n");
									} else if (!parameterField.substring(0,parameterField.indexOf(".")).equals(((String)paramValueMap.get("ParameterField")).substring(0,((String)paramValueMap.get("ParameterField")).indexOf(".")))){
  										strBPrePopulate.append("\t\t" + parameterName + ".set" +
  												StringUtil.initCaps(parameterField.substring(0,parameterField.indexOf("."))) + "(" +
  												parameterField.substring(0,parameterField.indexOf(".")) + ");\r\n");
									}
								} else{
  									strBPrePopulate.append("\t\t" + parameterName + ".set" +
  										StringUtil.initCaps(parameterField.substring(0,parameterField.indexOf("."))) + "(" +
  										parameterField.substring(0,parameterField.indexOf(".") )+ ");\r\n");
								}
  						}
						}
					}
				}
			}
			// Flushes the buffers of the last parameter, which the loop's change check never
			// reaches.
			if((inOutMode.startsWith("I") || inOutMode.equals("O") ) &&(strBPrePopulate.toString().length() > 0 || strBPopulate.toString().length() > 0)){
				strBFBToTO.append(strBPrePopulate); 
				strBFBToTO.append(strBPopulate);
			}
		}
		// Wraps the collected names and types into the objParams and clsParamTypes array
		// initializers, after removing the trailing commas.
		if(strBFBToTO != null && strBFBToTO.toString().length() > 0 && inOutMode.startsWith("I")){
			strBTOData.insert(0,"\r\n\t\tObject objParams[]={");
			strBTODataType.insert(0,"\t\tClass clsParamTypes[]={");

			if(strBTOData.toString().endsWith(",")){
				strBTOData.deleteCharAt(strBTOData.toString().length()-1);
				strBTODataType.deleteCharAt(strBTODataType.toString().length()-1);
			}
			// In array mode, the transfer object array is closed and passed as one argument. The
			// generated code then declares serviceId and statementId (both set to the service id)
			// and calls handlePagination.
			if(strBTOArrData.toString().endsWith(",")){
				strBTOArrData.deleteCharAt(strBTOArrData.toString().length()-1);
        if((strServiceType != null && strServiceType.endsWith("WMEJBService"))){
				  strBTOData.append(",objTOParam");
        } else{
          strBTOData.append(",objTOParam,new Boolean(false)");
        }
				strBTOArrData.append("};\r\n");
				strBTOArrData.append("\t\tString serviceId = \""+ serviceId +"\";\r\n");
				strBTOArrData.append("\t\tString statementId = \""+ serviceId +"\";\r\n");
				strBTOArrData.append("\t\tobjUserSessionObject.put(\"isDiffScreen\",\"false\");\r\n");
				strBTOArrData.append("\t\thandlePagination(objUserSessionObject,objTOParam,obj"+ screenName +"Form,serviceId,strStatement);\r\n\r\n");
			}

      // Non WMEJBService services get a trailing false Boolean argument unless the array step
      // already added its type.
      if(strServiceType != null &&
        !strServiceType.endsWith("WMEJBService") && strBTODataType.indexOf("Boolean") == -1){
        strBTOData.append(",new Boolean(false)");
        strBTODataType.append(",Boolean.class");
      }

      strBTOData.append("};\r\n");
			strBTODataType.append("};\r\n");
			// Moves the first count-1 array entries back into objParams after its first entry.
			// Example: simple a and b followed by t1 and t2 give objParams {a,b,objTOParam,new
			// Boolean(false)} and objTOParam {t1,t2}.
			if(strBTOArrData.toString().length()>0 && count > 1){
				String[] toData = strBTOArrData.toString().substring(
						strBTOArrData.indexOf("{") + 1,strBTOArrData.indexOf("}")).split(",");
				StringBuffer dataArr = new StringBuffer();
				for(int k=0; k< count-1; k++){
					dataArr.append(toData[k]+ ",");
				}
				String newData = dataArr.toString();
				strBTOArrData.replace(strBTOArrData.indexOf("{") + 1,
						strBTOArrData.indexOf("{") + 1 + newData.length(), "");
				strBTOData.insert(strBTOData.indexOf(",") + 1,newData);
				strBFBToTO.append(strBTOArrData);
				strBFBToTO.append(strBTOData);
				strBFBToTO.append(strBTODataType);
			}else{
				strBFBToTO.append(strBTOArrData);
				strBFBToTO.append(strBTOData);
				strBFBToTO.append(strBTODataType);
			}
			setWriteToFile(true);
		}
		else if(inOutMode.startsWith("I") || inOutMode.equals("O")){
			strBFBToTO.append("\r\n\t\tObject objParams[]=null;\r\n");
			strBFBToTO.append("\t\tClass clsParamTypes[]=null;\r\n");
			setWriteToFile(true);
		}
		/**
		 * For input mapping of a LIST service, the generated code is cut off
		 * from the first "Object" occurrence to the end.
		 */
		if(serviceId.endsWith("LIST")){
			// Because the parameter array declarations contain "Object", this removes them and
			// everything after them, leaving only the population statements.
			if((inOutMode.startsWith("I")) && strBFBToTO.indexOf("Object") > -1){
				strBFBToTO.replace(strBFBToTO.indexOf("Object"),
						strBFBToTO.length(),"");
			}
		}
		return strBFBToTO;
	}
	/**
	 * Builds the expression that reads one form field. When isTOObject is true, the caller has
	 * opened a setter call, so an extra ")" is added; otherwise the text ends a declaration. An
	 * empty field yields null. Convertible types use ConvertionUtil.convertTo plus the simple type
	 * name: "java.sql.Timestamp" is cut to "Timestamp", and "String[]" uses convertToStringArray.
	 */
	private StringBuffer getFormBeanDataWithType(String dataType,String screenName,
			String screenField, boolean isTOObject)
	{
		StringBuffer strBConv = new StringBuffer();
		if(screenField == null || screenField.length() ==0){

			if(!isTOObject) strBConv.append( "null;\r\n");
			else strBConv.append( "null);\r\n");

		}else{
			if(screenField!= null && screenField.startsWith("${"))
			{
				strBConv.append(screenField.substring(screenField.indexOf("${")+2, screenField.lastIndexOf("}")));
			}
			else if(DATATYPE_CONVERT.indexOf(dataType) > -1)
			{
				if(dataType.indexOf(".")> 0)
					dataType = dataType.substring(dataType.lastIndexOf(".") +1);
				if(dataType.equals("String[]")){
					strBConv.append("ConvertionUtil.convertToStringArray(");
				}
				else if(dataType.equals("Timestamp")){
					strBConv.append("ConvertionUtil.convertToTimestamp(");
				}
				else{
					strBConv.append("ConvertionUtil.convertTo" + dataType +"(");
				}
				strBConv.append("obj" + screenName +"Form" + ".get");
				strBConv.append(StringUtil.initCaps(screenField) + "())");
			}
			else{
				strBConv.append("obj" + screenName + "Form.get");
				strBConv.append(StringUtil.initCaps(screenField) + "()");
			}
			if(isTOObject) strBConv.append(")");
			strBConv.append(";\r\n");
		}
		return strBConv;
	}
  /**
   * Variant used for WMEJBService. MasterCraftDate values also receive the user's date format.
   * Numeric types with formattingReq "Y" also receive the generated separator char.
   */
  private StringBuffer getFormBeanDataWithType(String dataType,String screenName,
      String screenField, boolean isTOObject, String formattingReq)
  {
    StringBuffer strBConv = new StringBuffer();
    if(screenField == null || screenField.length() ==0){

      if(!isTOObject) strBConv.append( "null;\r\n"); 
      else strBConv.append( "null);\r\n");

    }else{
      if(screenField!= null && screenField.startsWith("${"))
      {
        strBConv.append(screenField.substring(screenField.indexOf("${")+2, screenField.lastIndexOf("}")));
        // The expression's last character is replaced, so "${conv(x)}" becomes
        // "conv(x,objUserPrincipal.getDateFormat())".
        if(dataType.equalsIgnoreCase("MasterCraftDate")){
	        strBConv.deleteCharAt(strBConv.length()-1);
	        strBConv.append(",objUserPrincipal.getDateFormat())");
        }
      }
      else if(DATATYPE_CONVERT.indexOf(dataType) > -1)
      {
				if(dataType.indexOf(".")> 0)
					dataType = dataType.substring(dataType.lastIndexOf(".") +1);
        if(dataType.equals("String[]")){
          strBConv.append("ConvertionUtil.convertToStringArray(");
        }
	      else if(dataType.equals("Timestamp")){
					strBConv.append("ConvertionUtil.convertToTimestamp(");
				}
        else{
          strBConv.append("ConvertionUtil.convertTo" + dataType +"(");
        }
        // Compared against the simple type name, after the package prefix is removed above.
        if(NUMERIC_DATATYPE.indexOf(dataType)==-1){
          if(dataType.equalsIgnoreCase("MasterCraftDate")){
          strBConv.append("obj" + screenName +"Form" + ".get");
          strBConv.append(StringUtil.initCaps(screenField) + "(),objUserPrincipal.getDateFormat())");
          }
          else{
          strBConv.append("obj" + screenName +"Form" + ".get");
          strBConv.append(StringUtil.initCaps(screenField) + "())");
          }
        }else{
          if(formattingReq.equalsIgnoreCase("Y")){
          strBConv.append("obj" + screenName +"Form" + ".get");
          strBConv.append(StringUtil.initCaps(screenField) + "(),separator)");
          }else{
          strBConv.append("obj" + screenName +"Form" + ".get");
          strBConv.append(StringUtil.initCaps(screenField) + "())");            
          }
        }
      }
      else{
        strBConv.append("obj" + screenName + "Form.get");
        strBConv.append(StringUtil.initCaps(screenField) + "()");
      }
      if(isTOObject) strBConv.append(")");
      strBConv.append(";\r\n");
    }
    return strBConv;
  }

	public static void main(String[] args)
	{
	}
	/**
	 * Only ever set to true by getFormBeanToTransferObject, so it stays true across later calls
	 * unless setWriteToFile(false) is called.
	 */
	public boolean isWriteToFile() {
		return writeToFile;
	}
	public void setWriteToFile(boolean writeToFile) {
		this.writeToFile = writeToFile;
	}
}
