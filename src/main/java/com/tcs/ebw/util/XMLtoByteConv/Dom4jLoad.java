/*
 * Builds client TX and RX XML documents for a transaction group from a field-definition file,
 * filling field values from a client request or from returned data. modifyDocument reads the
 * definition's GROUP ID and Name and its TX and RX field lists. It then calls generateDocument
 * once per side, which pairs those tags with the RX fields of the group's transaction file under
 * the TRN_XML directory. Results are stored as XML strings in the caller's Hashtable. The document
 * and groupElement fields carry the built document between calls, so an RX side added without
 * creating a new file goes into the group built by an earlier call on the same instance.
 */
package com.tcs.ebw.util.XMLtoByteConv;

import com.tcs.ebw.common.util.PropertyFileReader;

import java.io.File;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class is implemented to replace the dynamic fields in TX/RX Tags of document with
 * converted value.
 * 
 *
 */

public class Dom4jLoad
{

	Document document = null;
	Element groupElement = null;
	private String tranXMLFilePath = null;
	
	public  Dom4jLoad()
	{
		PropertyFileReader pr = new PropertyFileReader();
		// Directory holding the per-group transaction files, named by group ID; for example, ID
		// 1001 gives TRN_XML/1001.xml.
		tranXMLFilePath = pr.getPropertyKeyValue("Bancs","TRN_XML");
	}
	/**
	 * Parses the given XML string into a document.
	 * @param inputXml XML content
	 * @throws DocumentException
	 */
	public  Document loadDocument(String inputXml) throws DocumentException 
	{
		
		SAXReader saxReader = new SAXReader();
		// external entities and DTDs are not resolved for the supplied XML
		try
		{
			saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch (SAXException e)
		{
			// If the parser rejects one of these features, only a stack trace is printed and
			// parsing still goes ahead.
			e.printStackTrace();
		}
		Document document = null;
		InputSource source = new InputSource(new StringReader(inputXml));
		try 
		{
			document = saxReader.read(source);
		}
		catch (org.dom4j.DocumentException e)
		{
			// A parse failure is printed and rethrown.
			e.printStackTrace();
			throw e;
		}
		return document;
	}

	/**
	 * Parses a file into a document; a parse error is printed and then rethrown to the caller.
	 */
	public Document loadDocument(File inputXml) throws DocumentException
	{

		SAXReader saxReader = new SAXReader();
		Document document = null;
		try 
		{
			document = saxReader.read(inputXml);
		}
		catch (org.dom4j.DocumentException e)
		{
			e.printStackTrace();
			throw e;
		}
		return document;
	}

	/**
	 * Runs the TX pass and then the RX pass, passing opt and isFileCreated unchanged to both. The
	 * return is resultData as updated by the passes, or null if the definition file could not be
	 * parsed.
	 */
	public Hashtable modifyDocument(File inputXml,String inputXML, 
			Hashtable resultData, int opt,boolean isFileCreated)
	{
		Hashtable resultHashMap = null;
		try 
		{
			// lets parse the incoming XML and create a document
			
			SAXReader saxReader = new SAXReader();
			Document document = saxReader.read(inputXml);
			
		    String gid = new String();
			String gname = new String();
			
			List lis = document.selectNodes("//GROUP");
			Iterator iter = lis.iterator();
			
			// With several GROUP elements, the ID and Name of the last one are the ones used.
			while(iter.hasNext())
			{
				Element element = (Element) iter.next();
				gid = element.attributeValue("ID");
				gname = element.attributeValue("Name");
			}
			List list = null;
			for(int p=0;p<2;p++)
			{
				// incoming XML
				if(inputXml.getName().equals("Master.xml"))
				{
					// Master.xml keeps its fields under COLLECTION on both sides; p 0 reads the TX
					// side and p 1 the RX side.
					list = p==0 ? document.selectNodes("//TX/COLLECTION/FIELD") : 
							document.selectNodes("//RX/COLLECTION/FIELD");

				}
				else
				{
					if(p==0)
						list = document.selectNodes("//TX/FIELD");
					else
					{
						// RX fields inside SELECT/CASE take priority, and plain RX/FIELD is used
						// only when no CASE field exists.
						list = document.selectNodes("//RX/SELECT/CASE/FIELD");
						if(list.size()==0)
							list = document.selectNodes("//RX/FIELD");
						
					}
				}	
				iter = list.iterator();
				// These arrays have 200 fixed slots, and the first null tag marks the end of the
				// list for generateDocument.
				String[] tags = new String[200];
				String[] Fmt = new String[200];
				String[] Off = new String[200];
				
				
				int i=0;
				
				while(iter.hasNext())
				{
					Element element = (Element) iter.next();
					tags[i] = element.attributeValue("tagName");
					Fmt[i] = element.attributeValue("Format");
					Off[i] = element.attributeValue("Offset");
					i++;
				}
				String inputName = inputXml.getName();
				// The result keys use the base name before the first dot, so Deposit.xml gives
				// Deposit.
				int k = inputName.indexOf('.');
				resultHashMap = generateDocument(inputXML,resultData,tags,Fmt,Off, 
						gid,gname,p,inputName.substring(0,k),opt,isFileCreated);
				
			}
		}catch(DocumentException e){
			
			System.out.println(e.getMessage());
		}
		return resultHashMap;
	}

	/**
	 * A ctr of 0 is the TX side and 1 is the RX side. With isFileToBeCreated, a fresh GROUP
	 * document is started. Otherwise only the RX side with opt 2 adds an RX element, and it goes
	 * into the group kept from an earlier call.
	 */
	public Hashtable generateDocument(String inputXML,Hashtable resultData,String[] tags, 
			String[] Fmt,String[] Off,String ID,String Name,int ctr,String inputName,
			int opt,boolean isFileToBeCreated)
	{
		Element fldElement = null;
		Element txElement = null;
		if(isFileToBeCreated)
		{
			document = DocumentHelper.createDocument();
			groupElement = document.addElement("GROUP");
			groupElement.addAttribute("ID",ID);
			groupElement.addAttribute("Name",Name);
			txElement = ctr==0? groupElement.addElement("TX") : groupElement.addElement("RX");
		}
		else
		{
			if(ctr==1 && opt==2)
			txElement = groupElement.addElement("RX");
		}
		
		Document doc = null;
		int i=0;
		
		// With opt 2 on the TX side, no fields are added and nothing is stored in resultData.
		if(opt==2 && ctr==0)
			;
		else
		{
			try 
			{
				Dom4jLoad d4j = new Dom4jLoad();
				// The group's transaction file supplies the RX field list, which limits how many
				// tags are written.
				doc = d4j.loadDocument(new File(tranXMLFilePath+"/"+ID+".xml"));
				List list = doc.selectNodes("//RX/SELECT/CASE/FIELD");
				if(list.size()==0)
					list = doc.selectNodes("//RX/FIELD");
				Iterator iter = list.iterator();
				if(iter.hasNext())
				{
					// Tags and RX fields advance together, so the shorter list ends the loop; tag
					// i names the new element.
					while(tags[i]!=null && iter.hasNext())
					{
						Element element = (Element) iter.next();  	
						fldElement =txElement.addElement(tags[i]);


						if(!inputName.equals("Master"))
						{
							List inputList =null;
							
							if(!"".equals(inputXML))
							{
								// Client values are matched by position: the i-th child of the
								// request's TX elements fills tag i.
								inputList = getClientValue(inputXML);
							} 
							if(opt==1 && ctr==0 && inputList!=null)
							{

									fldElement.setText(inputList.get(i).toString());
							}
							// Returned data is looked up by the RX field's own tagName, not by
							// tags[i], so both lists must list the fields in the same order.
							if(opt==2 && ctr==1 )
							{
								
								fldElement.setText(resultData.get(
										element.attributeValue("tagName")).toString());
							}
						}
						i++;
					}
				}
				else
				{
					// When the transaction file has no RX fields, every tag is written and filled
					// from the client values by position.
					while(tags[i]!=null)
					{
						List inputList =null;
						if(!"".equals(inputXML))
						{
							inputList = getClientValue(inputXML);
						} 
						fldElement =txElement.addElement(tags[i]);
						fldElement.setText(inputList.get(i).toString());
						i++;
					}
				}
			} catch (DocumentException e) {
				System.out.println(e.getMessage());
			}
		}
		// Result keys work as follows: TX with opt 1 gives name-client-tx.xml. RX with opt 1 gives
		// name-client-rx.xml, and RX with any other opt gives name-client-rx-data.xml. TX with any
		// other opt stores nothing.
		if(ctr==0)
		{
			if(opt==1)
				resultData.put(inputName+"-client-tx.xml",document.asXML());
		}
		else
		{
			if(opt==1)
				resultData.put(inputName+"-client-rx.xml",document.asXML());
			else
				resultData.put(inputName+"-client-rx-data.xml",document.asXML());
		}
		return resultData;
	}
	
	/**
	 * Returns the text of each child element of every TX element, in document order; a parse
	 * failure leaves the list empty.
	 */
	private List getClientValue(String inputXML)
	{
		List childTags = new LinkedList();
		try
		{
			Dom4jLoad d4j = new Dom4jLoad();
			Document doc  = d4j.loadDocument(inputXML);
			List list = doc.selectNodes("//TX");
			Iterator iter = list.iterator();
			while(iter.hasNext())
			{
				Element element = (Element)iter.next();
				List lchild = element.elements();
				Iterator ichild = lchild.iterator();
				while(ichild.hasNext())
				{
					// Only the child elements of TX are walked, so text between them is skipped.
					Element childElem = (Element)ichild.next();
					childTags.add(childElem.getText());
				}
			}
		}
		catch(DocumentException e){
			e.getMessage();
		}
		return childTags;
		
	}
	
}
