/*
 * Checks whether an external account may be added by running up to three count queries in a fixed
 * order, each with the statement id and transfer object at the same index of the two arrays. A
 * non-zero first count ends in a failure result; otherwise a zero second count leads to comparing
 * the third count with the numeric limit passed as a string. Callers get a two-element list: a
 * ServiceContext with success or a CRITICAL message, then the result list.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.bancs.channels.context.Message;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.common.util.EBWLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class CheckExtAcctService extends DatabaseService {

	Connection conn = null;

	/**
	 * Each array needs as many entries as the path reached uses, up to three; a shorter one throws
	 * ArrayIndexOutOfBoundsException, which the generic catch rethrows.
	 */
	public ArrayList<Object> ExtAccountCheckService(String[] stmntId, Object[] toObjects, Boolean flag, String ExtAcctExceedprmtr) throws Exception, SQLException {
		EBWLogger.logDebug(this,"Entered into main of ExtAccountCheckService");
		EBWLogger.trace(this, "Starting checkAcctNum method in Implementation class");

		ArrayList resultList = new ArrayList();

		// The caller's flag is overwritten, so every executeQuery call below receives true.
		flag = true;

		Object obj = null;
		Object obj1 = null;
		Object obj2 = null;
		conn = (Connection)serviceConnection;
	
	
		ArrayList externalOutput = new ArrayList();
		ServiceContext objserviceContext = new ServiceContext();
		objserviceContext.setConnection(conn);

		try {

			EBWLogger.logDebug(this, "Statement Length :" + stmntId.length);
			for (int stmtIndex = 0; stmtIndex < stmntId.length; stmtIndex++) {
				EBWLogger.logDebug(this, "Statements Name :" + stmntId[stmtIndex]);
			}
			for (int toIndex = 0; toIndex < toObjects.length; toIndex++) {
				EBWLogger.logDebug(this, "TO Object Length :" + toObjects[toIndex]);
			}

			{
				EBWLogger.logDebug(this,"Check for Count in Ds_Payee_Ref Table");
				//Call Query Framework service To Check For Ds_Payee_Ref Table
				EBWLogger.logDebug(this,"Executing.... "+stmntId[0]);
				EBWLogger.logDebug(this,"Executing TO.... "+toObjects[0].getClass());
				// The result is cast to a list whose element 0 is the header and element 1 the
				// first value row; only that row's first value is read.
				obj = executeQuery(stmntId[0], toObjects[0], flag);
				
				EBWLogger.logDebug(this,"Execution Completed...."+stmntId[0]);
				ArrayList payeeRefCountList = (ArrayList) obj;
				ArrayList payeeRefHeader = (ArrayList) payeeRefCountList.get(0);
				ArrayList payeeRefValues = (ArrayList) payeeRefCountList.get(1);
				String resultSet = payeeRefValues.get(0).toString();
				// Compared as text, so only "0" counts as no existing payee reference; "00" or any
				// other value takes the failure branch.
				if (resultSet.equalsIgnoreCase("0")) {
					//No existing payee reference found, go on to the bypass check.
					
					{
						EBWLogger.logDebug(this,"Check for Count in Ds_Bypass Table");
						//Call Query Framework service To Check For Ds_Bypass Table
						EBWLogger.logDebug(this,"Executing.... "+stmntId[1]);
						EBWLogger.logDebug(this,"Executing TO.... "+toObjects[1].getClass());
						obj1 = executeQuery(stmntId[1], toObjects[1], flag);
						
						EBWLogger.logDebug(this,"Execution Completed...."+stmntId[1]);
						ArrayList bypassCountList = (ArrayList) obj1;
						ArrayList bypassHeader = (ArrayList) bypassCountList.get(0);
						ArrayList bypassValues = (ArrayList) bypassCountList.get(1);
						String resultSet1 = bypassValues.get(0).toString();
						// A non-zero bypass count skips the limit check and leaves the result list
						// empty.
						if (resultSet1.equalsIgnoreCase("0")) {
														
							{
								//GO to External Account Count check service to either  add or restrict.
								
								EBWLogger.logDebug(this,"Check for Count in Ds_payee_ref Table");
								//Call Query Framework service To Count entries in Ds_Payee_Ref Table
								EBWLogger.logDebug(this,"Executing.... "+stmntId[2]);
								EBWLogger.logDebug(this,"Executing TO.... "+toObjects[2].getClass());
								obj2 = executeQuery(stmntId[2], toObjects[2], flag);
								
								EBWLogger.logDebug(this,"Execution Completed...."+stmntId[2]);
								ArrayList extAcctCountList = (ArrayList) obj2;
								ArrayList extAcctHeader = (ArrayList) extAcctCountList.get(0);
								ArrayList extAcctValues = (ArrayList) extAcctCountList.get(1);
								Integer resultSet2 = Integer.parseInt(extAcctValues.get(0).toString());
								
								EBWLogger.logDebug(this,"result value ********** "+resultSet2);
								
								
								// A non-numeric limit throws NumberFormatException. Example: limit
								// "10" and count 10 give 10 >= 10 and the failure result; count 9
								// goes to the pre-confirmation branch.
								Integer cnfgPrmtrCnt = Integer.parseInt(ExtAcctExceedprmtr);
								if (resultSet2 >= cnfgPrmtrCnt) {
									//configured limit of external accounts reached
									EBWLogger.logDebug(this,"Value is Greater than 10");
									
									
									ArrayList statusHeader = new ArrayList();
									statusHeader.add("Status");
									statusHeader.add("Message");
									resultList.add(statusHeader);

									ArrayList statusRow = new ArrayList();
									statusHeader.add("Failure2");
									statusHeader.add("External Account Not Created.");
									resultList.add(statusRow);
									
									
									
								}
								else
								{
									
									// Nothing is added here, so resultList reaches the caller
									// empty.
									EBWLogger.logDebug(this,"Displaying Pre-Conf Page");
									//go to Pre-Conf page
									
								}
								
								
								
							}
							
							
							
						}
						
						
					}
					
					
					
				}
				else
				{
					
					EBWLogger.logDebug(this,"Account is already Existing, Please select another account ");
					
					ArrayList statusHeader = new ArrayList();
					statusHeader.add("Status");
					statusHeader.add("Message");
					resultList.add(statusHeader);

					ArrayList statusRow = new ArrayList();
					statusHeader.add("Failure1");
					statusHeader.add("Account is already Existing, Please select another account.");
					resultList.add(statusRow);
				}
				
				
				
			}
		

			EBWLogger.logDebug(this, "Executed Check Exteranl Account Service");
			EBWLogger.trace(this, "Finished with Check ExtAccountService method of implementation class");
			// Reached only when nothing was thrown.
			objserviceContext.setServiceCallSuccessful(true);
			
		} catch (SQLException sqlexception) {
			sqlexception.printStackTrace();
			objserviceContext.addMessage(MessageType.CRITICAL, 999001, Message.getExceptionMessage(sqlexception));
			// Rethrown and caught at once, so a SQL error goes no further and the method returns
			// normally with the CRITICAL message.
			try {
				sqlexception.printStackTrace();
				throw sqlexception;
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		catch (Exception exception) {
			exception.printStackTrace();
			objserviceContext.addMessage(MessageType.CRITICAL, 999001, Message.getExceptionMessage(exception));
			// No SQLException reaches this block, so this rethrow escapes the method and the
			// output list is not returned.
			try {
				throw exception;
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		// Order matters to callers: element 0 is the ServiceContext, element 1 the result list.
		externalOutput.add(objserviceContext);

		externalOutput.add(resultList);

		return externalOutput;
	}

}
