/*
 * Builds nested LinkedHashMaps that describe XML and renders them as XML text. populateMap merges
 * a list of single-key row maps into one tree, descending into keys that already hold maps on both
 * sides. populateXML then walks that tree with createXMLTags and prints the result. createMap
 * builds one dotted-key path as a chain of nested maps.
 */
package com.tcs.ebw.codegen.businessdelegate;

import com.tcs.ebw.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class XMLTags {
	
	/**
	 * Recurses once per dotted segment, so "a.b.c" with screen "S" gives {a={b={c=S}}}.
	 */
	public LinkedHashMap createMap(String fullKey, String attribute, String screen) {
		LinkedHashMap objMap = new LinkedHashMap();
		String objSub = "";
		if(fullKey.indexOf(".") > -1){
			objSub = fullKey.substring(0, fullKey.indexOf("."));
			objMap.put(objSub, createMap(fullKey.substring(fullKey.indexOf(".")+1), attribute, screen));
		}else{
			objSub = fullKey;
			objMap.put(objSub, screen);
		}
		return objMap;
	}
	
	public LinkedHashMap populateMap(ArrayList objList){
		LinkedHashMap fullMap = new LinkedHashMap();
		LinkedHashMap rowMap = new LinkedHashMap();
		System.out.println(objList);
		String key = "";
		String prevKey = "";
		int j= objList.size();
		for(int i=0; i< j; i++){
			// Each row must be a LinkedHashMap, or the cast throws ClassCastException.
			rowMap = (LinkedHashMap)objList.get(i);
			fullMap = createMapFromList(fullMap, rowMap);
		}
		StringUtil.printConsole("populateMap ",fullMap);
		return fullMap;
		
	}

	/**
	 * Merges the single-keyed row map into the full map, descending
	 * recursively when the key already exists.
	 */
	private LinkedHashMap createMapFromList(LinkedHashMap fullMap,
			LinkedHashMap rowMap) {
		// Only the row's first key is merged. fullMap is changed in place, and when the key exists
		// with a non-map value on either side, putAll overwrites it. In main, the second currency
		// row descends into baseCurrency and adds DATA beside item.
		String key = (String)rowMap.keySet().iterator().next();
		if(!fullMap.containsKey(key) || !(fullMap.get(key) instanceof LinkedHashMap)
				|| !(rowMap.get(key) instanceof LinkedHashMap)){
			fullMap.putAll(rowMap);
		} else {
			LinkedHashMap map = (LinkedHashMap)fullMap.get(key);
			fullMap.put(key, createMapFromList((LinkedHashMap)fullMap.get(key), (LinkedHashMap)rowMap.get(key)));			
		}
		return fullMap;
	}
	
	public void populateXML(LinkedHashMap inputMap){
		StringBuffer strBXml = new StringBuffer();
		Iterator xmlKeys = inputMap.keySet().iterator();
		String keyData = "";
		while(xmlKeys.hasNext()){
			keyData = (String)xmlKeys.next();
			strBXml.append(createXMLTags(inputMap, keyData));
		}
		System.out.println("strBXml: " + strBXml);
		
	}
	
	// Nested maps become elements, "DATA" entries become text content, other entries become attributes.
	private StringBuffer createXMLTags(LinkedHashMap map, String key){
		StringBuffer strB = new StringBuffer();
		Object obj = map.get(key);
		if(obj instanceof LinkedHashMap){
			strB.append("<" + key);
			LinkedHashMap innerMap = (LinkedHashMap)obj;
			Iterator xmlKeys = innerMap.keySet().iterator();
			String keyData = "";
			boolean tagClosed = false;
			// Attributes must come before any nested map or DATA key in insertion order, because
			// once '>' has been written any later attribute text lands inside the element content.
			while(xmlKeys.hasNext()){
				keyData = (String)xmlKeys.next();
				if(innerMap.get(keyData) instanceof LinkedHashMap || keyData.equals("DATA"))
					tagClosed = true;
				// Only the first nested map writes '>', since afterwards strB ends with that
				// child's closing tag.
				if(innerMap.get(keyData) instanceof LinkedHashMap && !strB.toString().endsWith(">"))
					strB.append(">");	
				strB.append(createXMLTags(innerMap, keyData));
			}
			if(!tagClosed)
				strB.append(">");
			strB.append("</" + key + ">");
		} else {
			if(key.equals("DATA")) {
				strB.append(">");
				strB.append((String)obj);
			} else {
				strB.append(" ");
				strB.append(key);
				strB.append(" = \"");
				strB.append((String)obj);
				strB.append("\"");
			}
		}
		return strB;
	
	}
	
	/**
	 * Expected output:
	 * <exchange:orderDt>ordDt</exchange:orderDt><exchange:currency><exchange:baseCurrency item =
	 * "itemDesc">baseCurr</exchange:baseCurrency><exchange:exchangeCurrency>exchgCurr</exchange:exchangeCurrency></exchange:currency>.
	 */
	public static void main(String[] args){
		XMLTags objTags = new XMLTags();
		ArrayList list = new ArrayList();
		LinkedHashMap map = new LinkedHashMap();
		LinkedHashMap val = new LinkedHashMap();
		LinkedHashMap val1 = new LinkedHashMap();
		val.put("DATA","ordDt");
		map.put("exchange:orderDt",val);
		list.add(map);
		map = new LinkedHashMap();
		val = new LinkedHashMap();
		val1 = new LinkedHashMap();
		val1.put("item","itemDesc");
		val.put("exchange:baseCurrency",val1);
		map.put("exchange:currency",val);
		list.add(map);
		map = new LinkedHashMap();
		val = new LinkedHashMap();
		val1 = new LinkedHashMap();
		val1.put("DATA","baseCurr");
		val.put("exchange:baseCurrency",val1);
		map.put("exchange:currency",val);
		list.add(map);
		map = new LinkedHashMap();
		val = new LinkedHashMap();
		val1 = new LinkedHashMap();
		val1.put("DATA","exchgCurr");
		val.put("exchange:exchangeCurrency",val1);
		map.put("exchange:currency",val);
		list.add(map);
		map = objTags.populateMap(list);
		objTags.populateXML(map);
	}
	
}
