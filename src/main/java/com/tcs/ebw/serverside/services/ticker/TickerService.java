package com.tcs.ebw.serverside.services.ticker;

import com.tcs.ebw.serverside.jaas.principal.UserPrincipal;
import com.tcs.ebw.serverside.query.QueryExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**TickerService retrieves the ResourceBundle and replaces the holders
 * with the database values 
 * populates the   user id and group id     
 * returns a string with the actual database values
 * 
 *
 */
public class TickerService 
{
    /*The variable <code>rb</code> is the Ticker Resource Bundle*/
	ResourceBundle rb=null;
	
	/* Loads the ResourceBundle */ 
	public TickerService()
	{
		try
		{
			// If the bundle is missing, the error is only printed and rb stays null, so a later
			// tickerString call fails with a NullPointerException.
			rb = ResourceBundle.getBundle("com.tcs.TickerResource");
		}
		catch(MissingResourceException e)
		{
			System.out.println(e);
		}
	}
	
	/**
	 * The user's id and group id go into the query condition under the keys "userId" and
	 * "userGrpId".
	 */
	public String tickerString(UserPrincipal objUserPrincipal) throws Exception
	{
	    StringBuffer tickerString = new StringBuffer();
	    System.out.println("Calling TickerService tickerString");
	    String userId=objUserPrincipal.getUsruserid();
	    String userGrpId=objUserPrincipal.getUsrgrpid(); 
	    HashMap whereHashMap = new HashMap();
	    whereHashMap.put("userId",userId);
	    whereHashMap.put("userGrpId",userGrpId) ;
	    // The "tickerNews" template is filled from the rows returned by the
	    // "getUserFAPDAPPendingData" query.
	    tickerString.append(replace(rb.getString("tickerNews"),"getUserFAPDAPPendingData",whereHashMap));
	    System.out.println("The Scrolling Tag From Ticker Service"+tickerString.toString());
		return tickerString.toString();
	}
	/**
	 * The variable <code> tickerString</code> contains ${}
	 *and its corresponding column name present in the ArrayList returned from database 
	 * is replaced with its corrsponding column-name-values present in the array-list. 
	 * 
	 * 
	 * @param tickerNews This is the string from the properties file
	 * @param dBService This is the name of the query executed for the ticker data
	 * @param dBCondtion This holds the values used in the query's where condition
	 * @return tickerNew This String has replaced the values present in between the ${} tag with
	 * 		   values from the DataBase
	 */
	private String replace(String tickerNews,String dBService, HashMap dBCondtion) throws Exception
	{
	    System.out.println("Calling TickerService replace");
		String substr = null;
		String replace = null;
		QueryExecutor qe = new QueryExecutor();
		ArrayList tickerData = (ArrayList) qe.executeQuery(dBService, dBCondtion);
		System.out.println("ArrayList from DB"+tickerData);
		System.out.println("TickerNews from ticker string"+tickerNews);
		int index = -1;
		
		StringBuffer strBuffer = new StringBuffer();
		
		// The first list entry is the column header row, and data rows start at index 1; if only
		// the header comes back, the result is an empty string.
		ArrayList headerArr = (ArrayList) tickerData.get(0);
		int arrayListSize = tickerData.size();
		String localNews = tickerNews;
		for (int i = 1; i < arrayListSize; i++)
		{
			ArrayList rowData = (ArrayList) tickerData.get(i);

			// Every row starts again from the unfilled template, so each row yields its own copy
			// of the text.
			tickerNews = localNews;
			
			// The placeholder runs from the first "${" to the first "}"; a template without "${"
			// makes indexOf return -1, and substring then throws.
			substr = tickerNews.substring(tickerNews
					.indexOf("${"), tickerNews
					.indexOf("}") + 1);
		
			if (substr == null)
					return tickerNews;
				else
				{
				
					while (substr != null)
					{
						
						System.out.println("Substring Value is:"+substr);
						
						String columnName = tickerNews.substring(tickerNews.indexOf("${") + 2,tickerNews.indexOf("}"));
						System.out.println("Column Name is:"+columnName);
						
						// The name is upper-cased before the header lookup, so ${amount} matches
						// header "AMOUNT"; a name that is not found gives index -1, and get
						// throws.
						int columnIndex = headerArr.indexOf(columnName.toUpperCase());
						System.out.println("Column Index is:"+columnIndex);
						replace = (String)rowData.get(columnIndex);
						System.out.println("Replacement replace is"+replace);

						// substr was cut from the first "${", so this finds that same placeholder.
						index = tickerNews.indexOf(substr);
						String partBefore = tickerNews.substring(0,index);
						
						String partAfter = tickerNews.substring(index+ substr.length());
						
						tickerNews = partBefore + replace	+ partAfter;

						if (tickerNews.indexOf("${") > -1
								&& tickerNews.indexOf("}") > -1)
							substr = tickerNews.substring(tickerNews
									.indexOf("${"), tickerNews
									.indexOf("}") + 1);
						else
							substr = null;
					}

					// Each filled row ends with "." and nothing else separates rows; for example,
					// "${a} due" with rows x and y gives "x due.y due.".
					strBuffer.append(tickerNews).append(".");
				}

			
		}

		System.out.println(strBuffer.toString());
	
		return strBuffer.toString();
	}
}
