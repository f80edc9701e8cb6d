package com.tcs.bfsarch.common;

import java.util.Hashtable;

/**
 * Stand-in for the BFS architecture's cache manager (Cache_Type OpenSymphonyCache): one cache
 * for the whole JVM, holding objects by key until the JVM ends.
 */
public class CacheManagerImpl {

	private static final CacheManagerImpl instance = new CacheManagerImpl();

	private final Hashtable cache = new Hashtable();

	public static CacheManagerImpl getInstance() {
		return instance;
	}

	/**
	 * @return the object stored under key, or null when there is none
	 */
	public Object getObject(String key) {
		return cache.get(key);
	}

	public void putObject(String key, Object value) {
		cache.put(key, value);
	}
}
