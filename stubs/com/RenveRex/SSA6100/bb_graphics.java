// Stand-in for the Monkey-X engine: draws onto the current frame with Java2D and loads images from
// the data folder on the classpath.
package com.RenveRex.SSA6100;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

class bb_graphics{
	static Graphics2D g_Canvas;
	static float g_r=255.0f;
	static float g_g=255.0f;
	static float g_b=255.0f;
	static float g_a=1.0f;
	static float g_Clamp(float t_v,float t_max){
		return Math.max(0.0f,Math.min(t_max,t_v));
	}
	static Graphics2D g_Paint(){
		g_Canvas.setColor(new Color(g_Clamp(g_r,255.0f)/255.0f,g_Clamp(g_g,255.0f)/255.0f,g_Clamp(g_b,255.0f)/255.0f,g_Clamp(g_a,1.0f)));
		return g_Canvas;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_r=t_r;
		g_g=t_g;
		g_b=t_b;
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		g_a=t_a;
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Paint().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_rx,float t_ry){
		g_Paint().fill(new Ellipse2D.Float(t_x-t_rx,t_y-t_ry,t_rx*2.0f,t_ry*2.0f));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Paint().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	static c_Image g_Cut(BufferedImage t_src,int t_fw,int t_fh,int t_frames,int t_flags){
		c_Image t_img=new c_Image();
		t_img.m_frames=new BufferedImage[t_frames];
		int t_cols=Math.max(1,t_src.getWidth()/t_fw);
		for(int t_f=0;t_f<t_frames;t_f++){
			int t_x=t_f%t_cols*t_fw;
			int t_y=t_f/t_cols*t_fh;
			if(t_x+t_fw<=t_src.getWidth() && t_y+t_fh<=t_src.getHeight()){
				t_img.m_frames[t_f]=t_src.getSubimage(t_x,t_y,t_fw,t_fh);
			}
		}
		// Only bit 1, Monkey's Image.MidHandle, is read here; Monkey's padding flags are ignored.
		if((t_flags&1)!=0){
			t_img.m_handleX=t_fw/2.0f;
			t_img.m_handleY=t_fh/2.0f;
		}
		return t_img;
	}
	public static c_Image g_LoadImage2(String t_path,int t_fw,int t_fh,int t_frames,int t_flags){
		URL t_url=bb_graphics.class.getResource("/data/"+t_path);
		if(t_url==null){
			return null;
		}
		try{
			return g_Cut(ImageIO.read(t_url),t_fw,t_fh,t_frames,t_flags);
		}catch(IOException t_e){
			return null;
		}
	}
	public static c_Image g_CreateImage(int t_w,int t_h,int t_frames,int t_flags){
		return g_Cut(new BufferedImage(t_w*t_frames,t_h,BufferedImage.TYPE_INT_ARGB),t_w,t_h,t_frames,t_flags);
	}
	public static int g_DrawImage2(c_Image t_img,float t_x,float t_y,float t_rot,float t_sx,float t_sy,int t_frame){
		if(t_frame<0 || t_frame>=t_img.m_frames.length || t_img.m_frames[t_frame]==null){
			return 0;
		}
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		t_at.rotate(-Math.toRadians(t_rot));
		t_at.scale(t_sx,t_sy);
		t_at.translate(-t_img.m_handleX,-t_img.m_handleY);
		// Only alpha reaches the image here, while in Monkey SetColor also tints drawn images;
		// g_r, g_g and g_b are ignored.
		g_Canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Clamp(g_a,1.0f)));
		g_Canvas.drawImage(t_img.m_frames[t_frame],t_at,null);
		g_Canvas.setComposite(AlphaComposite.SrcOver);
		return 0;
	}
}
