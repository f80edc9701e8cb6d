package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object carries the details of the account funds are transferred to.
 */
public class ToMSAcc_DetailsTO extends EBWTransferObject implements Serializable {
}
