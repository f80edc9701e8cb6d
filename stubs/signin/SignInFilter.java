package signin;

import com.tcs.bancs.channels.integration.MMAccount;
import com.tcs.bancs.channels.integration.MMContext;
import com.tcs.ebw.common.util.PropertyFileReader;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.io.IOException;
import java.util.ArrayList;

import javax.security.auth.Subject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Stand-in for the sign-in service in front of the application. It signs every new session in as
 * the demo client of the settings (signin_* in ebw.properties, matching the seed data): a
 * javax.security.auth.Subject holding the client's UserPrincipal, with its MMContext, goes into
 * session attribute "subject".
 */
public class SignInFilter implements Filter {

	public void init(FilterConfig config) {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpSession session = ((HttpServletRequest) request).getSession();
		if (session.getAttribute("subject") == null) {
			Subject subject = new Subject();
			try {
				subject.getPrincipals().add(signIn());
			} catch (Exception e) {
				throw new ServletException("Sign-in failed", e);
			}
			session.setAttribute("subject", subject);
		}
		chain.doFilter(request, response);
	}

	public void destroy() {
	}

	/**
	 * The demo client, from the settings.
	 */
	private UserPrincipal signIn() throws Exception {
		MMContext context = new MMContext();
		context.setLoginId(PropertyFileReader.getProperty("signin_userid"));
		context.setUuid(PropertyFileReader.getProperty("signin_uuid"));
		context.setFirstName(PropertyFileReader.getProperty("signin_firstname"));
		context.setLastName(PropertyFileReader.getProperty("signin_lastname"));
		context.setClientIdentifier(PropertyFileReader.getProperty("signin_client_id"));
		context.setMaskedClientIdentifier(PropertyFileReader.getProperty("signin_masked_client_id"));
		ArrayList accounts = new ArrayList();
		String[] faNumbers = PropertyFileReader.getProperty("signin_fa_numbers").split(",");
		for (int i = 0; i < faNumbers.length; i++) {
			MMAccount account = new MMAccount();
			account.setFaNumber(faNumbers[i].trim());
			accounts.add(account);
		}
		context.setAccounts(accounts);
		UserPrincipal principal = new UserPrincipal();
		principal.setUsruserid(context.getLoginId());
		principal.setUsrgrpid(PropertyFileReader.getProperty("signin_groupid"));
		principal.setUsrusername(context.getFirstName() + " " + context.getLastName());
		principal.setContextData(context);
		return principal;
	}
}
