/*
 * Runs the Graphics3DEx application on the stub phone classes and checks what those stubs
 * recorded: the soft labels, the screen pixels, the rendered Group, the Figure's settings, the
 * light list and the last Transform. Each test starts the application, waits for its first 3D
 * render, and then feeds Swing key events into the current Canvas, which maps them to phone keys.
 * The sleeps let the application react before the checks run.
 */
import com.docomostar.ui.*;
import com.docomostar.ui.graphics3d.*;
import com.docomostar.ui.util3d.Transform;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.*;

import javax.swing.JPanel;

import org.junit.*;

import static org.junit.Assert.*;

public class Graphics3DExTest {

	private Canvas cv;
	private Graphics g;

	@Before
	public void start() throws Exception {
		new Graphics3DEx().started(0);
		cv = Display.getCurrent();
		// The stub Graphics sets object only in renderObject3D, so the wait below blocks until the
		// first 3D frame has been rendered.
		g = cv.getGraphics();
		while (g.object == null) Thread.sleep(10);
	}

	// The window's key press (if asked) and release, each followed by passes of the loop.
	private void key(int code,boolean press) throws Exception {
		KeyEvent e = new KeyEvent(new JPanel(),0,0,0,code,KeyEvent.CHAR_UNDEFINED);
		if (press){
			cv.keyPressed(e);
			Thread.sleep(200);
		}
		cv.keyReleased(e);
		Thread.sleep(200);
	}

	private Figure figure(){
		return (Figure)((Group)g.object).getElement(0);
	}

	/**
	 * The angle is converted to degrees, multiplied by sign and divided by 10, so the check passes
	 * only for a positive whole number of 10-degree steps: 20 degrees gives 2 and passes, while 15
	 * degrees gives 1.5 and fails.
	 */
	private void assertTurned(double radians,int sign){
		double d = Math.toDegrees(radians)*sign/10;
		assertTrue(d >= 1 && Math.abs(d-Math.round(d)) < 1e-3);
	}

	@Test
	public void startDrawsTextAndModel(){
		assertEquals("透明",cv.softLabels[0]);
		assertEquals("光源",cv.softLabels[1]);
		assertTrue(((Group)g.object).getElement(1) instanceof ActionTable);
		assertEquals(1,g.lights.size());
		assertEquals(0xFFFFFF,cv.screen.getRGB(479,479)&0xFFFFFF);
		boolean text = false;
		for (int y=0;y<80;y++) text |= (cv.screen.getRGB(8,y)&0xFFFFFF) == 0;
		assertTrue(text);
	}

	@Test
	public void directionKeysRotate() throws Exception {
		key(KeyEvent.VK_UP,true);
		key(KeyEvent.VK_LEFT,true);
		Transform t = g.transform;
		// In the stub's row-by-row matrix, a turn about x puts its cosine at index 5 and its sine
		// at 9. A turn about y puts them at 0 and 2, and here that angle is expected to be
		// negative.
		assertTurned(Math.atan2(t.get(9),t.get(5)),1);
		assertTurned(Math.atan2(t.get(2),t.get(0)),-1);
	}

	@Test
	public void softKey1CyclesTransparency() throws Exception {
		for (int rate=0;rate<=100;rate+=10){
			key(KeyEvent.VK_F1,true);
			assertEquals(rate,figure().transparency);
			assertEquals(rate < 100 ? 32 : 0,figure().blendMode);
		}
	}

	@Test
	public void softKey2CyclesLights() throws Exception {
		for (int i=1;i<=5;i++){
			key(KeyEvent.VK_F2,true);
			// Light types repeat every 4 presses: the fourth press gives type 0 and a single
			// light, and the fifth gives type 1 and a second light of mode 129.
			int type = i%4;
			assertEquals(type == 0 ? 1 : 2,g.lights.size());
			assertEquals(128,((Light)g.lights.elementAt(0)).mode);
			if (type > 0) assertEquals(128+type,((Light)g.lights.elementAt(1)).mode);
		}
	}

	@Test
	public void animationAdvancesAndRestarts() throws Exception {
		// The private table is replaced by one that reports a maximum frame of 3 shifted left by
		// 16. Time should then pass through 0, 1<<16 and 2<<16 and wrap back to 0.
		Field table = Graphics3DCanvas.class.getDeclaredField("table");
		table.setAccessible(true);
		table.set(cv,new ActionTable(){
			public int getMaxFrame(int action){
				return 3<<16;
			}
		});
		HashSet seen = new HashSet();
		for (int i=0;i<50;i++){
			seen.add(figure().time);
			Thread.sleep(10);
		}
		assertEquals(new HashSet(Arrays.asList(0,1<<16,2<<16)),seen);
	}

	@Test
	public void softKey1ReleaseChangesNothing() throws Exception {
		// With no press first, only a release event reaches processEvent.
		key(KeyEvent.VK_F1,false);
		assertEquals(0,figure().blendMode);
	}

}
