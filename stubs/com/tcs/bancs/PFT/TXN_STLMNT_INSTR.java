package com.tcs.bancs.PFT;

/**
 * Stand-in for the core-banking payments settlement instruction of a payment order (amount,
 * account, debit or credit side in STLMNT_DR_FLG: 1 debit, 2 credit), filled from its XML form.
 */
public class TXN_STLMNT_INSTR extends XMLRecord {
}
