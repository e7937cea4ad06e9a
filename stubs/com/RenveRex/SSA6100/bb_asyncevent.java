// Stand-in for the Monkey-X engine: hands finished requests to their callbacks on the game thread.
package com.RenveRex.SSA6100;

import java.util.concurrent.ConcurrentLinkedQueue;

class bb_asyncevent{
	static ConcurrentLinkedQueue<c_HttpRequest> g_done=new ConcurrentLinkedQueue<c_HttpRequest>();
	public static int g_UpdateAsyncEvents(){
		c_HttpRequest t_req;
		while((t_req=g_done.poll())!=null){
			t_req.m_onComplete.p_OnHttpRequestComplete(t_req);
		}
		return 0;
	}
}
