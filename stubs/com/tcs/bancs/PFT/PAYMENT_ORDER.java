package com.tcs.bancs.PFT;

/**
 * Stand-in for the core-banking payments payment order (amount, currency, dates, type), filled
 * from its XML form.
 */
public class PAYMENT_ORDER extends XMLRecord {
}
