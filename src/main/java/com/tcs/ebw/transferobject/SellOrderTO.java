/*
 * A bean of one sell order: text ids and Double amounts, all null until set.
 */
package com.tcs.ebw.transferobject;

/**
 * One sell order as entered on the sell order screen; SellOrderService stores it with the
 * statement setSellOrder.
 */
public class SellOrderTO extends EBWTransferObject {

	private String orderId = null;
	private String securityId = null;
	/**
	 * A boxed Double, so an amount never entered stays null rather than 0. Callers that unbox it
	 * must check for null first.
	 */
	private Double quantity = null;
	private Double trigPrice = null;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getSecurityId() {
		return securityId;
	}

	public void setSecurityId(String securityId) {
		this.securityId = securityId;
	}

	public Double getQuantity() {
		return quantity;
	}

	public void setQuantity(Double quantity) {
		this.quantity = quantity;
	}

	public Double getTrigPrice() {
		return trigPrice;
	}

	public void setTrigPrice(Double trigPrice) {
		this.trigPrice = trigPrice;
	}
}
