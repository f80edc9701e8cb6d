package com.tcs.mastercraft.clientproxy;

/**
 * Stand-in for the MasterCraft client proxy's parser of the bind properties (where each remote
 * service is bound). The stand-in host runs in this JVM, so there is nothing to bind.
 */
public class MCBindPropParser {

	public static void parseAndLoadBindProp() {
	}
}
