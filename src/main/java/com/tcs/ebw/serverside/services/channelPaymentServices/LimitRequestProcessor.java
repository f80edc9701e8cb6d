package com.tcs.ebw.serverside.services.channelPaymentServices;

import com.tcs.ebw.payments.transferobject.PaymentDetailsTO;

import java.util.HashMap;

public class LimitRequestProcessor {
	
	/**
	 * Writes the create, update and delete flags and the limit action onto the "PaymentDetails"
	 * object, and returns whether a limit call is needed. Without that key, the flags go onto a
	 * fresh object the caller never sees.
	 */
	public static boolean getLimitAction(HashMap txnDetails)throws Exception{
		
		boolean isLimitCallReq = false;
		int create_limit = 0;
		int update_limit = 0;
		int delete_limit = 0;
		String limit_action = null;
		
		//Get the PaymentDetailsTO Object
		try {
			PaymentDetailsTO objPaymentDetails = new PaymentDetailsTO();
			if (txnDetails.containsKey("PaymentDetails")) {
				objPaymentDetails = (PaymentDetailsTO) txnDetails
						.get("PaymentDetails");
			}
			String previous_owner_role = objPaymentDetails.getPrevious_owner_role();
			String current_owner_role = objPaymentDetails.getCurrent_owner_role();
			
			if (objPaymentDetails.isChildTxnCreated()) { 
				// If Child Txn then call Limit Interface to just 'Confirm' the
				// limit amt when the current owner is a Client.
				if (current_owner_role != null && current_owner_role.equalsIgnoreCase("Client")){
				  create_limit = 1;
				  limit_action = "Confirm";
				  isLimitCallReq = true;
				}
			}else{
				// These checks are not exclusive. A transaction that is both initiated and
				// modified can set create and update together.
				if (objPaymentDetails.isTxnInitiated() && current_owner_role!=null && current_owner_role.equalsIgnoreCase("Client")) { 
					// New Txn owned by a Client. Set Create Flag.
					create_limit = 1;
					isLimitCallReq = true;
				}
				if (objPaymentDetails.isTxnModified()) {
					// A null previous owner role sets no flag for a modification.
					if (previous_owner_role != null && !previous_owner_role.equalsIgnoreCase("Client")) 
					{ 
						// Modification Case by DP users. Set Create Flag.
						create_limit = 1;
						isLimitCallReq = true;
					} else if (previous_owner_role != null && previous_owner_role.equalsIgnoreCase("Client")) 
					{ 
						// Modification Case by Client users. Set Update Flag.
						update_limit = 1;
						isLimitCallReq = true;
					}
	
				}
				if (objPaymentDetails.isTxnCancelled()) { 
					// Cancel Action by Client users. Set Delete Flag.
					if (current_owner_role!=null && current_owner_role.equalsIgnoreCase("Client")){
					  delete_limit = 1;
					  limit_action = "Cancel";
					  isLimitCallReq = true;
					}
				}
			}
				
			//Set these values in the PaymentDetailsTO.
			objPaymentDetails.setCreate_limit(create_limit);
			objPaymentDetails.setUpdate_limit(update_limit);
			objPaymentDetails.setDelete_limit(delete_limit);
			objPaymentDetails.setLimit_Action(limit_action);
			
		}catch(Exception exception){
			throw exception;
		}
		
		return isLimitCallReq;
	}
}
