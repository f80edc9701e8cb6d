/*
 * Holds three status texts, for the limit check, RTAB and business rules, each with a plain getter
 * and setter. A new instance starts with all three at SUCCESS, but reset sets all three to null,
 * so after reset toString prints null for each.
 */
package com.tcs.ebw.serverside.services;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class MessageType implements Serializable {

    /**
     * The field initializers to null run before this body, so a new object holds SUCCESS in all
     * three fields.
     */
    public MessageType(){
        businessRuleMessage = "SUCCESS";

        limitCheckMessage = "SUCCESS";

        rTABMessage = "SUCCESS";
    }

    private String limitCheckMessage = null;

    private String rTABMessage = null;
    
    private String businessRuleMessage = null;

    public String getLimitCheckMessage () {
        return limitCheckMessage;
    }

    public void setLimitCheckMessage (String limitCheckMessage) {
        this.limitCheckMessage = limitCheckMessage;
    }

    public String getRTABMessage () {
        return rTABMessage;
    }

    public void setRTABMessage (String message) {
        rTABMessage = message;
    }

	/**
	 * @return Returns the businessRuleMessage.
	 */
	public String getBusinessRuleMessage() {
		return businessRuleMessage;
	}
	/**
	 * @param businessRuleMessage The businessRuleMessage to set.
	 */
	public void setBusinessRuleMessage(String businessRuleMessage) {
		this.businessRuleMessage = businessRuleMessage;
	}
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		this.limitCheckMessage = null;
		this.rTABMessage = null;
		this.businessRuleMessage = null;
    }
	
	/**
	 * Builds three CRLF-terminated lines, and the third is labelled getBusinessRuleMessage=.
	 */
	public String toString()
	{
		StringBuffer strB = new StringBuffer();
		strB.append("LimitCheckMessage=" + getLimitCheckMessage() + "\r\n");
		strB.append("RTABMessage=" + getRTABMessage() + "\r\n");
		strB.append("getBusinessRuleMessage=" + getBusinessRuleMessage() + "\r\n");
		return strB.toString();
		
	}
}
