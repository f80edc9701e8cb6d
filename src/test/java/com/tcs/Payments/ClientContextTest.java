/*
 * Tests two ways the client context is read. GetMSContextData parses the MoneyMovementContext XML
 * held by a UserPrincipal, and ContextDataUtil.getFAIndicator finds the principal through the
 * session's subject. The first test builds its XML with a helper, so the accounts differ only in
 * office, number, FA id and nickname. The second fakes the session with a dynamic proxy instead of
 * a servlet container.
 */
package com.tcs.Payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.common.util.ContextDataUtil;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.security.auth.Subject;
import javax.servlet.http.HttpSession;

import org.junit.Test;

/**
 * The signed-in client's context: the user and accounts of its context XML, and the FA flag of
 * the principal in the session.
 */
public class ClientContextTest {

	/**
	 * Builds one Account element. The key account number is the account number prefixed with K,
	 * and the friendly name combines office and number.
	 */
	private static String account(String office, String number, String fa, String nickname) {
		return "<Account><AccountTier>PLAT</AccountTier><KeyAccountNumber>K" + number + "</KeyAccountNumber>"
				+ "<FriendlyName>IRA " + office + " " + number + "</FriendlyName><IsPrimaryAccount>false</IsPrimaryAccount>"
				+ "<IsStatementLinkedAccount>true</IsStatementLinkedAccount><IsAccountClosed>false</IsAccountClosed>"
				+ "<Office>" + office + "</Office><AccountNum>" + number + "</AccountNum><FAId>" + fa + "</FAId><FAIdHist/>"
				+ "<BranchId>1</BranchId><BranchIdHist/><AccountNumHist/><Nickname>" + nickname + "</Nickname></Account>";
	}

	@Test
	public void contextXmlGivesTheUserAndOneEntryPerAccount() throws Exception {
		UserPrincipal principal = new UserPrincipal();
		principal.setMMSAMLAssertion("<MoneyMovementContext><User><UserName>Pat Doe</UserName><UserId>demo</UserId>"
				+ "<Role>Client</Role><LifeUserId>L100</LifeUserId></User><Accounts>" + account("101", "010487", "195", "Savings")
				+ account("102", "010559", "097", "College") + "</Accounts></MoneyMovementContext>");
		GetMSContextData data = new GetMSContextData().getMSContextAccDetails(principal);
		// Joins three fields so that one assertion checks the user id, role and life user id
		// together.
		assertEquals("demo Client L100", data.getUser_id() + " " + data.getRole() + " " + data.getLife_user_id());
		assertEquals(2, data.getInternalAccountsSize());
		// Index 1 is the second account in the XML, so entries keep the document's order. Each
		// entry joins office, account number and FA id with hyphens.
		assertEquals("102-010559-097", data.getBr_AccNum_FaId()[1]);
		assertEquals("College", data.getNickname()[1]);
	}

	@Test
	public void faIndicatorComesFromThePrincipalInTheSession() throws Exception {
		MMContext context = new MMContext();
		context.setFA(true);
		UserPrincipal principal = new UserPrincipal();
		principal.setContextData(context);
		final Subject subject = new Subject();
		subject.getPrincipals().add(principal);
		HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class[] { HttpSession.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Answers only getAttribute("subject"), returning the subject, and returns
						// null for every other call. The test therefore passes only if
						// getFAIndicator reads the subject under that key.
						return method.getName().equals("getAttribute") && "subject".equals(args[0]) ? subject : null;
					}
				});
		assertTrue(ContextDataUtil.getFAIndicator(session));
	}
}
