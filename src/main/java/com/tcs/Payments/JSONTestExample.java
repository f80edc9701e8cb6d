/*
 * Turns two lists of messages into one JSON object and prints it, and turns a list of account
 * values into drop-down options. main wraps each list in a JSONArray and puts the two arrays in a
 * HashMap under "Error" and "Warning". JSONObject then converts that map. getComboboxData shares
 * no state with main.
 */
package com.tcs.Payments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.struts.util.LabelValueBean;

public class JSONTestExample {
	
	public static void main(String[] args) {
		
		
		ArrayList businessError = new ArrayList();
	    businessError.add("sdhasdjkhaksjd");
	    businessError.add("dgsdga");
	    businessError.add("fhahgsgsd");

	    ArrayList businessWarnign = new ArrayList();
	    businessWarnign.add("wwwwwww");
	    businessWarnign.add("sdffffffffffffffff");
	    businessWarnign.add("eeeeeeeeeeeeeeeee");    
	    
	    JSONArray jsonBr = JSONArray.fromObject(businessError); 
	    JSONArray jsonwr = JSONArray.fromObject(businessWarnign);
	    
	    HashMap brmap = new HashMap();  
	    brmap.put("Error",jsonBr);
	    brmap.put("Warning", jsonwr);
	    // JSONObject.fromObject serializes the whole map, so the printed text holds both arrays
	    // under their keys; a HashMap keeps no key order.
	    JSONObject jsonbrObj = JSONObject.fromObject(brmap);
	    
	    
	    System.out.println("jsonbrObj is as follows "+jsonbrObj.toString());
		
		
	}
	
	/**
	 * this method returns the collection for account details
	 */
	public Collection getComboboxData(ArrayList accountData)
	{
		Vector cboOptions = new Vector();
		StringBuffer ibanNum = null;
		// Index 0 holds a placeholder with an empty value, so the result has accountData.size() +
		// 1 entries, and an empty list yields only the placeholder.
		cboOptions.add(0, new LabelValueBean("Select Account",""));
		for(int i = 0;i < accountData.size();i++)
		{
			ibanNum = new StringBuffer();
			// Each element is added by its string form, so every option uses the same text for
			// label and value.
			ibanNum.append(accountData.get(i));
			String disp = ibanNum.toString();
			cboOptions.add(new LabelValueBean(disp, disp));
		}
		return cboOptions;
	}

}
