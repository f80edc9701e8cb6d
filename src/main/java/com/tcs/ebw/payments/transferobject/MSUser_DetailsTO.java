package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;

/**
 * This transfer object carries the details of the signed-in user.
 */
public class MSUser_DetailsTO extends EBWTransferObject implements Serializable {
}
