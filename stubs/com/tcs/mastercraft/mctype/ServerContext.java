package com.tcs.mastercraft.mctype;

/**
 * Stand-in for the MasterCraft runtime's server context: one per JVM, holding the client context
 * it was last initialised with.
 */
public class ServerContext {

	private static ServerContext serverContext = new ServerContext();

	private MasterCraftClientContext clientContext;

	public static ServerContext getServerContextObject() {
		return serverContext;
	}

	public static void init(MasterCraftClientContext clientContext) {
		serverContext.clientContext = clientContext;
	}
}
