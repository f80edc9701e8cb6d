package com.tcs.ebw.serverside.services;

import com.tcs.ebw.common.util.EBWLogger;
import com.tcs.ebw.exception.EbwException;
import com.tcs.ebw.serverside.connections.HttpServicesConnection;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.rmi.RemoteException;

	/**
	 * Sends a request as an HTTP POST over the HttpURLConnection held in serviceConnection, and
	 * returns the raw response body.
	 */
	public class HttpSellOrderService extends EBWAbstractService
	{					
		/**
		 * Method to execute the Http request and retrieve the Http response
		 * @param strXML Request String to be sent to host
		 * @return response Response String from Host  
		 * @throws RemoteException
		 */
		public Object execute(Object strXML) throws RemoteException
		{

			StringBuffer responseStr = new StringBuffer();
			// The connection to the host named by the service information opens here, in place of
			// the database connection a caller may have set.
			if (!(serviceConnection instanceof HttpURLConnection))
			try{
					serviceConnection = new HttpServicesConnection().connect(serviceInfo);
				}
			catch(Exception e)
				{
					throw new RemoteException("Cannot connect to " + serviceInfo, e);
				}
			try{
					HttpURLConnection httpConnection = (HttpURLConnection)serviceConnection;
					httpConnection.setDoOutput(true);
					httpConnection.setDoInput(true);
					httpConnection.setRequestMethod("POST");
					httpConnection.setUseCaches(false);
					OutputStreamWriter request = new OutputStreamWriter(httpConnection.getOutputStream());
					// The body is the form field "op" holding strXML.toString(), URL-encoded in UTF-8.
					request.write("op="+URLEncoder.encode(String.valueOf(strXML), "UTF-8"));
					request.flush(); 
					request.close();
					EBWLogger.logDebug(this,"HttpService Request "+strXML+" sent...");

					int i=0;
					// The body is read one char at a time with the platform default charset.
					// Characters outside that charset may come out wrong.
					InputStreamReader response = new InputStreamReader(((HttpURLConnection)serviceConnection).getInputStream());
					while (( i= response.read()) != -1) {
						responseStr.append( (char) i);
					}
					EBWLogger.logDebug(this,"HttpService Response received is..." + responseStr);
					EBWLogger.logDebug(this,"Finished execute of HttpService implementation " );
					((HttpURLConnection)serviceConnection).disconnect();
				}
			catch(IOException io)
				{
					// After an IOException the response stream is read again. If that also fails,
					// whatever was collected so far is returned.
					try
						{
							InputStreamReader response = new InputStreamReader(((HttpURLConnection)serviceConnection).getInputStream());
							int i=0;
							while (( i= response.read()) != -1) {
								responseStr.append( (char) i);
							}	
						}
					catch(IOException ioe)
						{
							new EbwException(this,ioe).printEbwException();
						}
				}
			// Returns a StringBuffer, not a String, and it is empty when nothing could be read.
			return responseStr;
		}
		
		/**
		 * Method to close the connection
		 * @return "0"
		 */
		@Override
		public Object close()
		{
			// Only an HttpURLConnection is disconnected. The method returns "0" in every case.
			if (serviceConnection!=null)
			{					
				if (serviceConnection instanceof HttpURLConnection)
					((HttpURLConnection)serviceConnection).disconnect();	
			}
			return "0";
		}
	}
