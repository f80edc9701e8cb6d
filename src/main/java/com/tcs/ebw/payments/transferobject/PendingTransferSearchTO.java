package com.tcs.ebw.payments.transferobject;

/**
 * Holds the pending transfer search criteria: the same criteria as a transfer history search.
 */
public class PendingTransferSearchTO extends TransferHistorySearchTO {
}
