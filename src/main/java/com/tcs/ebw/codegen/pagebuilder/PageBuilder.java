/*
 * Assembles a page from a config file and a layout template file. The constructor reads the config
 * into contentMap: a template entry plus named blocks, each given inline, marked DYNAMIC, or taken
 * from a file (read as text for HTML, or turned into a jsp:include tag for STRUTS). Each page is
 * then built by calling updateContentMap with that page's body, which copies the map and puts the
 * body into the DYNAMIC block, and then createLayout, which copies the template while replacing
 * get tags with the matching blocks.
 */
package com.tcs.ebw.codegen.pagebuilder;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;

public class PageBuilder 
{
    /**
     * Blocks as read from the config; the DYNAMIC marker stays here so every updateContentMap call
     * can find it again.
     */
    HashMap contentMap = null;
    /**
     * Per-page copy of contentMap with the dynamic block filled in; null until updateContentMap
     * runs.
     */
    HashMap duplicateMap = null;
    String templateConfigFile = null;
    String filePath = null;
    String codeType = null;

    public PageBuilder(String templateConfigFile,String codeType)
    {
        this.templateConfigFile = templateConfigFile;
        // Keeps everything up to and including the last backslash as the directory prefix for the
        // template and content files; a name with no backslash, or whose only backslash is its
        // first character, gives an empty prefix and files resolve against the working directory.
        if (templateConfigFile.lastIndexOf("\\") > 0)
            filePath = templateConfigFile.substring(0,templateConfigFile.lastIndexOf("\\")) + "\\";
        else
            filePath = "";
        System.out.println("filePath :" + filePath);
        this.codeType = codeType;
        populateStaticContent();
    }

    /**
     * Reads the template config file and fills the content map from its
     * template and set entries.
     */
    private void populateStaticContent()
    {
        contentMap = new HashMap();
        try
        {
            String fileContent = "";
    	    String strLine = null;
    	    String strLower = null;
    	    String trueFalse = null;
    	    DataInputStream templateConfig = getDataInputStream(templateConfigFile);
    	    int pos = -1;
    	    while((strLine = templateConfig.readLine()) != null)
    	    {
    	        strLower = strLine.toLowerCase();
    	        // Any line containing template, in any case, is taken as the template entry, and
    	        // its value is everything between the first and last single quote on the line.
    	        pos=strLower.indexOf("template");
    	        if (pos > -1)
    	           contentMap.put("template",strLine.substring(strLine.indexOf("'")+1,strLine.lastIndexOf("'")));
    	        else
    	        {
    	          pos = strLower.indexOf("name");
    	          if (pos > -1)
    	          {
			    		pos = strLower.indexOf("direct");
			    		// The direct flag is read from the lowercased line, so TRUE and true both
			    		// count; without a direct attribute the content is treated as a file name.
			    		if (pos > -1)
			    		   trueFalse = getValue("direct",strLower,"<set");
			    		else
			    		   trueFalse = "false";
			    		if (trueFalse.equals("true"))
			    		   contentMap.put(getValue("name",strLine,"<set"),getValue(" content",strLine,"<set"));
			    		else
			    		{
			    		    fileContent = getValue(" content",strLine,"<set");
			    		    // This check is case-sensitive because the value comes from the
			    		    // original line. For a code type other than HTML or STRUTS nothing is
			    		    // stored for the entry.
			    		    if (fileContent.equals("DYNAMIC"))
			    		        contentMap.put(getValue("name",strLine,"<set"),fileContent);
			    		    else
			    		    {
								if (codeType.equals("HTML"))
								   contentMap.put(getValue("name",strLine,"<set"),readFile(filePath+fileContent));
								else if (codeType.equals("STRUTS"))
								   contentMap.put(getValue("name",strLine,"<set"),jspIncludeFile(fileContent));
			    		    }
			    		}
    	           }
    	         }
    	      }
        }
        catch(Exception exc)
        {
            // Any failure, including an out-of-range substring from a malformed line, stops
            // reading at that line; entries stored before it remain.
            exc.printStackTrace();
        }
    }

