// Stand-in for the Monkey-X engine: an HTTP request made with java.net off the game thread. The
// JVM's proxy properties (http.proxyHost, http.proxyPort) apply to it.
package com.RenveRex.SSA6100;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

class c_HttpRequest{
	String m_method="GET";
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete;
	volatile int m_status=-1;
	volatile String m_text="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final int p_Send(){
		Thread t_thread=new Thread(()->{
			try{
				HttpURLConnection t_con=(HttpURLConnection)URI.create(m_url).toURL().openConnection();
				t_con.setRequestMethod(m_method);
				t_con.setConnectTimeout(10000);
				t_con.setReadTimeout(10000);
				m_status=t_con.getResponseCode();
				InputStream t_in=m_status<400 ? t_con.getInputStream() : t_con.getErrorStream();
				if(t_in!=null){
					m_text=new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
				}
			}catch(IOException|IllegalArgumentException t_e){
				m_status=-1;
			}
			bb_asyncevent.g_done.add(this);
		});
		t_thread.setDaemon(true);
		t_thread.start();
		return 0;
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_text;
	}
}
