/*
 * Checks two converters on fixed inputs. Dom4jLoad fills a transaction layout file into named XML
 * strings, and FlatConvertor turns start and end markers in a flat reply into nested elements.
 */
package com.tcs.ebw.util.XMLtoByteConv;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import org.dom4j.DocumentHelper;
import org.junit.Test;

import com.tcs.ebw.common.util.PropertyFileReader;

/**
 * Host message conversion: filling a layout from client values and reply data, and nesting a
 * flat reply.
 */
public class XMLtoByteConvTest {

	@Test
	public void layoutIsFilledFromClientValuesAndFromReplyData() throws Exception {
		// The layout comes from the directory set by the TRN_XML key of the Bancs properties.
		File layout = new File(PropertyFileReader.getPropertyKeyValue("Bancs", "TRN_XML"), "1001.xml");
		// Called with 1 and client XML, the result maps file names to strings. The tx layout takes
		// 4857 and 101 from the client XML, while the rx layout keeps its elements empty.
		Hashtable result = new Dom4jLoad().modifyDocument(layout,
				"<REQ><TX><ACCT>4857</ACCT><BR>101</BR></TX></REQ>", new Hashtable(), 1, true);
		String tx = (String) result.get("1001-client-tx.xml");
		assertTrue(tx, tx.contains("<GROUP ID=\"1001\" Name=\"BalanceEnquiry\"><TX><AcctNo>4857</AcctNo><Branch>101</Branch></TX></GROUP>"));
		String rx = (String) result.get("1001-client-rx.xml");
		assertTrue(rx, rx.contains("<RX><AcctNo/><Balance/><Currency/></RX>"));

		Hashtable reply = new Hashtable();
		reply.put("AcctNo", "4857");
		reply.put("Balance", "250.00");
		reply.put("Currency", "USD");
		// Called with 2, an empty client string and a reply table keyed by field name, the filled
		// rx elements appear under the rx-data entry.
		String data = (String) new Dom4jLoad().modifyDocument(layout, "", reply, 2, true).get("1001-client-rx-data.xml");
		assertTrue(data, data.contains("<RX><AcctNo>4857</AcctNo><Balance>250.00</Balance><Currency>USD</Currency></RX>"));
	}

	@Test
	public void flatReplyMarkersBecomeNestedElements() throws Exception {
		String flat = "<Rs><SvcRs><BalInqRs><Header><RqUID>7</RqUID></Header><Data>"
				+ "<ACCT_START/><No>1</No><ACCT_END/><COLLECTION_START/><Row>a</Row><COLLECTION_END/>"
				+ "<PERIOD_START>2026-01-01</PERIOD_START><Tail>x</Tail></Data></BalInqRs></SvcRs></Rs>";
		// PERIOD_START names no section, so it is a plain field
		String nested = new FlatConvertor().convertFlat(DocumentHelper.parseText(flat),
				new ArrayList(Arrays.asList(new String[] { "ACCT" }))).asXML();
		// Namespace declarations are stripped before comparing. ACCT, listed as a section, and
		// COLLECTION both become wrapping elements, the latter named Collection, and the root Rs
		// is renamed BANCSTALK.
		assertTrue(nested, nested.replaceAll(" xmlns=\"[^\"]*\"", "").contains("<BANCSTALK><SvcRs><BalInqRs><Header><RqUID>7</RqUID></Header>"
				+ "<Data><ACCT><No>1</No></ACCT><Collection><Row>a</Row></Collection><PERIOD_START>2026-01-01</PERIOD_START><Tail>x</Tail></Data></BalInqRs></SvcRs></BANCSTALK>"));
	}
}
