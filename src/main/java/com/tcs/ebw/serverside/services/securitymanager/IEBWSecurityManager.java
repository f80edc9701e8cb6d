/*
 * Declares one invoke method whose untyped result each implementation defines.
 */
package com.tcs.ebw.serverside.services.securitymanager;

public interface IEBWSecurityManager {
public Object invoke();

}
