package com.tcs.bancs.impl.ejblookup;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the core-banking EJB look-up's configuration loader. The stand-in host needs no
 * look-up configuration, so it only checks that the configuration folder is there.
 */
public class ConfigFileManager {

	public static void loadConfigFiles(String folder) throws FileNotFoundException {
		if (!new File(folder).isDirectory())
			throw new FileNotFoundException("No configuration folder " + new File(folder).getAbsolutePath());
	}
}
