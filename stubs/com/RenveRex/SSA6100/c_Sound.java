// Stand-in for the Monkey-X engine: a loaded sound. There is no sound device here, so it only
// keeps the path it was loaded from.
package com.RenveRex.SSA6100;

class c_Sound{
	String m_path="";
}
