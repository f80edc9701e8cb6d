/*
 * A bean pairing a user id with a UUID. Both start null, and the class only holds and returns
 * them; any comparison with stored values is done by the caller.
 */
package com.tcs.ebw.transferobject;

import java.io.Serializable;

/**
 * The signed-in user and the UUID sent with a service call; uuidCompare reads the UUID stored
 * for that user into a new one.
 */
public class SecurityCheckTO extends EBWTransferObject implements Serializable {

	private String userId = null;

	private String uuid = null;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
