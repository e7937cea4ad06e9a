// Stand-in for the Monkey-X engine: the desktop host. It opens the window, creates the game with
// bb_.g_Main(), calls p_OnCreate() and then runs one frame per tick at the game's update rate.
package com.RenveRex.SSA6100;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class bb_desktop{
	static c_App g_App;
	static BufferedImage g_Surface=new BufferedImage(960,540,BufferedImage.TYPE_INT_RGB);
	static JFrame g_Window;
	static Rectangle g_WindowBounds;
	public static void main(String[] t_args){
		SwingUtilities.invokeLater(bb_desktop::g_Open);
	}
	// One frame on the given image: update, clear the key and mouse hits, render.
	public static int g_Frame(BufferedImage t_img){
		g_Surface=t_img;
		g_App.p_OnUpdate();
		bb_input.g_ClearHits();
		Graphics2D t_g=t_img.createGraphics();
		t_g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		bb_graphics.g_Canvas=t_g;
		try{
			g_App.p_OnRender();
		}finally{
			t_g.dispose();
		}
		return 0;
	}
	// Flag 1 covers the screen with the window; otherwise the window comes back where and as large
	// as it was. Without a window (the tests) nothing changes.
	static int g_SetWindow(int t_flags){
		if(g_Window==null){
			return 0;
		}
		GraphicsDevice t_device=g_Window.getGraphicsConfiguration().getDevice();
		if((t_flags&1)!=0 && t_device.getFullScreenWindow()!=g_Window){
			g_WindowBounds=g_Window.getBounds();
			t_device.setFullScreenWindow(g_Window);
		}else if((t_flags&1)==0 && t_device.getFullScreenWindow()==g_Window){
			t_device.setFullScreenWindow(null);
			g_Window.setBounds(g_WindowBounds);
		}
		return 0;
	}
	static int g_Key(KeyEvent t_e){
		int t_key=t_e.getKeyCode();
		if(t_key==KeyEvent.VK_ENTER){
			t_key=13;
		}
		if(t_key==KeyEvent.VK_DELETE){
			t_key=46;
		}
		return t_key>0 && t_key<512 ? t_key : 0;
	}
	static void g_Open(){
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(g_Surface,0,0,null);
			}
		};
		t_panel.setPreferredSize(new Dimension(960,540));
		t_panel.setFocusable(true);
		t_panel.setFocusTraversalKeysEnabled(false);
		t_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.g_Press(g_Key(t_e));
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.g_Release(g_Key(t_e));
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				bb_input.g_Type(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				bb_input.g_Mouse(t_e.getX(),t_e.getY(),SwingUtilities.isLeftMouseButton(t_e) ? 1 : bb_input.g_mouseDown);
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				bb_input.g_Mouse(t_e.getX(),t_e.getY(),SwingUtilities.isLeftMouseButton(t_e) ? 0 : bb_input.g_mouseDown);
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_Mouse(t_e.getX(),t_e.getY(),bb_input.g_mouseDown);
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_Mouse(t_e.getX(),t_e.getY(),bb_input.g_mouseDown);
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		JFrame t_frame=new JFrame("SSA6100");
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.setResizable(true);
		t_frame.add(t_panel);
		t_frame.pack();
		bb_.g_Main();
		g_App.p_OnCreate();
		t_frame.addWindowFocusListener(new WindowAdapter(){
			@Override
			public void windowLostFocus(WindowEvent t_e){
				g_App.p_OnSuspend();
			}
			@Override
			public void windowGainedFocus(WindowEvent t_e){
				g_App.p_OnResume();
			}
		});
		// The close button is the game's key 432: p_OnUpdate ends the program.
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				bb_input.g_Press(432);
				bb_input.g_Release(432);
			}
		});
		g_Window=t_frame;
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		t_panel.requestFocusInWindow();
		// The period is in whole milliseconds: 60 Hz gives 1000/60 = 16 ms, so about 62 frames a
		// second rather than 60.
		Timer t_timer=new Timer(1000/bb_app.g_UpdateRate,null);
		t_timer.addActionListener(t_e->{
			if(t_panel.getWidth()>0 && t_panel.getHeight()>0 && (t_panel.getWidth()!=g_Surface.getWidth() || t_panel.getHeight()!=g_Surface.getHeight())){
				g_Surface=new BufferedImage(t_panel.getWidth(),t_panel.getHeight(),BufferedImage.TYPE_INT_RGB);
			}
			try{
				g_Frame(g_Surface);
			}catch(bb_std_lang.c_Error t_err){
				if(t_err.getMessage().isEmpty()){
					System.exit(0);
				}
				System.err.println(t_err.getMessage());
				System.exit(1);
			}
			t_timer.setDelay(1000/bb_app.g_UpdateRate);
			t_panel.repaint();
		});
		t_timer.start();
	}
}
