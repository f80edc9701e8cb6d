/*
 * Flattens XML into rows of strings. A SAX handler adds the trimmed text of each closing element
 * whose name is in a configured list to the current row, and closes that row whenever the
 * configured parent element ends. getEBWTableList first re-serializes the input through an
 * identity transform, then parses the result with a fresh handler and returns its list of rows.
 * The text buffer, current row and row list persist across callbacks, so setXmlNodesName must be
 * called before parsing, since endElement reads that array's length.
 */
package com.tcs.Payments.XMLHandler;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLTableData extends DefaultHandler
{
	/**
	 * Current row; it is replaced with a new list each time the parent element closes, so a
	 * finished row is not changed afterward.
	 */
	ArrayList singleRecord = new ArrayList();
	/**
	 * Finished rows in document order; each entry is one former singleRecord list.
	 */
	ArrayList ebwTableList = new ArrayList();

	String xmlNodesName[] = null;
	String parentXmlNode = null;
	/**
	 * Next row index; it grows by one with each row added, so add(i, ...) always appends.
	 */
	int i = 0;

	public String getParentXmlNode() {
		return parentXmlNode;
	}
	public void setParentXmlNode(String parentXmlNode) {
		this.parentXmlNode = parentXmlNode;
	}
	public String[] getXmlNodesName() {
		return xmlNodesName;
	}
	public void setXmlNodesName(String[] xmlNodesName) {
		this.xmlNodesName = xmlNodesName;
	}
	/**
	 * Cleared at every start tag, so at an end tag it holds everything written since the latest
	 * opening tag.
	 */
	CharArrayWriter text = new CharArrayWriter( );
	/**
	 * Shared by both parse methods on this instance.
	 */
	SAXParser parser = new SAXParser();

	// Keeps the parser from loading external entities and DTDs
	private static void disableExternalEntities(SAXParser reader) throws SAXException
	{
		// setFeature throws SAXException if this reader does not recognise a feature, and the
		// parse methods pass that on to their callers.
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	}

	public void parse(InputStream is) throws SAXException, IOException 
	{
	     // Registering this instance routes every callback into the fields above; the features are
	     // set again before each parse.
	     parser.setContentHandler(this);
	     disableExternalEntities(parser);
	     parser.parse(new InputSource(is));
	}

	public void parse(String xml) throws SAXException, IOException 
	{
	     parser.setContentHandler(this);
	     disableExternalEntities(parser);
	     parser.parse(new InputSource(new StringReader(xml)));
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
	{
	     text.reset( );
	}	

	public void endElement(String uri, String localName, String qName) throws SAXException 
	{
	     // A name listed twice in the array adds the same text to the row twice.
	     for(int ctr = 0; ctr < xmlNodesName.length; ctr ++)
	     {
	    	 if(qName.equals(xmlNodesName[ctr]))
	    	 {
	    		// For example, <Office>101</Office> yields "101", and an empty element such as
	    		// <UUID/> yields "".
	    		String temp = getText();
	    		if(temp == null)
	    			temp = "";
	    	 	singleRecord.add(temp);
	    	 }
	     }
	     // If no parent name is set, equals is always false and no row is ever stored.
	     if(qName.equals(parentXmlNode))
	     {
	    	 if (singleRecord != null){
	 	    	ebwTableList.add(i,singleRecord);
	    	 }
	     	i++;
	     	singleRecord = new ArrayList();
	     }

	}	

	public String getText( ) {
	     // Trimming drops the indentation whitespace that characters also writes into the buffer.
	     return text.toString().trim( );
	}

	/**
	 * SAX may deliver one text node in several chunks, so each chunk is appended rather than
	 * replacing the buffer.
	 */
	public void characters(char ch[], int start, int length) 
	{
	     text.write(ch, start, length);
	}

	@SuppressWarnings("rawtypes")
	public ArrayList getEBWTableList(String inputXML, String parentNode, String[] nodes) throws Exception
	{
		
		String inputXMLTxt = inputXML;

		// The identity transform copies the document unchanged apart from dropping the XML
		// declaration; its source reader gets the same entity and DTD restrictions as the main
		// parse.
		Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter sw = new StringWriter();

        SAXParser reader = new SAXParser();
        disableExternalEntities(reader);
        t.transform(new SAXSource(reader, new InputSource(new StringReader(inputXMLTxt))), new StreamResult(sw));
        String modifiedInput = sw.toString();

		// A fresh handler keeps rows from earlier calls, and this instance's own fields, out of
		// the result.
		XMLTableData objXMLTableData = new XMLTableData();
		objXMLTableData.setParentXmlNode(parentNode);
		objXMLTableData.setXmlNodesName(nodes);
		objXMLTableData.parse(modifiedInput);
		// Each row is a list of String values in the order their elements closed.
		return objXMLTableData.ebwTableList;
	}
	

	/**
	 * Demo that parses a sample with four Account blocks, then prints the first row's size and the
	 * whole list.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void main (String[] in)
	{	
		String inputXML = "<MoneyMovementContext xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xsi:noNamespaceSchemaLocation=\"C:\\DOCUME~1\\sample.user\\Desktop\\Sample\\MMSchema.xml\">" +
			"	<UserName>mmovement</UserName>" +
			"	<UUID/>" +
			"	<Accounts>" +
			"		<Account>" +
			"			<UserTier>PLAT</UserTier>" +
			"			<KeyAccountNumber>2002-01-20-11.51.01.576198</KeyAccountNumber>" +
			"			<FriendlyName>IRA 101 010487</FriendlyName>" +
			"			<IsPrimaryAccount>false</IsPrimaryAccount>" +
			"			<IsStatementLinkedAccount>true</IsStatementLinkedAccount>" +
			"			<IsAccountClosed>false</IsAccountClosed>" +
			"			<Office>101</Office>" +
			"			<Account>010487</Account>" +
			"			<FA>195</FA>" +
			"		</Account>" +
			"		<Account>" +
			"			<UserTier>PLAT</UserTier>" +
			"			<KeyAccountNumber>2002-01-20-11.51.02.004371</KeyAccountNumber>" +
			"			<FriendlyName>IRA 101 010559</FriendlyName>" +
			"			<IsPrimaryAccount>false</IsPrimaryAccount>" +
			"			<IsStatementLinkedAccount>true</IsStatementLinkedAccount>" +
			"			<IsAccountClosed>false</IsAccountClosed>" +
			"			<Office>101</Office>" +
			"			<Account>010559</Account>" +
			"			<FA>097</FA>" +
			"		</Account>" +
			"		<Account>" +
			"			<UserTier>PLAT</UserTier>" +
			"			<KeyAccountNumber>2002-01-12-18.10.59.869715</KeyAccountNumber>" +
			"			<FriendlyName>IRA 101 197991</FriendlyName>" +
			"			<IsPrimaryAccount>false</IsPrimaryAccount>" +
			"			<IsStatementLinkedAccount>true</IsStatementLinkedAccount>" +
			"			<IsAccountClosed>true</IsAccountClosed>" +
			"			<Office>101</Office>" +
			"			<Account>197991</Account>" +
			"			<FA>195</FA>" +
			"		</Account>" +
			"		<Account>" +
			"			<UserTier>PLAT</UserTier>" +
			"			<KeyAccountNumber>2002-01-12-18.11.08.656863</KeyAccountNumber>" +
			"			<FriendlyName>IRA 101 215858</FriendlyName>" +
			"			<IsPrimaryAccount>false</IsPrimaryAccount>" +
			"			<IsStatementLinkedAccount>true</IsStatementLinkedAccount>" +
			"			<IsAccountClosed>false</IsAccountClosed>" +
			"			<Office>101</Office>" +
			"			<Account>215858</Account>" +
			"			<FA>195</FA>" +
			"		</Account>" +
			"	</Accounts>" +
			"</MoneyMovementContext>";
		
		String parentNode = "Account";
		// Names are compared with the element's qName exactly, so a prefixed element would need
		// its prefix here.
		String nodes[] = {"UserTier","KeyAccountNumber","FriendlyName","IsPrimaryAccount", "IsStatementLinkedAccount","IsAccountClosed","Office","Account","FA"};
		
		ArrayList tableData = new ArrayList();
		
		XMLTableData objXMLTableData = new XMLTableData();
		try
		{
			tableData = objXMLTableData.getEBWTableList(inputXML, parentNode, nodes);
			System.out.println("Table Data Size: "+((ArrayList)tableData.get(0)).size());
			System.out.println("Table Data : "+ tableData.toString());
		}
		catch (Exception e) {
		}
		
	}
}
