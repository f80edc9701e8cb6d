/*
 * Keeps configuration tables in one static map for as long as the class stays loaded. Each table
 * is loaded on its first request, either by running the statement of the key on the service
 * context's connection or by calling the service of the same name as the session's user.
 */
package com.tcs.ebw.cache;

import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.context.EBWAppContext;
import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.common.util.SessionUtil;
import com.tcs.ebw.serverside.factory.EBWServiceFactory;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;
import com.tcs.ebw.serverside.query.QueryExecutor;

import java.util.HashMap;

/**
 * Cache of configuration tables: holidays, cut-off times, limits and the like.
 *
 * The data under a key is the table that the statement of that name returns, header row first.
 * It is read once and kept for the life of the application: through the service from the web
 * tier, or on the connection of the service context for a direct database call (inside a service).
 */
public class CacheObject {

	/**
	 * Cached tables by key.
	 */
	private static final HashMap cache = new HashMap();

	/**
	 * Returns the table of the statement named by the key, from the cache or else from the
	 * service.
	 *
	 * @param key statement id of the data
	 * @param isDirectDBCall true to read on the connection of the service context
	 * @param serviceContext ServiceContext of the caller
	 * @return ArrayList of rows, row 0 holding the column names
	 * @throws Exception
	 */
	public Object getCacheData(String key, Boolean isDirectDBCall, ServiceContext serviceContext) throws Exception {
		EBWLogger.trace(this, "Starting getCacheData() for " + key);
		// The lock covers lookup, load and store, so two callers asking for a missing key load it
		// only once; all other callers wait while a load runs.
		synchronized (cache) {
			Object objData = cache.get(key);
			// A null result looks the same as a missing entry, so it is loaded again on the next
			// call; a load that throws stores nothing.
			if (objData == null) {
				if (isDirectDBCall.booleanValue()) {
					QueryExecutor objQueryExecutor = new QueryExecutor();
					objQueryExecutor.setConnection(serviceContext.getConnection());
					// The statement gets a bare Object as its parameter.
					objData = objQueryExecutor.executeQuery(key, new Object());
				} else {
					EBWAppContext objAppContext = new EBWAppContext();
					objAppContext.setUserPrincipal((UserPrincipal) SessionUtil.get("UserPrincipal"));
					// The service id, like the statement id, is the key itself.
					objData = EBWServiceFactory.create(key, objAppContext).execute(
							new Class[] { String.class, Object.class, Boolean.class },
							new Object[] { key, new Object(), new Boolean(false) });
				}
				cache.put(key, objData);
			}
			EBWLogger.trace(this, "Finished getCacheData()");
			return objData;
		}
	}
}
