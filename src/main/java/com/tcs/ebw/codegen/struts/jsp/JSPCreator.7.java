package com.tcs.ebw.codegen.struts.jsp;

import com.tcs.ebw.common.util.StringUtil;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * Rewrites generated resource bundles, struts-config.xml and validation.xml by copying them line
 * by line and splicing new text in at marker lines.
 */
public class JSPCreator {
   
	private String moduleName = "";

	String validContent;

	String resouceContent;

	/**
	 * To update the resource bundle of the given JSP
	 * 
	 * @param inFile
	 * @param lineToBeInserted
	 * @param screenName
	 * @throws Exception
	 */
	public void updateResourceBundle(File inFile, String lineToBeInserted,
			String screenName) throws Exception {
		String thisLine = "";
		StringBuffer newResBundle = new StringBuffer();
		int i = 1, l = 0, k = 0; //Initializing variables for the loop operation
		boolean flag = false; //Flag to identify the Screen content.
		boolean newPage = true;
		int flagnum = 1, x = 0;
		try {
			int prevLines = 0;
			FileInputStream fis = new FileInputStream(inFile);
			DataInputStream dis = new DataInputStream(fis);
			BufferedReader in = new BufferedReader(new InputStreamReader(dis));

			// Lines from the start marker through the end marker are dropped, and lineToBeInserted
			// is written where the end marker was. Markers match ignoring case.
			while ((thisLine = in.readLine()) != null) {
				if (thisLine.equalsIgnoreCase("# Resource Bundle for "
						+ screenName + ".jsp")) {
					newPage = false;
					flag = true;
				}

				if (thisLine.equalsIgnoreCase("# End of Resource Bundle for "
						+ screenName + ".jsp")) {
					k = i - 1;
					if (flag) {
						newResBundle.append(lineToBeInserted + "\n");
						flag = false;
						l = i;
					}
					flag = false; //Resets the flag
					continue;
				}
				if (!flag
						&& !thisLine.equalsIgnoreCase("# Resource Bundle for "
								+ screenName + ".jsp")) {
					newResBundle.append(thisLine + "\n");
				}
				++i; //incrementing the counter i for looping
			}
			// Without a start marker the screen has no block yet, so the line goes at the end of
			// the file.
			if (newPage) {
				newResBundle.append(lineToBeInserted + "\n");
			}
			in.close();
			dis.close();
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		RandomAccessFile raf = new RandomAccessFile(inFile, "rw");
		int numRecords = 0;
		int currentRecord = 0;
		// The seek back to 0 overwrites this int, except where the new text is shorter than four
		// bytes.
		raf.setLength(0);
		raf.writeInt(numRecords);
		raf.seek(0);
		// writeBytes keeps only the low eight bits of each char.
		raf.writeBytes(newResBundle.toString());
		raf.close();
	}

	/**
	 * To update the struts-config.xml with new Form name and Action URL
	 * @param inFile
	 * @param actionList
	 * @param beanList
	 * @throws Exception
	 */
	public void updateStrutsConfig(File inFile, ArrayList actionList,
			ArrayList beanList, String formName) throws Exception {
		String thisLine = "";
		StringBuffer newContent = new StringBuffer(); //String Buffer to store the replacement content for the struts-config.xml
		int i = 1, l = 0, k = 0; //Initializing variables for the loop operation
		boolean flag = false; //Flag to identify the Screen content.
		boolean newForm = true;
		int flagnum = 1, x = 0;
		FileInputStream fis = null;
		try {
			int prevLines = 0;
			fis = new FileInputStream(inFile);
			DataInputStream dis = new DataInputStream(fis);
			BufferedReader in = new BufferedReader(new InputStreamReader(dis));
			boolean existflag = false;
			boolean actionConent = false;

			while ((thisLine = in.readLine()) != null) {
				// Removes from the caller's beanList every entry already present as a line, so
				// only new beans get added before </form-beans>.
				for (int y = 0; y < beanList.size(); y++) {
					String tempBean = (String) beanList.get(y);
					if (thisLine.equalsIgnoreCase(tempBean)) {
						beanList.remove(y);
					}
				}
				// This is an exact, case-sensitive match. Once the form's bean is seen, every
				// later line is copied unchanged, except the end action-mapping marker, which is
				// dropped.
				boolean strExist = thisLine
						.contentEquals("<form-bean name=\"" + formName
								+ StringUtil.initCaps("form")
								+ "\" type=\"com.tcs.ebw." + moduleName
								+ ".formbean." + formName
								+ StringUtil.initCaps("form") + "\"/>");
				if (strExist) {
					existflag = true;
					actionConent = true;
				}
				if (existflag) {
					if (thisLine
							.equalsIgnoreCase("<!-- ========== Action Mapping Definitions "
									+ formName
									+ "============================== -->")) {
						newForm = false;
						flag = true;
					}
					if (thisLine
							.equalsIgnoreCase("<!-- ==========End Action Mapping Definitions "
									+ formName
									+ "============================== -->")) {
						k = i - 1;
						if (flag) {
							for (int j = 0; j < actionList.size(); j++) {
							}
							flag = false;
							l = i;
						}
						flag = false; //Resets the flag
						continue;
					}
					if (!thisLine
							.equalsIgnoreCase("<!-- ========== Action Mapping Definitions "
									+ formName + "============================== --")) {
						newContent.append(thisLine + "\n");
					}
					++i; //incrementing the counter i for looping
					continue;
				} else if (!existflag) {
					if (thisLine.equalsIgnoreCase("</form-beans>")) {
						for (int y = 0; y < beanList.size(); y++) {
							if (!thisLine
									.equalsIgnoreCase((String) beanList.get(y)))
								newContent
										.append((String) beanList.get(y) + "\n");
						}
					}
					// Matches only with exactly two leading spaces.
					if (thisLine.equalsIgnoreCase("  </action-mappings>")) {
						for (int j = 0; j < actionList.size(); j++) {
							if (!actionConent)
								newContent.append(actionList.get(j) + "\n");
						}
					}
				}
				newContent.append(thisLine + "\n");
			}
			in.close();
			dis.close();
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		RandomAccessFile raf = new RandomAccessFile(inFile, "rw");
		int numRecords = 0;
		int currentRecord = 0;
		raf.setLength(0);
		raf.writeInt(numRecords);
		raf.seek(0);
		raf.writeBytes(newContent.toString());
		raf.close();

	}

	/**
	 * Update the validation.xml file
	 * 
	 * @param inFile
	 * @param formContent
	 */
	public void updateValidateXML(File inFile, String formContent,
			String formName) {
		String thisLine = "";
		String validateFormContent = formContent;
		int i = 1, l = 0, k = 0; //Initializing variables for the loop operation
		boolean flag = false; //Flag to identify the Screen content.
		boolean newForm = true;
		int flagnum = 1, x = 0;
		try {
			int prevLines = 0;
			// This path is relative to the working directory and opened for appending, so anything
			// left in it from an earlier run comes before the copied lines.
			File outFile = new File("$$$.tmp");
			FileInputStream fis = new FileInputStream(inFile);
			BufferedReader in = new BufferedReader(new InputStreamReader(fis));
			FileOutputStream fos = new FileOutputStream(outFile, true);
			PrintWriter out = new PrintWriter(fos);
			boolean existflag = false;

			while ((thisLine = in.readLine()) != null) {
				// Needs a leading tab to match. When the form already exists, formContent is never
				// inserted.
				boolean strExist = thisLine.contentEquals("\t<form name=\""
						+ formName + StringUtil.initCaps("form") + "\">");
				if (strExist) {
					out.println(thisLine);
					existflag = true;
					flag = true;
					newForm = false;
					if (!thisLine
							.equalsIgnoreCase("<!-- ==========End "
									+ formName
									+ StringUtil.initCaps("form")
									+ " validations============================== -->")) {
						strExist = true;
					} else if (thisLine
							.equalsIgnoreCase("<!-- ==========End "
									+ formName
									+ StringUtil.initCaps("form")
									+ " validations============================== -->")) {
						out.println(formContent);
						newForm = true;
					}
					continue;
				} else if (!existflag) {
					// A new form's content goes just before the closing formset line.
					if (thisLine.equalsIgnoreCase("</formset>")) {
						out.println(formContent);
					}
				}
				out.println(thisLine);
			}
			out.flush();
			out.close();
			in.close();
			// The results of delete and renameTo are not checked.
			inFile.delete();
			outFile.renameTo(inFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getValidContent() {
		return validContent;
	}

	public void setValidContent(String validContent) {
		this.validContent = validContent;
	}

	public String getResouceContent() {
		return resouceContent;
	}

	public void setResouceContent(String resouceContent) {
		this.resouceContent = resouceContent;
	}

}
