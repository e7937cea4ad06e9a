// Stand-in for the Monkey-X engine: the callback a finished HTTP request is handed to.
package com.RenveRex.SSA6100;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
