/*
 * Makes one end-to-end call to a back-end service from a standalone process. execute merges the
 * war_properties file into the JVM system properties, builds a payment order and two settlement
 * instructions from fixed XML text, and loads configuration. It then logs in with fixed
 * credentials and sends the assembled argument vector through EJBCallLookUP.call. doLogin stores
 * the logged-in UserDetails in userDetails, and populateLoginDetails and then
 * prepareMCClientContext fill mcClientCtx, which goes out as the first argument. Because of this,
 * doLogin must run before prepareMCClientContext, which reads that user's id, token and
 * application date.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.bancs.ARCH.MO_VER_AUTH;
import com.tcs.bancs.FI.MO_YES_NO_FLAG;
import com.tcs.bancs.PFT.PAYMENT_ORDER;
import com.tcs.bancs.PFT.TXN_STLMNT_INSTR;
import com.tcs.bancs.impl.ejblookup.ConfigFileManager;
import com.tcs.bfsarch.QzContext.QzClientContext;
import com.tcs.bfsarch.XMLHelper.ServiceMapDTO;
import com.tcs.bfsarch.process.ProcessFlow;
import com.tcs.bfsarch.security.action.LoginAction;
import com.tcs.bfsarch.security.action.LoginFormBean;
import com.tcs.bfsarch.security.callback.LoginDetails;
import com.tcs.bfsarch.security.callback.SecurityInfoProvider;
import com.tcs.bfsarch.security.callback.UserDetails;
import com.tcs.bfsarch.util.DomainValueUtil;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.mastercraft.clientproxy.MCBindPropParser;
import com.tcs.mastercraft.mctype.ARCHINFO;
import com.tcs.mastercraft.mctype.AUTHINFO;
import com.tcs.mastercraft.mctype.MasterCraftClientContext;
import com.tcs.mastercraft.mctype.MasterCraftVector;
import com.tcs.mastercraft.mctype.ServerContext;
import com.tcs.mastercraft.webarch.util.CommonLookUP;
import com.tcs.mastercraft.webarch.util.EJBCallLookUP;

import java.io.File;
import java.io.FileInputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;

public class QZPaymentsHelperService extends EJBService {

	/**
	 * Shared client context. execute sets the locale and audit flags on it, populateLoginDetails
	 * passes it to ServerContext.init, and prepareMCClientContext stores the authenticated
	 * QzClientContext in it.
	 */
	MasterCraftClientContext mcClientCtx = new MasterCraftClientContext();

	/**
	 * Set only by doLogin, from the subject's private credentials. It stays null when login fails
	 * or no UserDetails credential is present, and prepareMCClientContext then throws
	 * NullPointerException.
	 */
	UserDetails userDetails = null;

	/**
	 * Runs execute once with empty argument arrays, and execute reads neither array, so only its
	 * side effects and printed output matter.
	 */
	public static void main(String[] a) {
		try {
			QZPaymentsHelperService obj = new QZPaymentsHelperService();
			Object[] aobj = new Object[0];
			Class[] clsParamTypes = new Class[2];
			clsParamTypes[0] = Object.class;
			clsParamTypes[1] = Boolean.class;
			System.out.println("==============="
					+ obj.execute(clsParamTypes, aobj));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns Integer 0 on success. Any exception in the try is printed and rethrown to the
	 * caller. The service reply is only printed.
	 */
	@Override
	public Object execute(Class[] clsParamTypes, Object[] objParams)
			throws Exception, SQLException {

		EBWLogger.trace(this, "Starting executeVotingHelper method in Implementation class");

		Vector<String> vctFundId = new Vector();

		ArrayList<Object> mtflist = new ArrayList<Object>();

			try {
			
			Vector<Object> papersv = new Vector();
            
			Vector<Object> docViewpapersv = new Vector();

			String clientAccNum = null;

			String bucketType = null;

			String clientRspnsIdntfr = null;

			String clientRspnsIdntfr1 = null;

			boolean headerAdded = false;

			String status = "";

			System.out.println("before war");

			// If the property is missing this is null, and the debug line below then throws
			// NullPointerException.
			String war_properties_path = PropertyFileReader
					.getProperty("war_properties_path");

			EBWLogger
					.logDebug(
							this,
							"war_properties_path.lastIndexOf(\"/\")<war_properties_path.length()"
									+ (war_properties_path
											.lastIndexOf("/") < war_properties_path
											.length()));

			// The last-slash test holds for any string, since lastIndexOf is at most length minus
			// one. So any value not already ending in war_properties gets /war_properties
			// appended: for example, /opt/app becomes /opt/app/war_properties.
			if (!war_properties_path.endsWith("war_properties")) {

				if (war_properties_path.lastIndexOf("/") < war_properties_path
						.length()) {

					war_properties_path += "/";

					war_properties_path += "war_properties";

				}

			}

			System.out.println("Loading file :" + war_properties_path);

			FileInputStream FIstream = new FileInputStream(war_properties_path);

			// Loads into the live system Properties and writes them back, so every later
			// System.getProperty in this JVM, including the caching path read below, sees these
			// entries. Keys that already exist are overwritten.
			Properties prop = System.getProperties();

			prop.load(FIstream);

			System.setProperties(prop);

			MCBindPropParser.parseAndLoadBindProp();

			// This constructor takes the whole text as the language code (lowercased to en_us)
			// with an empty country, so the value does not equal Locale.US.
			mcClientCtx.setUserDefinedObject("LOCALE", new Locale("en_US"));

			mcClientCtx.setUserDefinedObject("OnlineAudit", "N");

			mcClientCtx.setUserDefinedObject("BatchAudit", "N");

			mcClientCtx.setNoWarningFlag(true);

			EBWLogger.logDebug(this, "CARTS : START");

			MasterCraftVector mCV2 = new MasterCraftVector();
			PAYMENT_ORDER itemIn = new PAYMENT_ORDER();

			MasterCraftVector mCV1 = new MasterCraftVector();

			MasterCraftVector mCV3 = new MasterCraftVector();

			MasterCraftVector mCV4 = new MasterCraftVector();

			MasterCraftVector mCV5 = new MasterCraftVector();

			String strServiceName = (String) null;

			String serviceId = null;

			String fromFieldStr = null;

			String userEmailIdStr = null;

			PAYMENT_ORDER po = new PAYMENT_ORDER();
			StringBuffer str1 = new StringBuffer("");
			// The XML is split across appends at points inside tag names and values, so only the
			// joined text is well formed, and the pieces must stay in this order.
			str1
					.append("<PAYMENT_ORDER><ALRDY_BKD_FLG>2</ALRDY_BKD_FLG><AMT>20.0</AMT><CRNCY>USD</CRNCY><CR_VAL_DT>20070515</CR_VAL_DT><DR_VAL_DT>200");
			str1
					.append("70515</DR_VAL_DT><EXCTN_DT>20070615</EXCTN_DT><PO_DT>20070515</PO_DT><PO_POS_TYP>25</PO_POS_TYP><PO_PRDTCT>1</PO_PRDTCT><PO_T");
			str1
					.append("YP>1</PO_TYP><PSBL_DPLCT_FLG>2</PSBL_DPLCT_FLG><VAT_CAL_REQ_FLG>2</VAT_CAL_REQ_FLG><VAT_INCLD_FLG>2</VAT_INCLD_FLG><IS_RED_DV");
			str1
					.append("D>2</IS_RED_DVD><IS_MASS>2</IS_MASS><NUM_PYMNTS>0</NUM_PYMNTS></PAYMENT_ORDER>");

			po.populateFromXML(str1);
			TXN_STLMNT_INSTR tsi1 = new TXN_STLMNT_INSTR();
			TXN_STLMNT_INSTR tsi2 = new TXN_STLMNT_INSTR();

			StringBuffer str2 = new StringBuffer("");
			str2
					.append("<TXN_STLMNT_INSTR><AMT>20.0</AMT><CHRG_OPTN>3</CHRG_OPTN><CRNCY>EUR</CRNCY><STLMNT_ACNT_ADRS_LINE1>SHRT_ADRS2+5528</STLMNT_AC");
			str2
					.append("NT_ADRS_LINE1><STLMNT_ACNT_NM>SHRT_ADRS1+5528</STLMNT_ACNT_NM><STLMNT_ACNT_POS_NUM>3113</STLMNT_ACNT_POS_NUM><STLMNT_ACNT_POS");
			str2
					.append("_TYP>1</STLMNT_ACNT_POS_TYP><STLMNT_DR_FLG>1</STLMNT_DR_FLG><STLMNT_WTHN_FLG>1</STLMNT_WTHN_FLG><TSI_POS_TYP>25</TSI_POS_TYP>");
			str2
					.append("<RPR_CMPLXTY>1</RPR_CMPLXTY><CHQ_ISSUE>2</CHQ_ISSUE><EXCTN_DT>20070615</EXCTN_DT><VAL_DT>20070515</VAL_DT><IS_VALDT_OVR_RD>2<");
			str2
					.append("/IS_VALDT_OVR_RD><IS_RED_DVD>2</IS_RED_DVD><EXT_ACNT_REF>DE94-51210800-0270411463</EXT_ACNT_REF><MASTER_FLG>2</MASTER_FLG></TXN_STLMNT_INSTR>");

			tsi1.populateFromXML(str2);

			StringBuffer str3 = new StringBuffer("");
			str3
					.append("<TXN_STLMNT_INSTR><AMT>20.0</AMT><BNFCRY_BNK_ADRS_LINE1>INST_ADRSLN1+US000411</BNFCRY_BNK_ADRS_LINE1><BNFCRY_BNK_ADRS_LINE2>I");
			str3
					.append("NST_ADRSLN2+US000411</BNFCRY_BNK_ADRS_LINE2><BNFCRY_BNK_ADRS_LINE3>CITY+US000411</BNFCRY_BNK_ADRS_LINE3><BNFCRY_BNK_ADRS_TYP>");
			str3
					.append("2</BNFCRY_BNK_ADRS_TYP><BNFCRY_BNK_ID>LOEBDEBB</BNFCRY_BNK_ID><BNFCRY_BNK_NM>NAME+US000411</BNFCRY_BNK_NM><CHRG_OPTN>3</CHRG_");
			str3
					.append("OPTN><CRNCY>EUR</CRNCY><CRSPNDNT_ACNT>SEPA technical paid out FFT</CRSPNDNT_ACNT><STLMNT_ACNT_ADRS_LINE1>address1</STLMNT_ACNT_ADRS_LINE1><STLMNT_ACNT_ADRS_LINE2>address2</STLMNT_ACNT");
			str3
					.append("_ADRS_LINE2><STLMNT_ACNT_ADRS_TYP>5</STLMNT_ACNT_ADRS_TYP><STLMNT_ACNT_NM>Test Outgoing SWIFT</STLMNT_ACNT_NM><STLMNT_ACNT_PO");
			str3
					.append("S_NUM>DE97512108000260107778</STLMNT_ACNT_POS_NUM><STLMNT_DR_FLG>2</STLMNT_DR_FLG><STLMNT_WTHN_FLG>2</STLMNT_WTHN_FLG><TSI_PO");
			str3
					.append("S_TYP>25</TSI_POS_TYP><RPR_CMPLXTY>1</RPR_CMPLXTY><CHQ_ISSUE>2</CHQ_ISSUE><EXCTN_DT>20070615</EXCTN_DT><VAL_DT>20070515</VAL_");
			str3
					.append("DT><IS_VALDT_OVR_RD>2</IS_VALDT_OVR_RD><IS_RED_DVD>2</IS_RED_DVD><EXT_ACNT_REF>DE97512108000260107778</EXT_ACNT_REF><SERIAL_COVER_FLG>1</SERIAL_COVER_FLG></TXN_STLMNT_INSTR>");

			tsi2.populateFromXML(str3);

			MasterCraftVector mv2 = new MasterCraftVector();
			mv2.add(tsi1);
			mv2.add(tsi2);

			strServiceName = "sh_PFBT0110PORlsd";

			Vector vecInput = new Vector();
			Vector vecReturn = null;

			ServerContext serverContext = ServerContext
					.getServerContextObject();

			System.out.println("********** before call************");

			CommonLookUP.constructTable();

			String folder = PropertyFileReader.getProperty("bfs_config_path");

			ConfigFileManager.loadConfigFiles(folder);

			String propertyPath = System
					.getProperty("com.tcs.bfsarch.caching.PROPERTIES_PATH");

			Properties chachingProperties = new Properties();

			// The path is <bfs_config_path>/InputFiles/<caching PROPERTIES_PATH>: a folder /cfg
			// and value cache.properties give /cfg/InputFiles/cache.properties. If the system
			// property is unset, the path ends in the text null and opening it throws
			// FileNotFoundException.
			FileInputStream fileInputStream = new FileInputStream(folder
					+ File.separator + "InputFiles" + File.separator
					+ propertyPath);

			System.out.println("*****propertyPath****" + fileInputStream);

			chachingProperties.load(fileInputStream);

			/*******************************************************************
			 * *****************************Authentication*************************************
			 */

			LoginDetails loginDetails = new LoginDetails();

			LoginAction la = new LoginAction();

			LoginFormBean lfb = new LoginFormBean();

			lfb.setUserId("testuser");
			lfb.setLng("1");
			lfb.setPassword("PASSWORD_PLACEHOLDER");
			lfb.setEntity("GSOCGDEFFT");

			// LoginAction copies the form into loginDetails before login. After login, this
			// class's populateLoginDetails sets the same fields again and adds the context
			// settings.
			la.populateLoginDetails(loginDetails, lfb);

			// Execution continues whatever this returns, and the steps after it need userDetails
			// to have been set here.
			boolean result = doLogin(loginDetails);

			populateLoginDetails(loginDetails, lfb);

			// Stores the authenticated QzClientContext under the same key that
			// populateLoginDetails used, and this one also carries the auth info.
			prepareMCClientContext(mcClientCtx, lfb, userDetails);

			// The service receives its arguments by position: client context, payment order, the
			// vector of two settlement instructions (tsi1 first), the four empty vectors mCV2 to
			// mCV5, then new MO_VER_AUTH and MO_YES_NO_FLAG objects. Reordering or dropping one
			// changes what the service receives.
			vecInput.add(mcClientCtx);
			vecInput.add(po);
			vecInput.add(mv2);
			vecInput.add(mCV2);
			vecInput.add(mCV3);
			vecInput.add(mCV4);
			vecInput.add(mCV5);
			vecInput.add(new MO_VER_AUTH());
			vecInput.add(new MO_YES_NO_FLAG());
			vecReturn = EJBCallLookUP.call(strServiceName, vecInput);
			System.out.println("********** after call************" + vecReturn);
			
		} catch (Exception ee) {
			ee.printStackTrace();
			throw ee;
		}
		return 0;

	}

	/**
	 * Maps a class name to its JVM descriptor form. The eight wrapper names become primitive
	 * letters (java.lang.Integer gives I, java.lang.Boolean gives Z). A name starting with [ is
	 * returned unchanged, and any other name gets an L prefix, so java.lang.String gives
	 * Ljava.lang.String, keeping the dots and adding no semicolon. A null name throws
	 * NullPointerException.
	 */
	private static String getMangleAbbr(String a_strName) {

		String strRetString = null;

		if (a_strName.equals("java.lang.Integer"))

			strRetString = "I";

		else if (a_strName.equals("java.lang.Long"))

			strRetString = "J";

		else if (a_strName.equals("java.lang.Short"))

			strRetString = "S";

		else if (a_strName.equals("java.lang.Byte"))

			strRetString = "B";

		else if (a_strName.equals("java.lang.Character"))

			strRetString = "C";

		else if (a_strName.equals("java.lang.Float"))

			strRetString = "F";

		else if (a_strName.equals("java.lang.Double"))

			strRetString = "D";

		else if (a_strName.equals("java.lang.Boolean"))

			strRetString = "Z";

		else if (a_strName.regionMatches(0, "[", 0, 1))

			strRetString = a_strName;

		else

			strRetString = "L" + a_strName;

		return strRetString;

	}

	/**
	 * Runs a JAAS login under the BFS configuration, with SecurityInfoProvider supplying
	 * loginDetails as the callback handler. It returns the status of the UserDetails credential
	 * found in the subject. Any failure, such as a missing BFS configuration or rejected
	 * credentials, is printed and yields false.
	 */
	private boolean doLogin(LoginDetails loginDetails) {

		boolean result = false;

		try {
			LoginContext loginCtx = new LoginContext("BFS", new Subject(),
					new SecurityInfoProvider(loginDetails));

			loginCtx.login();
			Subject subject = loginCtx.getSubject();
			Set credentials = subject.getPrivateCredentials();
			Iterator itr = credentials.iterator();

			// If several UserDetails credentials are present, the last one returned by the
			// iterator wins. The field is not cleared first, so a value from an earlier call
			// survives a call that finds none.
			while (itr.hasNext()) {
				Object obj = itr.next();

				if (obj instanceof UserDetails) {

					userDetails = (UserDetails) obj;

				}
			}
			if (userDetails == null) {
				System.out.println("userDetails isnull");
			} else {
				System.out
						.println("*********** Got the userdetails successfully ************"
								+ userDetails.isStatus());
				result = userDetails.isStatus();
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		System.out.println("User Details is :" + userDetails);
		return result;
	}

	/**
	 * Sets fixed service and workstation ids of 1 and the web channel on loginDetails. It then
	 * initialises ServerContext with the mcClientCtx field, which holds a QzClientContext carrying
	 * only arch info: the entity as OU id, the web resource and online run mode. It writes to that
	 * field, never to a passed-in context.
	 */
	public void populateLoginDetails(LoginDetails loginDetails,
			LoginFormBean form) {

		ARCHINFO archInfo = new ARCHINFO();
		QzClientContext qzClient = new QzClientContext();

		loginDetails.setLoginId(form.getUserId());
		loginDetails.setPassword(form.getPassword());
		loginDetails.setOUID(form.getEntity());
		loginDetails.setServiceId(1);
		loginDetails.setWorkstationId(1);
		loginDetails.setChannel(DomainValueUtil
				.getDomainValue("d_Channel_WEB"));

		archInfo.setOU_ID(new StringBuffer(form.getEntity()));

		archInfo.setResourceId(DomainValueUtil
				.getDomainValue("d_Channel_WEB"));
		archInfo.setRunMode(DomainValueUtil
				.getDomainValue("d_RunMode_ONLINE"));

		qzClient.setQzClientContext(null, archInfo, null);
		mcClientCtx.setUserDefinedObject("QzClientContext", qzClient);
		ServerContext.init(mcClientCtx);
	}

	/**
	 * The numeric user id, password token and application date come from userDetails, and the
	 * language comes from the form. Integer.parseInt throws NumberFormatException if the user id
	 * or language is not a decimal integer; for example, "1" gives language 1.
	 */
	public void prepareMCClientContext(MasterCraftClientContext clientContext,
			LoginFormBean form, UserDetails userDetails) {

		ARCHINFO archInfo = new ARCHINFO();

		AUTHINFO authInfo = new AUTHINFO();

		ProcessFlow processFlow = new ProcessFlow();

		QzClientContext qzClientContext = null;
		qzClientContext = qzClientContext = new QzClientContext();

		archInfo.setOU_ID(new StringBuffer(form.getEntity()));
		archInfo.setResourceId(DomainValueUtil
				.getDomainValue("d_Channel_WEB"));
		archInfo.setUserId(Integer.parseInt(userDetails.getUserId()));
		authInfo.setPasswordToken(userDetails.getPasswordToken());
		authInfo.setUserId(Integer.parseInt(userDetails.getUserId()));

		clientContext.setUserId(new StringBuffer(userDetails.getUserId()));

		archInfo.setLanguage(Integer.parseInt(form.getLng()));
		archInfo.setWorkstationId(1);
		archInfo.setRunMode(DomainValueUtil
				.getDomainValue("d_RunMode_ONLINE"));
		ARCHINFO.SetbtNum(0L);
		qzClientContext.setQzClientContext(null, archInfo, authInfo);

		// The helper instance is requested before DB_TYPE is read through the static lookup, and
		// its return value is not kept.
		ServiceMapDTO.getInstanceConfigHelper();

		qzClientContext.setDBType(ServiceMapDTO
				.getElementValConfigHelp("DB_TYPE"));

		qzClientContext.setProcessFlow(processFlow);
		qzClientContext.setApplDate(userDetails.getApplDate());

		clientContext.setUserDefinedObject("QzClientContext", qzClientContext);
	}

}
