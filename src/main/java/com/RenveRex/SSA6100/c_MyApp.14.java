package com.RenveRex.SSA6100;

// Handles the completion callback for an HTTP request: logs the status, records the response text, and sets a flag when that text is non-empty.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	/**
	 * Completions of any other request object are ignored, since identity is compared.
	 */
	c_HttpRequest m_get_req = null;
	int m_GotURL = 0;
	String m_URLData = "N/A";
	
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		//called when a HttpRequest is complete
		//compare Request object to know which request.
		if(t_req == m_get_req){
			bb_std_lang.print("Http GET complete! " + String.valueOf(t_req.p_Status()));
			m_GotURL = 1;
			m_URLData = t_req.p_ResponseText();
			// Only a non-empty response sets the flag, and nothing here ever clears it.
			if(m_URLData.compareTo("") != 0)
			{
				bb_.g_J_On_Able = 1;
				
			}
		}
	}
}
