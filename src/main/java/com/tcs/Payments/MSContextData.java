/*
 * Reads rows from the XML assertion held by the UserPrincipal and can keep only rows that match
 * account references. getUserDetails passes the XML, the parent node and the child node names to
 * XMLTableData.getEBWTableList. An exception there is printed and leaves the row list empty, so
 * the caller gets an empty list.
 */
package com.tcs.Payments;

import com.tcs.Payments.XMLHandler.XMLTableData;
import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;

import java.util.ArrayList;

public class MSContextData {

	public ArrayList getUserDetails(UserPrincipal objUserPrincipal,String parentNode,String []childNodes,String fromAccRefValue,String toAccRefValue)
	{
		
		String contextXML = objUserPrincipal.getMMSAMLAssertion();
		ArrayList userDetails = new ArrayList();
		ArrayList accountDetails = new ArrayList();
		XMLTableData objXMLTableData = new XMLTableData();
		try
		{
			userDetails = objXMLTableData.getEBWTableList(contextXML, parentNode, childNodes);
		}
		catch (Exception e) {
			System.out.println("The Exception caught in the MSContextData is"+e.toString());
		}
		String friendlyName = null;
		String nickName = null;
		String keyAccountNumber = null;
		
		for(int i = 0;i < userDetails.size();i++)
		{
			
			int userDetailsSize = ((ArrayList)userDetails.get(i)).size();
			System.out.println("userDetailsSize **********"+userDetailsSize);
			// Filtering runs when either reference is non-empty. Each row then needs at least 14
			// columns, since columns 1, 2 and 13 are compared case-insensitively with both
			// references.
			if((!(fromAccRefValue.equalsIgnoreCase("")))||(!(toAccRefValue.equalsIgnoreCase("")))) 
			{
					friendlyName = (String)((ArrayList)userDetails.get(i)).get(2);
					nickName = (String)((ArrayList)userDetails.get(i)).get(13);
					keyAccountNumber = (String)((ArrayList)userDetails.get(i)).get(1);
					
					if((friendlyName.equalsIgnoreCase(fromAccRefValue)) || (nickName.equalsIgnoreCase(fromAccRefValue)) || (keyAccountNumber.equalsIgnoreCase(fromAccRefValue))||
							(friendlyName.equalsIgnoreCase(toAccRefValue)) || (nickName.equalsIgnoreCase(toAccRefValue)) || (keyAccountNumber.equalsIgnoreCase(toAccRefValue)))
					{
					// A row that matches both the from and the to reference is still added only
					// once.
					accountDetails.add(userDetails.get(i));
					}
				
			}
			else if((fromAccRefValue.equalsIgnoreCase("")) && (toAccRefValue.equalsIgnoreCase("")))
			{
				// With both references empty, the full row list is returned itself rather than a
				// filtered copy.
				accountDetails = userDetails;
				
			
			}
			
		}
		
		return accountDetails;
		
	}

}
