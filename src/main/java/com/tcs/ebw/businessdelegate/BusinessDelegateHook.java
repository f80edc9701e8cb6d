package com.tcs.ebw.businessdelegate;

/**
 * Base class of the business delegate hooks, whose pre and post methods a delegate calls around
 * each service call to fill the service parameters and read the service output.
 */
public class BusinessDelegateHook {
}
