/*
 * Builds the static client context once and returns it to every caller. invoke, under the class
 * lock, logs in with a fixed form through doLogin, then populateLoginDetails and
 * prepareMCClientContext fill the context in that order. The userDetails field carries the
 * logged-in user from doLogin to prepareMCClientContext.
 */
package com.tcs.ebw.serverside.services.securitymanager;

import com.tcs.bfsarch.QzContext.QzClientContext;
import com.tcs.bfsarch.XMLHelper.ServiceMapDTO;
import com.tcs.bfsarch.process.ProcessFlow;
import com.tcs.bfsarch.security.action.LoginAction;
import com.tcs.bfsarch.security.action.LoginFormBean;
import com.tcs.bfsarch.security.callback.LoginDetails;
import com.tcs.bfsarch.security.callback.SecurityInfoProvider;
import com.tcs.bfsarch.security.callback.UserDetails;
import com.tcs.bfsarch.util.DomainValueUtil;
import com.tcs.mastercraft.mctype.ARCHINFO;
import com.tcs.mastercraft.mctype.AUTHINFO;
import com.tcs.mastercraft.mctype.MasterCraftClientContext;
import com.tcs.mastercraft.mctype.ServerContext;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;

/**
 * Logs in once and builds the shared
 * MasterCraft client context.
 */
public class QZSecurityManager implements IEBWSecurityManager{
	
	public static MasterCraftClientContext mcClientCtx = null;
	/**
	 * Set by doLogin for this instance, while the context it feeds is static.
	 */
	UserDetails userDetails = null;
	public QZSecurityManager()
	{
	
	}
	public Object invoke(){
		// The class lock guards the static context across instances, so one thread builds it and
		// the others then get the built one.
		synchronized(QZSecurityManager.class){
		if(mcClientCtx == null)
		{
			mcClientCtx = new MasterCraftClientContext();
			// If any step throws, built stays false and the finally block resets the context to
			// null, so the next call retries from scratch.
			boolean built = false;
			try {
			LoginDetails loginDetails = new LoginDetails();
			LoginAction la = new LoginAction();
			LoginFormBean lfb = new LoginFormBean();
			lfb.setUserId("demo_user");
			lfb.setLng("1");
			lfb.setPassword("<PASSWORD>");
			lfb.setEntity("GSOCGDEFFT");
			la.populateLoginDetails(loginDetails, lfb );
			// The result is not checked; if no UserDetails was found, prepareMCClientContext
			// throws on userDetails and the context is reset.
			doLogin(loginDetails);
			// Runs after login and needs mcClientCtx already created, since it stores into it and
			// passes it to ServerContext.init.
			populateLoginDetails(loginDetails, lfb);
			prepareMCClientContext(mcClientCtx, lfb, userDetails);
			built = true;
			} finally {
				if(!built)
				{
					mcClientCtx = null;
				}
			}
		}
		return mcClientCtx;
		}
	}
	
/**
 * Logs in through the JAAS entry "BFS" with callbacks answered from loginDetails and keeps the
 * last UserDetails among the private credentials. It returns that user's status, or false when
 * none is found or any exception is caught.
 */
private boolean doLogin(LoginDetails  loginDetails) 
	{
		boolean result = false;
		try {
			LoginContext loginCtx = new LoginContext("BFS",
					new Subject(), new SecurityInfoProvider(loginDetails));
			
			loginCtx.login();

			Set set = loginCtx.getSubject().getPrivateCredentials();
			Iterator it = set.iterator();
			while(it.hasNext())
			{
				Object obj = it.next();
				if(obj instanceof UserDetails)
				{
					userDetails = (UserDetails)obj;
				}

			}
			if(userDetails == null){
				System.out.println("userDetails isnull");
			}
			else{
				System.out.println("*********** Got the userdetails successfully ************" + userDetails.isStatus());
				result = userDetails.isStatus();
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		System.out.println("User Details is :" + userDetails);
		return result;

	}
	
	public void populateLoginDetails(LoginDetails loginDetails,LoginFormBean form){
		ARCHINFO archInfo = new ARCHINFO();
		QzClientContext qzClient = new QzClientContext();
		loginDetails.setLoginId(form.getUserId());
		loginDetails.setPassword(form.getPassword());
		loginDetails.setOUID(form.getEntity());
		loginDetails.setServiceId(1);
		loginDetails.setWorkstationId(1);
		loginDetails.setChannel(DomainValueUtil.getDomainValue("d_Channel_WEB"));
		
		
		
	     //Load the qzClientContext with Archinfo details.
		
		
		archInfo.setOU_ID(new StringBuffer(form.getEntity()));
        archInfo.setResourceId(DomainValueUtil.getDomainValue("d_Channel_WEB"));
        
	    archInfo.setRunMode(DomainValueUtil.getDomainValue("d_RunMode_ONLINE"));
	    
		qzClient.setQzClientContext(null, archInfo, null);
	    
	    
		
		// This entry has arch info only; prepareMCClientContext later replaces it under the same
		// key with one that also carries auth info.
		mcClientCtx.setUserDefinedObject("QzClientContext",qzClient);
		ServerContext.init(mcClientCtx);
	}
	
	public void prepareMCClientContext(MasterCraftClientContext clientContext,LoginFormBean form,UserDetails userDetails)
	{
		// Writes go to the static context, while the QzClientContext below goes to clientContext;
		// invoke passes the same object for both.
		mcClientCtx.setUserDefinedObject("LOCALE", new Locale("en_US"));
		mcClientCtx.setUserDefinedObject("OnlineAudit","N");
		mcClientCtx.setUserDefinedObject("BatchAudit","N");
		mcClientCtx.setNoWarningFlag(true);
		ARCHINFO archInfo = new ARCHINFO();
		AUTHINFO authInfo = new AUTHINFO();
		ProcessFlow processFlow = new ProcessFlow();		
        QzClientContext qzClientContext = new QzClientContext();
	
          
        
      
        archInfo.setOU_ID(new StringBuffer(form.getEntity()));
        archInfo.setResourceId(DomainValueUtil.getDomainValue("d_Channel_WEB"));
        // The user id and the form's language must be numeric text, or parseInt throws and invoke
        // discards the context.
        archInfo.setUserId(Integer.parseInt(userDetails.getUserId()));
        
        authInfo.setPasswordToken(userDetails.getPasswordToken()); 
        authInfo.setUserId(Integer.parseInt(userDetails.getUserId()));
        clientContext.setUserId(new StringBuffer(userDetails.getUserId()));
        archInfo.setLanguage(Integer.parseInt(form.getLng()));
        archInfo.setWorkstationId(1);
        archInfo.setRunMode(DomainValueUtil.getDomainValue("d_RunMode_ONLINE"));
        ARCHINFO.SetbtNum(0);
        qzClientContext.setQzClientContext(null, archInfo, authInfo);

        ServiceMapDTO.getInstanceConfigHelper();
        qzClientContext.setDBType(ServiceMapDTO.getElementValConfigHelp("DB_TYPE"));
        qzClientContext.setProcessFlow(processFlow);
        qzClientContext.setApplDate(userDetails.getApplDate());
        
        clientContext.setUserDefinedObject("QzClientContext", qzClientContext);

		
	}

}
