/*
 * Chooses a forward target from nested lists of status codes. A row containing "32" selects
 * "ExternalTransfers" and stops the scan. A row containing "31" selects "AccountMaintainnce" and
 * the scan continues. An empty outer list selects "Add Account".
 */
package com.tcs.Payments;

import java.util.ArrayList;

public class TestProgram {

	public static void main(String[] args) {
		
		
		String forwardTo = null;
		ArrayList externalAccounts = new ArrayList();
		ArrayList externalAccounts22 = new ArrayList();
		externalAccounts22.add("31");
		externalAccounts22.add("sdgsdgfsd");
		
		ArrayList externalAccounts23 = new ArrayList();
		externalAccounts23.add("12");
		externalAccounts23.add("sdgsdgfsd");
		
		externalAccounts.add(externalAccounts22);
		externalAccounts.add(externalAccounts23);
		
		
		
		ArrayList checkExtAccStatus = externalAccounts;
		ArrayList externalAccStatus;
		if(!(checkExtAccStatus.isEmpty()))
			{
			for(int i=0;i<checkExtAccStatus.size();i++)
			{
				externalAccStatus = (ArrayList)checkExtAccStatus.get(i);
				// Any row with "32" wins over "31". In this sample the first row has "31" and the
				// second has neither, so the result is "AccountMaintainnce". With no match,
				// forwardTo stays null.
				if(externalAccStatus.contains("32"))
				{
					forwardTo = "ExternalTransfers";
					break;
				}
				else if(externalAccStatus.contains("31"))
				{
					forwardTo = "AccountMaintainnce";
				}
			}
			
			}
		else
		{
			forwardTo = "Add Account";
		}
		System.out.println("The Value of the forwardTo is"+forwardTo);
	}

}
