// Stand-in for the Monkey-X engine: an image cut into frames, with its handle.
package com.RenveRex.SSA6100;

import java.awt.image.BufferedImage;

class c_Image{
	BufferedImage[] m_frames;
	float m_handleX=0.0f;
	float m_handleY=0.0f;
}
