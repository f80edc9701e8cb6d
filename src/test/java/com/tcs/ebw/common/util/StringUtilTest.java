package com.tcs.ebw.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The names the code generator makes from table and column names, and workbook cell values.
 */
public class StringUtilTest {

	@Test
	public void tableAndCellValuesBecomeJavaNamesAndIntegers() {
		assertEquals("DsBankRef", StringUtil.initCaps(StringUtil.removeUnderscore("DS_BANK_REF")));
		assertEquals("bnkcode", StringUtil.removeUnderscore("BNKCODE"));
		assertEquals("Account No", StringUtil.allInitCaps("account no"));
		assertEquals("10", StringUtil.convertToIntegerStr("10.0"));
		assertEquals("", StringUtil.convertToIntegerStr(null));
	}
}
