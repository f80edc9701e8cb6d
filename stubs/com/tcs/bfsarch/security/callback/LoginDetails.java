package com.tcs.bfsarch.security.callback;

/**
 * Stand-in for the BFS architecture's login details: who signs in, where from and through which
 * channel.
 */
public class LoginDetails {

	private String loginId;

	private String password;

	private String OUID;

	private int serviceId;

	private int workstationId;

	private int channel;

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setOUID(String OUID) {
		this.OUID = OUID;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public void setWorkstationId(int workstationId) {
		this.workstationId = workstationId;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}
}