    /**
     * Returns the single-quoted value that follows the given key after the given tag.
     */
    private String getValue(String key,String strLine,String tag)
    {
        String strReturn = "";
        String strLower = strLine.toLowerCase();
        int tagIdx = strLower.indexOf(tag);
        // The key is searched only after the tag and must be given in lowercase, since the search
        // runs on the lowercased line; the leading space in the content key keeps it from matching
        // inside an earlier value such as name='maincontent'. If the key is absent, the quote
        // search starts at the line start and the first quoted value on the line is returned.
        int startIdx = strLower.indexOf("'",strLower.indexOf(key,tagIdx))+1;
        // The nested searches all land on the first quote after startIdx, so the result ends at
        // the closing quote: for <set name='header' content='top.html'/> and key name this gives
        // header. A line with no closing quote yields an end of -1 and throws
        // StringIndexOutOfBoundsException.
        strReturn = strLine.substring(startIdx,
                                    strLower.indexOf("'",strLower.indexOf("'",strLower.indexOf("'",startIdx))));
        return strReturn;
    }

    private String readFile(String fileNameWithPath)
    {
        StringBuffer strFileContent = new StringBuffer();
        try
        {
            DataInputStream dis = getDataInputStream(fileNameWithPath);
            String strLine = null;
            // Each line gets a CRLF ending whatever the file used; on a read failure the text read
            // so far is returned, which for a missing file is an empty string.
            while((strLine = dis.readLine()) != null)
            strFileContent.append(strLine + "\r\n");
    	  }
    	  catch(Exception exc)
    	  {
    		exc.printStackTrace();
        }
        return strFileContent.toString();
    }

    private String jspIncludeFile(String fileNameWithPath)
    {
        StringBuffer strFileContent = new StringBuffer();
        strFileContent.append("<jsp:include page=\""+fileNameWithPath+"\" />");
        return strFileContent.toString();
    }

    private DataInputStream getDataInputStream(String fileNameWithPath) throws Exception
    {
        File file = new File(fileNameWithPath);
        FileInputStream objFileInStream = new FileInputStream(file);
        DataInputStream dis = new DataInputStream(new BufferedInputStream(objFileInStream));
        return dis;
    }

    public String createLayout()
    {
        StringBuffer strBLayout = new StringBuffer();
        // Runs outside the try, so calling this before updateContentMap throws
        // NullPointerException to the caller.
        String layoutTemplate = (String) duplicateMap.get("template");
        try
        {
            DataInputStream templateConfig = getDataInputStream(filePath+layoutTemplate);
    	    String strLine = null;
    	    int pos = -1;
    	    while((strLine = templateConfig.readLine()) != null)
    	    {
    	        // Only the first get tag on a line is replaced and the text after its closing />
    	        // is copied as is; a name missing from the map appends the text null. For <td><get
    	        // name='body'/></td> the output is <td>, the body block, </td> and CRLF.
    	        pos = strLine.indexOf("<get");
    	        if (pos > -1)
    	        {
    	           strBLayout.append(strLine.substring(0,pos));
    	           strBLayout.append(duplicateMap.get(getValue("name",strLine,"<get")));
    	           strBLayout.append(strLine.substring(strLine.indexOf("/>",pos)+2)+"\r\n");
    	        }
    	        else
    	        {
    	          strBLayout.append(strLine+"\r\n");
    	        }
    	      }
        }
        catch(Exception exc)
        {
            exc.printStackTrace();
        }
        return strBLayout.toString();
    }

    public void updateContentMap(String content)
    {
        // A fresh copy on each call leaves contentMap unchanged, so the DYNAMIC marker is still
        // there for the next page.
        duplicateMap = new HashMap();
        duplicateMap.putAll(contentMap);
        Iterator objKeyIterator = duplicateMap.keySet().iterator();
        String dynamicKey = "";
        while (objKeyIterator.hasNext())
		{
	       String key=objKeyIterator.next().toString();
	       String value = (String) duplicateMap.get(key);
	       // Replacing the value of an existing key is not a structural change, so the running
	       // iterator is unaffected. If several entries are DYNAMIC, only the one iterated last
	       // gets the content, and HashMap order is not defined.
	       if (value == null)
	           duplicateMap.put(key," ");
	       else if (value.toString().equals("DYNAMIC"))
	           dynamicKey = key;
		}
		if (dynamicKey.length() > 0)
		    duplicateMap.put(dynamicKey,content);
    }

    public static void main(String[] args)
    {
        // The config name has no backslash, so the config and its template are read from the
        // working directory; two build cycles show one layout with different dynamic content.
        PageBuilder pb = new PageBuilder("MainTemplate.jsp","HTML");
        pb.updateContentMap("Testing with dynamic ...");
        pb.log(pb.createLayout());
        pb.updateContentMap("sdfdsfsdfsdf Testing with dynamic ...");
        pb.log(pb.createLayout());
    }
    private void log(String message)
    {
        System.out.println(message);
    }
}
