/*
 * Echoes its input. executeService prints and logs the map, then returns a new map with Result set
 * to Success and Input holding the same input map object.
 */
package com.tcs.ebw.serverside.services;

import com.tcs.ebw.server.EBWService;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class SellOrderBusinessService implements EBWService {
	
private static Logger log = Logger.getLogger(SellOrderBusinessService.class.getName());
	public SellOrderBusinessService() {
		BasicConfigurator.configure();
	}
	public Map executeService(Map input) throws RemoteException {
		Map output = new HashMap();
		output.put("Result","Success");
		output.put("Input",input);
		System.out.println(input);
		log.info(input);
		return output;
	}
	
	public static void main(String[] args) {
	}
}
