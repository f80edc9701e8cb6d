/*
 * Static helpers that create or overwrite text files and report failure as false instead of
 * throwing.
 */
package com.tcs.ebw.common.util;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the files the code generator creates. A relative name resolves against the working
 * directory.
 */
public class FileUtil {

	/**
	 * Writes the content to the file, replacing what it held.
	 *
	 * @return true when the file was written.
	 */
	public static boolean writeToFile(String fileName, String content) {
		return writeToFile(fileName, content, false);
	}

	/**
	 * Writes the content to the file, after what it holds when append is true.
	 *
	 * @return true when the file was written, false (and the error logged) when it could not be.
	 */
	public static boolean writeToFile(String fileName, String content, boolean append) {
		EBWLogger.trace("FileUtil", "Writing file " + fileName);
		FileWriter writer = null;
		try {
			// FileWriter uses the platform default charset and creates a missing file but not
			// missing folders; append false truncates an existing file.
			writer = new FileWriter(fileName, append);
			writer.write(content);
			return true;
		} catch (IOException e) {
			EBWLogger.logError("FileUtil", "Cannot write " + fileName + ": " + e);
			return false;
		} finally {
			// Close runs on both success and failure, and it flushes what write buffered.
			try {
				if (writer != null)
					writer.close();
			} catch (IOException e) {
				EBWLogger.logError("FileUtil", "Cannot close " + fileName + ": " + e);
			}
		}
	}

}
