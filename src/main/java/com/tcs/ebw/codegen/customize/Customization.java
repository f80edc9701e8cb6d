package com.tcs.ebw.codegen.customize;

import com.tcs.ebw.codegen.util.ExcelConnection;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.StringUtil;

import java.sql.ResultSet;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

public class Customization {

	private ExcelConnection excel = null;
	private ResultSet rs = null;
	private ResourceBundle configResource = null;

	/**
	 * Opens its own connection. If connecting or reading the sheet fails, the error is only logged
	 * and rs stays null, so getCustomizeInfo returns an empty map.
	 */
	public Customization(String excelFile, String sheetName) {
		configResource = ResourceBundle.getBundle("ConfigResource");

		try {
			excel = new ExcelConnection();
			excel.connect(excelFile);
			rs = excel.getResultSet(sheetName);
		} catch (Exception exc) {
			EBWLogger.logError(this, "Connect is not established with "
					+ excelFile + " & " + sheetName);
		}
	}
	

	/**
	 * The given connection is not stored in the excel field, so getCustomizeInfo never closes it
	 * and the caller keeps ownership.
	 */
	public Customization(ExcelConnection excel, String excelFile, String sheetName) {
		configResource = ResourceBundle.getBundle("ConfigResource");

		try {
			rs = excel.getResultSet(sheetName);
		} catch (Exception exc) {
			EBWLogger.logError(this, "Connect is not established with "
					+ excelFile + " & " + sheetName);
		}
	}

	/**
	 * Maps each FieldID to its three flags in sheet order. A repeated FieldID replaces the earlier
	 * row's flags but keeps its first position. Closes a connection opened by the first
	 * constructor.
	 */
	public LinkedHashMap getCustomizeInfo() {

		LinkedHashMap custInfo = new LinkedHashMap();
		LinkedHashMap info = null;

		try {
				if (rs != null) {
					while (rs.next()) {
						String screenIDChk = StringUtil.convertToStr(rs
								.getString("ScreenID"));
						// An empty screen ID marks the end of the data rows.
						if (screenIDChk.length() == 0) {
							break;
						}
						String compName = StringUtil.convertToStr(rs
								.getString("FieldID"));
						info = new LinkedHashMap();
						// An empty cell, or a column getString cannot read, defaults the flag to
						// "Y".
						try {
							String isCompAvailable = StringUtil
									.convertToStr(rs
											.getString("IsComponentAvailable"));
							isCompAvailable = isCompAvailable.length() == 0 ? "Y"
									: isCompAvailable;
							info.put("IsComponentAvailable", isCompAvailable);
						} catch (Exception exc) {
							info.put("IsComponentAvailable", "Y");
						}
						try {
							String isValAvailable = StringUtil
									.convertToStr(rs
											.getString("IsValidationAvailable"));
							isValAvailable = isValAvailable.length() == 0 ? "Y"
									: isValAvailable;
							info.put("IsValidationAvailable", isValAvailable);
						} catch (Exception exc) {
							info.put("IsValidationAvailable", "Y");
						}
						try {
							String isFieldAttrib = StringUtil
									.convertToStr(rs
											.getString("IsFieldAttribute"));
							isFieldAttrib = isFieldAttrib.length() == 0 ? "Y"
									: isFieldAttrib;
							info.put("IsFieldAttribute", isFieldAttrib);
						} catch (Exception exc) {
							info.put("IsFieldAttribute", "Y");
						}

						if (info.size() > 0) {
							custInfo.put(compName, info);
						}
					}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		finally
		{
			if (excel != null) {
				excel.closeConnection();
			}
		}

		return custInfo;
	}

	public static void main(String args[]) throws Exception {
		Customization cust = new Customization(
				"D:\\SampleWorks\\Coding\\CodeGenerator\\CodeGenerator_SVCR.xls",
				"SellOrderEntry");
		System.out.println(cust.getCustomizeInfo());
	}
}
