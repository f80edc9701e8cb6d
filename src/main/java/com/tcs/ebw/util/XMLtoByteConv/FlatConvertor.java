/*
 * Turns a flat response document, in which nested groups are marked by NAME_START and NAME_END
 * sibling elements, into a nested document under a BANCSTALK root with a single SvcRs. convertFlat
 * copies each response under any SvcRs and copies Header sections one level deep. It hands every
 * other section's child list to doConversion, which walks the list recursively and opens or closes
 * elements at the markers. Only names listed in actualNames, plus COLLECTION, are treated as
 * markers.
 */
package com.tcs.ebw.util.XMLtoByteConv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class FlatConvertor
{
    /**
     * Holds the names whose _START and _END elements open and close nesting; each convertFlat call
     * sets it, and the conversion of that call reads it.
     */
    private ArrayList trueNames;
    
    public Document convertFlat(Document document,ArrayList actualNames)
    {
        this.trueNames = actualNames;
        Document docNest=DocumentHelper.createDocument();
        Element docNestBANCSTALLK = docNest.addElement("BANCSTALK","http://FNS.BANCS.BizTalk.Adapter/BANCSSchema97_2.xsd");
        
        Element docNestSvcRs = docNestBANCSTALLK.addElement("SvcRs");
        
        // Responses from every SvcRs element of the input are merged under the single output
        // SvcRs.
        List svcList= document.selectNodes("//SvcRs");
        Iterator svcIter=svcList.iterator();
         
        while(svcIter.hasNext())
        {
            Element svcElem=(Element)svcIter.next();
            List svcListChild=svcElem.elements();
            Iterator svcIterChild=svcListChild.iterator();
            while(svcIterChild.hasNext())
            {
                Element svcElemChild=(Element)svcIterChild.next();
                Element rsElem=docNestSvcRs.addElement(svcElemChild.getName());
                List listChildOfRs=svcElemChild.elements();
                Iterator iterChildOfRs=listChildOfRs.iterator();
                while(iterChildOfRs.hasNext())
                {
                    Element elemChildOfRs=(Element)iterChildOfRs.next();
                    if(elemChildOfRs.getName().equals("Header"))
                    {
                        // Header children keep only their name and text; their own child elements
                        // are not copied.
                        Element headerElem=rsElem.addElement(elemChildOfRs.getName());
                        List listRsID=elemChildOfRs.elements();
                        Iterator iterRsID=listRsID.iterator();
                        while(iterRsID.hasNext())
                        {
                            Element elemRsID=(Element)iterRsID.next();
                            Element addedRsID=headerElem.addElement(elemRsID.getName());
                            addedRsID.setText(elemRsID.getText());
                        }
                    }
                    else
                    {
                        Element dataElem=rsElem.addElement(elemChildOfRs.getName());
                        List listChildData=elemChildOfRs.elements();
                        Iterator iterChildData=listChildData.iterator();
                        // A non-Header section with no child elements is left empty.
                        if(iterChildData.hasNext())
                        {
                            Element elem=(Element)iterChildData.next();
                            doConversion(elem,iterChildData,dataElem);
                        }
                    }
                }
            }
        }
        return docNest;
    }
    
    /**
     * Handles one element and then recurses on the next one from the shared iterator, so the stack
     * depth grows with the section length. The parent argument is where the element is placed.
     * Example with trueNames [A]: A_START, B, A_END, C gives <A><B/></A><C/>. A_START opens A, B
     * goes into it, A_END returns to A's parent, and C lands there.
     */
    private void doConversion(Element elem,Iterator iterRx,Element parent)
    {
        Element nextElem=null;
        Element tempElement=null;
        if(elem.getName().endsWith("_START")&&(elem.getName().equals("COLLECTION_START")||trueNames.contains(elem.getName().substring(0,elem.getName().indexOf("_START")))))
        {
            // Opens X only when X is in trueNames, or opens "Collection" for COLLECTION_START; any
            // other _START element is copied as a plain element.
            if(elem.getName().equals("COLLECTION_START"))
            {
                tempElement=parent.addElement("Collection");
            }
            else
            {
                tempElement=parent.addElement(elem.getName().substring(0,elem.getName().indexOf("_START")));
            }
            if(!iterRx.hasNext())
                return;
            nextElem=(Element)iterRx.next();
            doConversion(nextElem,iterRx,tempElement);
        }
        else if(elem.getName().endsWith("_END")&&(elem.getName().equals("COLLECTION_END")||trueNames.contains(elem.getName().substring(0,elem.getName().indexOf("_END")))))
        {
            if(!iterRx.hasNext())
                return;
            nextElem=(Element)iterRx.next();
            // After a START, the following elements are added under the element it opened, so
            // parent here is that element and its parent is the enclosing level.
            doConversion(nextElem,iterRx,parent.getParent());
        }
        else
        {
            // Plain elements copy only their name and text; their attributes and child elements
            // are dropped.
            Element addedElement=parent.addElement(elem.getName());
            addedElement.setText(elem.getText());
            if(!iterRx.hasNext())
                return;
            nextElem=(Element)iterRx.next();
            doConversion(nextElem,iterRx,parent);
        }
    }
}
